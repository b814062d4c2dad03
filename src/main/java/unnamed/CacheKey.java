/*
 * Immutable composite key that compares an owner, a format and a string tag field by field, and
 * returns a hash computed once in the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey
{
    public final int hash;
    public final Format kind;
    public final Owner parent;
    public final String tag;

    public CacheKey(Owner parent, Format kind, String tag) {
        super();
        this.parent = parent;
        this.kind = kind;
        this.tag = tag;
        // The hash can be cached because all three fields are final, and equal keys get equal
        // hashes since both depend on the same three values.
        this.hash = Arrays.hashCode(new Object[]{parent, kind, tag});
    }

    @Override
	public boolean equals(Object other) {
        if (other != null) {
            if (other != this) {
                if (other instanceof CacheKey) {
                    CacheKey that = (CacheKey)other;
                    if (!ComparisonUtils.areEqual(this.parent, that.parent) || !ComparisonUtils.areEqual(this.kind, that.kind) || !ComparisonUtils.areEqual(this.tag, that.tag)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            // Reached for the same instance, or when all three fields match.
            return true;
        } else {
            return false;
        }
    }

    @Override
	public int hashCode() {
        return this.hash;
    }
}
