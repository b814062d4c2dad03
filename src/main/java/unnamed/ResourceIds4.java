/*
 * Non-instantiable holder of a single integer resource id constant.
 */
package unnamed;

public final class ResourceIds4 {
    private ResourceIds4() {
    }

    public static int view_tree_view_model_store_owner = 2131296787;
}
