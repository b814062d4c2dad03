/*
 * Mutable record tying a PointerEvent to a count and a payload; only the owner is fixed after
 * construction.
 */
package unnamed;

public final class PendingEntry {

    public final PointerEvent owner;
    public int count;
    public Object payload;

    public PendingEntry(PointerEvent pointerEvent, int i, Object obj) {
        this.owner = pointerEvent;
        this.count = i;
        this.payload = obj;
    }
}
