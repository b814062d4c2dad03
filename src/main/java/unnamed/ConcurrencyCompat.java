/*
 * Chooses one shared random provider when the class loads: the thread-local provider when the
 * recorded SDK level is unknown or at least 34, otherwise the fallback provider.
 */
package unnamed;

public abstract class ConcurrencyCompat {
    public static final DefaultRandom lock = new DefaultRandom();
    public static final RandomProvider impl;

    static {
        Integer sdkInt = AndroidSdk.sdkInt;
        impl = (sdkInt == null || sdkInt.intValue() >= 34) ? new ThreadLocalRandomProvider() : new FallbackRandomProvider();
    }

    public ConcurrencyCompat() {}

    public ConcurrencyCompat(int i) {}
}
