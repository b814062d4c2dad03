/*
 * Immutable value holding a text run's start and end offsets and whether it runs right to left;
 * equality, hashing and the readable string all use exactly those three fields.
 */
package unnamed;

public final class BidiRun {

    public final int     start;

    public final int     end;

    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BidiRun))
            return false;
        BidiRun o = (BidiRun) other;
        if (start != o.start)
            return false;
        if (end != o.end)
            return false;
        return isRtl == o.isRtl;
    }

    @Override
    public final int hashCode() {
        // Start is scaled by 31, end is folded in by the helper, then the boolean hash is added,
        // so runs that are equal under equals hash alike.
        int h = Integer.hashCode(start) * 31;
        h = TextBuilders.hashCombineInt(end, h, 31);
        h = Boolean.hashCode(isRtl) + h;
        return h;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl
                + ")";
    }
}
