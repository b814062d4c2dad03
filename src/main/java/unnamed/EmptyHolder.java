/*
 * Holds one shared GrowableList built with 0 and makes a new list on each call.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final GrowableList EMPTY_LAYOUT = new GrowableList(0);

    public static final GrowableList createEmpty() {
        return new GrowableList();
    }
}
