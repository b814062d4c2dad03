/*
 * Immutable set holding exactly one element. Size is 1, membership and hashing delegate to the
 * element, and toString brackets it, as in [a].
 */
package unnamed;

public final class SingletonSet extends sa1 {
    public final transient Object element;

    public SingletonSet(Object o) {
        // Rejects a null element at construction by throwing NullPointerException from getClass.
        o.getClass();
        this.element = o;
    }

    @Override
    public final int copyInto(Object[] array) {
        // The array must have at least one slot; the element is written at index 0 and the count 1
        // is returned.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final b34 iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final boolean contains(Object other) {
        // Under the equals contract, contains(null) returns false.
        return this.element.equals(other);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its element hashes, which for one element is that element's
        // own hash.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('[').append(text).append(']');
        return sb.toString();
    }
}
