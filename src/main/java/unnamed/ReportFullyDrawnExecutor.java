/*
 * Holds a runnable until the activity's decor view next draws, then stops listening for draws.
 * execute stores the runnable and either invalidates the decor view, when the draw listener is
 * already attached, or posts a DispatchTask on the next animation step. onDraw runs and clears the
 * pending runnable, then schedules run to remove the listener if the activity's fully drawn
 * reporter is active. With nothing pending, it schedules removal once the ten-second deadline has
 * passed. listenerAdded stops the listener being added twice and is cleared whenever removal is
 * scheduled.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

public final class ReportFullyDrawnExecutor implements TaskExecutor3, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public final long deadline;
    public boolean listenerAdded;
    public Runnable pendingRunnable;

    public ReportFullyDrawnExecutor(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        // Deadline is ten seconds after construction on the uptime clock, which does not advance
        // during deep sleep.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void addDrawListener(View view) {
        // Adding the same listener twice would make onDraw fire twice per frame.
        if (this.listenerAdded) {
            return;
        }
        this.listenerAdded = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // unnamed.TaskExecutor3
    public final void execute(Runnable runnable) {
        // Dereferences runnable so a null argument fails here with a NullPointerException.
        runnable.getClass();
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listenerAdded) {
            // invalidate may only be called on the UI thread; from any other thread the redraw is
            // requested with postInvalidate instead.
            if (ObjectsUtil.equals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // The listener is not attached yet, so the work goes to a DispatchTask posted for the next
        // animation step.
        decorView.postOnAnimation(new DispatchTask(4, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean z;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            SerialExecutor fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            // The reporter's active flag is read under its own lock, since other threads may
            // change it.
            synchronized (fullyDrawnReporter.lock) {
                z = fullyDrawnReporter.active;
            }
            if (z) {
                // Cleared before the removal is posted so a later addDrawListener can attach the
                // listener again.
                this.listenerAdded = false;
                // Removal is posted rather than done here, because ViewTreeObserver does not allow
                // removing a draw listener from inside onDraw.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With no pending work, the listener stays attached only until the deadline; a draw after
        // it schedules removal.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.listenerAdded = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
