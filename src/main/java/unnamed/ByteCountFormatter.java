/*
 * Stateless two-argument function, shared through INSTANCE, that ignores its first argument and
 * reads the packed value of a Color2 second argument.
 */
package unnamed;

public final class ByteCountFormatter implements Function2 {
    public static final ByteCountFormatter INSTANCE;

    static {
        INSTANCE = new ByteCountFormatter();
    }

    @Override
    public final Object invoke(Object scope, Object color) {
        // A packed value of exactly 16 yields Boolean.FALSE; any other value goes to
        // ObjectsUtil.fromPackedValue.
        return Long.compare(((Color2)color).value, 16L) == 0 ? Boolean.FALSE : ObjectsUtil.fromPackedValue(((Color2)color).value);
    }
}
