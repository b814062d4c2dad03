/*
 * Iterates a flat buffer that stores keys and values in alternating slots, moving the shared index
 * two slots per call; the mode fixed at construction decides what each step yields.
 */
package unnamed;

public final class ArrayIterator extends ReadOnlyArrayIterator {
    public final int mode;

    public ArrayIterator(int i) {
        this.mode = i;
    }

    @Override
    public final Object next() {
        // Mode 0 wraps slots i and i+1 in an entry, mode 1 returns the even slot, and any other
        // mode returns the odd slot; e.g. at idx 4, mode 2 returns buffer[5] and leaves idx at 6.
        switch (this.mode) {
            case 0:
                int i = this.idx;
                this.idx = i + 2;
                Object[] buffer = this.buffer;
                return new ArrayMapEntry(buffer[i], 0, buffer[i + 1]);
            case 1:
                int i2 = this.idx;
                this.idx = i2 + 2;
                return this.buffer[i2];
            default:
                int i3 = this.idx;
                this.idx = i3 + 2;
                return this.buffer[i3 + 1];
        }
    }
}
