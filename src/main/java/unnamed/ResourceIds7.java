/*
 * Static integer resource identifiers; the private constructor prevents instances.
 */
package unnamed;

public final class ResourceIds7 {
    public static int report_drawn = 2131296626;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131296785;

    private ResourceIds7() {
    }
}
