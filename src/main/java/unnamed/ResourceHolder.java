/*
 * Groups several suppliers, a settings holder and a dispatcher, and when closed it closes only the
 * resource that closeableSupplier provides.
 */
package unnamed;

import java.io.Closeable;

final public class ResourceHolder implements Closeable {
    public ValueHolder7 settings;
    public ValueSupplier primary;
    public ValueSupplier secondary;
    public ValueSupplier tertiary;
    public ValueSupplier closeableSupplier;
    public ServiceProvider dispatcher;

    /**
     * Throws NullPointerException if closeableSupplier was never set.
     */
    @Override
    final public void close() {
        ((CloseableResource) this.closeableSupplier.get()).close();
    }
}
