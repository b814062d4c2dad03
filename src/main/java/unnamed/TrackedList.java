/*
 * Holds a new ArrayList of items together with a dirty flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackedList
{
    public final List items;

    public boolean dirty;

    public TrackedList()
    {
        this.items = new ArrayList();
        this.dirty = false;
    }
}
