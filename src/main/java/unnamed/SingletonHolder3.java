/*
 * Holds one shared instance, created at class initialization, of a class with no other members.
 */
package unnamed;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
