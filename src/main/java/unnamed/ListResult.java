/*
 * Pairs a list of items with a boolean flag; both fields are final.
 */
package unnamed;

import java.util.List;

public final class ListResult {
    public final List items;
    public final boolean flag;

    public ListResult(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}
