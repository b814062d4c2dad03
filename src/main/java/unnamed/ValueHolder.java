/*
 * Wraps a single ValueDelegate in a final field.
 */
package unnamed;

public final class ValueHolder {
    public final ValueDelegate delegate;

    public ValueHolder(ValueDelegate valueDelegate) {
        this.delegate = valueDelegate;
    }
}
