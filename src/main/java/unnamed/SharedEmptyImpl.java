/*
 * Stateless SharedEmpty implementation exposed as one shared INSTANCE.
 */
package unnamed;

public final class SharedEmptyImpl implements SharedEmpty {

    public static final SharedEmptyImpl INSTANCE = new SharedEmptyImpl();
}
