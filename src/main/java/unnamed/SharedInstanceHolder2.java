/*
 * Publishes one shared TooltipSupplier through the static field instance, set once when this class
 * is initialised. The object itself lives in BaseStatusBarStyle.sharedInstance, and creating or
 * reading it happens while holding the BaseStatusBarStyle class lock.
 */
package unnamed;

import android.net.Uri;

public abstract class SharedInstanceHolder2 {
    public static final TooltipSupplier instance;

    static {
        TooltipSupplier tooltipSupplier2;
        Uri uri = UriHolder.uri;
        synchronized (BaseStatusBarStyle.class) {
            // Create the shared instance once; a second initialisation is an error.
            if (BaseStatusBarStyle.sharedInstance == null) {
                TooltipSupplier tooltipSupplier3 = new TooltipSupplier();
                // This lock is re-entrant and already held by this thread, so the inner check sees
                // the same null as the outer one.
                synchronized (BaseStatusBarStyle.class) {
                    if (BaseStatusBarStyle.sharedInstance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    BaseStatusBarStyle.sharedInstance = tooltipSupplier3;
                }
            }
            // Whether it was created here or earlier, the object stored in BaseStatusBarStyle is
            // the one published, so readers of instance share it.
            tooltipSupplier2 = BaseStatusBarStyle.sharedInstance;
        }
        instance = tooltipSupplier2;
    }
}
