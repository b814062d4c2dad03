/*
 * Immutable holder for a single boolean fixed at construction.
 */
package unnamed;

public final class BooleanValue2 {
    public final boolean value;

    public BooleanValue2(boolean bool) {
        this.value = bool;
    }
}
