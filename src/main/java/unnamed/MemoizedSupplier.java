/*
 * Computes a value once from a delegate Provider and caches it, using double-checked locking on
 * the volatile initialized flag. After the first get, the delegate is dropped. toString then shows
 * the cached value instead of the pending delegate.
 */
package unnamed;

import java.util.Objects;

public final class MemoizedSupplier implements Provider {
    public volatile boolean initialized;
    public volatile DeferredSupplier delegate;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Provider provider = this.delegate;
                    // The delegate must be set before the first get; otherwise this throws
                    // NullPointerException.
                    Objects.requireNonNull(provider);
                    Object object = provider.get();
                    this.value = object;
                    // Writing value before the volatile flag lets threads that skip the lock see
                    // the cached value once they read initialized as true.
                    this.initialized = true;
                    // Clearing the delegate releases it, and toString switches to describing the
                    // returned value.
                    this.delegate = null;
                    return object;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // The capacity is sized as the value text plus the surrounding fixed text to avoid
            // regrowth.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
