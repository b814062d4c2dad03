/*
 * A FlagPair subtype whose shared DEFAULT instance is constructed with 3.
 */
package unnamed;

public final class ConstantValue extends FlagPair {
    public static final ConstantValue DEFAULT = new ConstantValue(3);

    public ConstantValue(int i) {
        super(i);
    }
}
