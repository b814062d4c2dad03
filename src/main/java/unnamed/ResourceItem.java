/*
 * Value type for a resource path. Equality and hashing depend on the path. The string form also
 * shows the empty qualifier set and a fixed offset and size of -1.
 */
package unnamed;

public final class ResourceItem {
    final public String path;

    public ResourceItem(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceItem)) {
            return false;
        }
        ResourceItem otherResourceItem = (ResourceItem) other;
        if (QualifierSet.EMPTY.equals(QualifierSet.EMPTY)) {
            if (this.path.equals(otherResourceItem.path) == true) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the constant -1 in twice around the path's hash, so two items hash differently
        // only when their paths do.
        return Long.hashCode(-1L) + HashUtil.hashCombineLong(this.path.hashCode() * 31, 31, -1L);
    }

    @Override
    public final String toString() {
        return "ResourceItem(qualifiers=" + QualifierSet.EMPTY + ", path=" + this.path + ", offset=-1, size=-1)";
    }
}
