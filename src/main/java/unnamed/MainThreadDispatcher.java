/*
 * Provides a process-wide instance, created when the class loads and passed the main Looper, that
 * keeps only its t61 scheduler.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher INSTANCE;
    public final t61 scheduler;

    static {
        INSTANCE = new MainThreadDispatcher(new t61(17), Looper.getMainLooper());
    }

    public MainThreadDispatcher(t61 scheduler, Looper looper) {
        this.scheduler = scheduler;
    }
}
