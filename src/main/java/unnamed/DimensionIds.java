/*
 * Holds six mutable static int values named after fast-scroll and item-touch-helper dimensions;
 * the private constructor keeps the class from being instantiated.
 */
package unnamed;

public final class DimensionIds {

    public static int fastscroll_default_thickness = 2131165336;
    public static int fastscroll_margin = 2131165337;
    public static int fastscroll_minimum_range = 2131165338;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165348;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165349;
    public static int item_touch_helper_swipe_escape_velocity = 2131165350;

    private DimensionIds() {
    }
}
