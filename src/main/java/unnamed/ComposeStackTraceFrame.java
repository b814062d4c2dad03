/*
 * Value object for one frame of a group-based stack trace, keyed by an integer group key and an
 * optional offset. The constructor accepts a sourceInfo argument but discards it, so equality,
 * hashing and the string form all treat sourceInfo as null.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    // =========================================================
    // FIELDS
    // =========================================================
    public final int groupKey;
    /**
     * Null when no offset is known; equals and hashCode both accept null here.
     */
    public final Integer groupOffset;

    // =========================================================
    // CONSTRUCTOR
    // =========================================================
    public ComposeStackTraceFrame(int groupKey, ObjectsUtil sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    // =========================================================
    // EQUALS / HASHCODE / TOSTRING
    // =========================================================
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        }

        ComposeStackTraceFrame o = (ComposeStackTraceFrame) other;

        if (groupKey != o.groupKey) return false;
        // sourceInfo is not stored, so both sides are always null
        if (!ObjectsUtil.areEqual(null, null)) return false;
        if (!ObjectsUtil.areEqual(groupOffset, o.groupOffset)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(groupKey);

        // sourceInfo is always null and hashes to 0
        result = result * 31 + 0;

        // Frames with equal key and offset always get equal hashes, matching equals; for example,
        // key 5 with a null offset gives (5*31+0)*31+0 = 4805.
        result = 31 * result + (groupOffset != null ? groupOffset.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ComposeStackTraceFrame(" +
                "groupKey=" + groupKey + ", " +
                "sourceInfo=" + null + ", " +
                "groupOffset=" + groupOffset +
                ")";
    }
}
