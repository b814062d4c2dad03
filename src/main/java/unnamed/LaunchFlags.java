/*
 * Two process-wide flags that both start false and are shared through static fields for atomic
 * check-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LaunchFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
