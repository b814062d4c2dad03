/*
 * Choreographer frame callback that acts on the next frame. Kind 0 is built from a Context and
 * schedules a DelayedInstaller on the main thread, while kind 1 runs the Runnable it was given.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 0;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // From API 28 the handler is asynchronous, so sync barriers do not hold back its
                // messages.
                Handler delegate = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max gives 1000, so nextInt returns 0 to 999 and the installer runs 5000 to
                // 5999 ms later.
                delegate.postDelayed(new DelayedInstaller(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    public FrameCallbackTask(Runnable runTask) {
        this.kind = 1;
        this.payload = runTask;
    }
}
