/*
 * Holds two mutable int resource IDs named as pooling-container view tag keys.
 */
package unnamed;

public final class PoolingContainerIds {
    public static int is_pooling_container_tag = 2131296483;
    public static int pooling_container_listener_holder_tag = 2131296596;

    private PoolingContainerIds() {
    }
}
