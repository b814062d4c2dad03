/*
 * An immutable holder for one int, which is set in the constructor.
 */
package unnamed;

public final class IntValue {

    public final int value;

    public IntValue(int integer) {
        this.value = integer;
    }
}
