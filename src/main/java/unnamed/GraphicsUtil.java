/*
 * Holds a zero flag constant and a helper that copies a shape with default values.
 */
package unnamed;

public abstract class GraphicsUtil {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0x0;
        new LazyValueAdapter(new InstanceProvider(1));
    }

    /**
     * Copies the given shape with two null arguments and two default values, passing 0x3 as the
     * final argument.
     */
    public static ShapeSize withDefaults(final ShapeSize shape) {
        return ShapeSize.copy(
                shape,
                null,
                null,
                ShapeDefaults4.DEFAULT,
                ShapeDefaults4.DEFAULT,
                0x3);
    }
}
