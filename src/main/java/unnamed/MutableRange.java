/*
 * Value object that pairs start and end bounds with an arbitrary item and a string tag, and gives
 * equality, hashing and a readable string over all four fields.
 */
package unnamed;

public final class MutableRange {
    public final int start;

    public final int end;

    public final String tag;

    public final Object item;

    public MutableRange(final int start, final int end, final Object item, final String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut; the instanceof test below returns false for null and for every other
        // type.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) other;
        // Fields are compared as item, then start, then end, then tag, and the first mismatch
        // returns false.
        if (!ObjectsUtil.equals(this.item, mutableRange.item)) {
            return false;
        }
        if (this.start != mutableRange.start) {
            return false;
        }
        if (this.end != mutableRange.end) {
            return false;
        }
        return ObjectsUtil.equals(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        final Object o = this.item;
        final int mul = 31;
        int item;
        if (o == null) {
            item = 0;
        } else {
            item = o.hashCode();
        }
        // Seeds the hash with the item's hash times 31, using 0 for a null item, then folds in
        // start and then end through TextBuilders.hashCombineInt.
        final int combineInt = TextBuilders.hashCombineInt(this.start, item * mul, mul);
        final int combineInt2 = TextBuilders.hashCombineInt(this.end, combineInt, mul);
        final String tag = this.tag;
        // The tag is dereferenced directly, so a null tag makes hashCode throw
        // NullPointerException.
        return tag.hashCode() + combineInt2;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // Builds a string like "MutableRange(item=x, start=0, end=5, tag=t)".
        final StringBuilder append = builder.append("MutableRange(item=");
        final StringBuilder append2 = append.append(this.item).append(", start=");
        final StringBuilder append3 = append2.append(this.start).append(", end=");
        final StringBuilder append4 = append3.append(this.end).append(", tag=");
        // Appends the tag and the closing parenthesis, then builds the string.
        return HashUtil.appendClosing(append4, this.tag, ')');
    }
}
