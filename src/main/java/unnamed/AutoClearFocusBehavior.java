/*
 * Wraps a single int in an immutable value type whose equality, hash and string form all come from
 * that int alone.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    /**
     * Only another AutoClearFocusBehavior holding the same int is equal; null and other types give
     * false.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
