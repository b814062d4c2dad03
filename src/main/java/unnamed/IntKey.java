/*
 * Int-valued key. Two keys are equal exactly when their values match, and the hash is the value
 * times 31, so 3 hashes to 93.
 */
package unnamed;

public final class IntKey extends Preconditions {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey)other).value == value;
    }

    public int hashCode() {
        return value * 31;
    }
}
