/*
 * Immutable int holder whose equality and hash both come from the wrapped value.
 */
package unnamed;

public final class IntWrapper {
    public final int index;

    public IntWrapper(int i) {
        this.index = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        IntWrapper intWrapper = (IntWrapper) obj;
        return this.index == intWrapper.index;
    }

    @Override
    public int hashCode() {
        // Returning the value itself keeps equal wrappers hashing alike; two IntWrapper(5) both
        // hash to 5.
        return this.index;
    }
}
