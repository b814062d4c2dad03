/*
 * Holds one shared AbstractHolder instance in INSTANCE, created when the class loads.
 */
package unnamed;

public final class DefaultSingleton extends AbstractHolder {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
