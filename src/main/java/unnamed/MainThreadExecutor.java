package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that posts tasks to a {@link Handler}: the main looper's handler (mode 0) or a given
 * handler (mode 1), which rejects tasks it cannot post.
 */
public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;
    
    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates an executor that posts tasks to the specified {@link Handler}.
     */
    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                // The result of post is ignored in this mode, so a task that cannot be posted is
                // dropped without an exception.
                this.handler.post(command);
                return;
            default:
                // A null command fails here, before anything is posted.
                Objects.requireNonNull(command);
                Handler handler = this.handler;
                // post returns false when the handler's looper is quitting. The task is then
                // rejected.
                if (handler.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
