/*
 * Shared function object that casts its argument to String and returns its toString, which for a
 * String is that same string.
 */
package unnamed;

public final class ToStringFunction extends FunctionBase implements Function1 {
    /**
     * The arguments name String.toString as the referenced member for FunctionBase.
     */
    public static final ToStringFunction INSTANCE = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException.
        String p02 = (String) p0;
        return p02.toString();
    }

    public ToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
