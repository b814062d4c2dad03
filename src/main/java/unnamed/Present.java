/*
 * Holds the value for the present case of Optional: get returns it unchanged and isPresent is
 * always true. Equality and hashing defer to the held object, with a fixed offset added to its
 * hash.
 */
package unnamed;

public final class Present extends Optional {
    private static final long serialVersionUID = 0;
    private final Object reference;

    public Present(Object obj) {
        this.reference = obj;
    }

    @Override // unnamed.Optional
    public final Object get() {
        return this.reference;
    }

    @Override // unnamed.Optional
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.reference.equals(((Present) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + String.valueOf(this.reference) + ")";
    }
}
