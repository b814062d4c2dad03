/*
 * Immutable holder for one boolean, returned boxed by getValue as a read-only state.
 */
package unnamed;

public final class BooleanValue implements ReadOnlyState {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
