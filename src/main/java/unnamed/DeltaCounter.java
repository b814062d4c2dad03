/*
 * Mutable int holder whose equality and hash depend only on count; toString renders count 3 as
 * "DeltaCounter(count=3)".
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Public and mutable, so changing it changes the hash of an instance already stored in a hash
     * set.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendIntChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
