/*
 * Holds one int constant, computed once at class initialization by a long-property lookup.
 */
package unnamed;

public final class Defaults4 {

    public static final Defaults4 INSTANCE = new Defaults4();
    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE = (int) AnimationFactory.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
