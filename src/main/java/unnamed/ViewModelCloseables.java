/*
 * Keeps AutoCloseables, some under string keys and some without, and closes them all on the first
 * clear. Anything added after that is closed at once instead of stored. Map and list access takes
 * the registry lock, while isCleared is read and set outside it. onCleared runs after the closing
 * pass on every clear call, including repeat ones.
 */
package unnamed;

import java.io.Closeable;

public abstract class ViewModelCloseables {
    private final CloseableRegistry impl;

    public ViewModelCloseables() {
        this.impl = new CloseableRegistry();
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        // A null key or closeable throws NullPointerException from getClass before anything is
        // stored.
        key.getClass();
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if(impl != null) {
            if(impl.isCleared) {
                CloseableRegistry.closeSafely(closeable);
                return;
            }
            // When the key already held a closeable, put returns it and that old one is closed
            // after the lock is released.
            AutoCloseable old = null;
            synchronized(impl.lock) {
                old = (AutoCloseable)impl.keyToCloseables.put(key, closeable);
            }
            CloseableRegistry.closeSafely(old);
        }
    }

    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry impl = this.impl;
        if(impl != null && !impl.isCleared) {
            impl.isCleared = true;
            synchronized(impl.lock) {
                // Keyed closeables are closed but their map is not emptied, so getCloseable can
                // still return them afterwards; only the unkeyed list is cleared.
                for(Object item: impl.keyToCloseables.values()) {
                    CloseableRegistry.closeSafely(((AutoCloseable)item));
                }
                for(Object item1: impl.closeables) {
                    CloseableRegistry.closeSafely(((AutoCloseable)item1));
                }
                impl.closeables.clear();
            }
        }
        this.onCleared();
    }

    public final <T extends AutoCloseable> T getCloseable(String key) {
        key.getClass();
        CloseableRegistry impl = this.impl;
        if(impl != null) {
            synchronized(impl.lock) {
                return (T)impl.keyToCloseables.get(key);
            }
        }
        return null;
    }

    public void onCleared() {
    }

    public void addCloseable(AutoCloseable closeable) {
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if(impl != null) {
            if(impl.isCleared) {
                CloseableRegistry.closeSafely(closeable);
                return;
            }
            synchronized(impl.lock) {
                impl.closeables.add(closeable);
            }
        }
    }

    @DeprecatedApi
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if(impl != null) {
            Object autoCloseable = closeable;
            if(impl.isCleared) {
                CloseableRegistry.closeSafely(((AutoCloseable)autoCloseable));
                return;
            }
            synchronized(impl.lock) {
                impl.closeables.add(((AutoCloseable)autoCloseable));
            }
        }
    }
}
