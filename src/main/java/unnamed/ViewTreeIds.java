/*
 * Holds one static, non-final int id field; the class cannot be instantiated.
 */
package unnamed;

public final class ViewTreeIds {
    private ViewTreeIds() {
    }

    public static int view_tree_navigation_event_dispatcher_owner = 2131296784;

}
