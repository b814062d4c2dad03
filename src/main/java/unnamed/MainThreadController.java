/*
 * Measurement task that owns three helper tasks built around itself and a main-looper handler
 * created on demand. It starts enabled and is never deferred.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadController extends BaseMeasurementTask {
    public MainThreadHandler handler;
    public boolean enabled = true;
    public final ProxyHolder retryTask = new ProxyHolder(22, this);
    public final SyncTask syncTask = new SyncTask(this);
    public final TaggedPair readyTask = new TaggedPair(this);

    public MainThreadController(AppMeasurementContext context) {
        super(context);
    }

    /**
     * Checks the thread first, and later calls reuse the first handler.
     */
    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper(), 2);
        }
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}
