/*
 * Holds one shared u0 instance, created at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final u0 DEFAULT = new u0();
}
