/*
 * Exposes one shared ProviderBase subclass instance through INSTANCE.
 */
package unnamed;

public final class SingletonHolder4 extends ProviderBase {
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();
}
