/*
 * Singleton holder whose default spec is the empty persistent map.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
    public static final PersistentMap DEFAULT_SPEC = PersistentMap.EMPTY2;
}
