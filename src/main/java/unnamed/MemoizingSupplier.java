/*
 * Provider that calls its delegate once, on the first get, and then returns the cached result.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Provider, Serializable {
    public transient volatile boolean initialized;
    public transient Object value;
    final Provider delegate;
    private static final long serialVersionUID = 0;

    public MemoizingSupplier(DeferredSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking. Only the first callers take the lock, and the second check stops
        // two of them from both calling the delegate. The volatile initialized flag is written
        // after value, so a thread that sees true also sees the stored value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object object = this.delegate.get();
                    this.value = object;
                    this.initialized = true;
                    return object;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        // Before the first get, toString shows the delegate itself; after it, toString shows the
        // cached value.
        Object object = this.initialized ? "<supplier that returned " + String.valueOf(this.value) + ">" : this.delegate;
        return "Suppliers.memoize(" + String.valueOf(object) + ")";
    }
}
