/*
 * Holds a shared, mutable Boolean cache and one ObjectStateFactory, built once at class load over
 * an IndexedProvider(3).
 */
package unnamed;

public abstract class AppDefaults {
    public static Boolean cachedBoolean;
    public static final ObjectStateFactory sharedDispatcher;

    static {
        IndexedProvider provider = new IndexedProvider(3);
        sharedDispatcher = new ObjectStateFactory(provider);
    }
}
