/*
 * Holds a single dimension resource id as a mutable static int.
 */
package unnamed;

public final class DimenResources {

    public static int item_touch_helper_previous_elevation = 2131296489;

    private DimenResources() {}
}
