/*
 * Static initialization sets DEFAULT_FLAGS to 0 and constructs a BorderSpec.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new BorderSpec(SharedValues.EMPTY_COLOR, false);
    }
}
