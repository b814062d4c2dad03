/*
 * Resolver that always returns a fixed value whatever map it is given. Equality, hashing and
 * toString are based on that value.
 */
package unnamed;

public final class StaticValueHolder implements Resolver {
    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.Resolver
    public final Object resolve(PersistentMap map) {
        // The map argument is never consulted.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        // Two holders are equal when ObjectsUtil.areEqual accepts their values. The class check
        // above rejects every other type.
        return ObjectsUtil.areEqual(this.value, ((StaticValueHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0. Any other value uses its own hashCode.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
