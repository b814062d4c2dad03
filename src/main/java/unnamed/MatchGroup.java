/*
 * Value pairing a matched string with its span range, with equality and hash over both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final SpanRange range;

    public MatchGroup(String str, SpanRange spanRange) {
        this.value = str;
        this.range = spanRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MatchGroup))
            return false;
        MatchGroup matchGroup = (MatchGroup) obj;
        // Both fields are dereferenced here and in hashCode, so value and range must be non-null.
        return value.equals(matchGroup.value) && range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // Hash is the value hash times 31 plus the range hash.
        return range.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ')';
    }
}
