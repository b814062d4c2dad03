/*
 * Iterates an arithmetic progression from a start value to an inclusive end by a fixed step,
 * yielding Characters when kind is 0 and Integers when kind is 1. Each constructor decides up
 * front whether the progression is empty and where the cursor starts. next and nextInt advance the
 * cursor until it equals end, emit end once more, then clear hasNextValue. The stop test is
 * equality with end, so end is expected to lie on the progression.
 */
package unnamed;

import java.util.Iterator;

public final class CharProgression implements Iterator, CollectionView {
    // 0 iterates chars, 1 iterates ints
    public final int kind;
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public CharProgression(char c, char c2, int i) {
        this.kind = 0;
        this.step = i;
        this.end = c2;
        boolean z = false;
        // The progression is non-empty when the step points toward end or start equals end; 'a' to
        // 'c' is non-empty with step 1 and empty with step -1.
        if (i > 0 ? ObjectsUtil.compare(c, c2) <= 0 : ObjectsUtil.compare(c, c2) >= 0) {
            z = true;
        }
        this.hasNextValue = z;
        // An empty progression parks the cursor at end, so the first next call reaches the
        // exhausted branch and throws.
        this.nextValue = !z ? c2 : c;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.hasNextValue;
            default:
                return this.hasNextValue;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.nextValue;
                // Reaching end emits it once and clears the flag. The cursor stays at end, so a
                // later call throws.
                if (i == this.end) {
                    if (this.hasNextValue) {
                        this.hasNextValue = false;
                    } else {
                        Preconditions3.throwNoSuchElement();
                        return null;
                    }
                } else {
                    this.nextValue = this.step + i;
                }
                return Character.valueOf((char) i);
            default:
                return Integer.valueOf(nextInt());
        }
    }

    /**
     * Unboxed form of the int branch: for 1 to 5 by step 2, it returns 1, then 3, then 5 with the
     * flag cleared.
     */
    public int nextInt() {
        int i = this.nextValue;
        if (i != this.end) {
            this.nextValue = this.step + i;
            return i;
        }
        if (this.hasNextValue) {
            this.hasNextValue = false;
            return i;
        }
        Preconditions3.throwNoSuchElement();
        return 0;
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CharProgression(int i, int i2, int i3) {
        this.kind = 1;
        this.step = i3;
        this.end = i2;
        boolean z = false;
        // This is the same emptiness rule as the char constructor, applied to plain ints.
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? i2 : i;
    }
}
