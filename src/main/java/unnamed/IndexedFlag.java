/*
 * Pairs a fixed integer index with a mutable boolean flag that starts out false.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public boolean flagged;

    public IndexedFlag(int index) {
        this.index = index;
    }
}
