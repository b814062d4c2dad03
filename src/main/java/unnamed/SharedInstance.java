/*
 * Holds one eagerly created shared instance that carries no state.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
