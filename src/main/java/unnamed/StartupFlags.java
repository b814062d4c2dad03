/*
 * Exposes one constant flag that is always true after interface initialization.
 */
package unnamed;

public interface StartupFlags {
    public static final boolean begin = begin();
    static boolean begin() {
        Empty empty = Empty.INSTANCE;
        return true;
    }
}
