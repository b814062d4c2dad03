/*
 * Runnable whose behaviour is picked by kind. Kind 0 drains a deque of pending actions held by the
 * owner view. Kind 1 handles a hover event the view kept. Any other kind passes the view's root to
 * a static method of AndroidComposeView.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AndroidComposeViewRunnable implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public AndroidComposeViewRunnable(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ActionDeque invalidatePendingDraw = view.OooOo0;
                Class ignoredClass = AndroidComposeView.o0000O;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes actions from the back until the deque is empty. Emptiness is
                    // re-checked on each pass, so an action added to the deque during the loop
                    // also runs before this returns.
                    while (!invalidatePendingDraw.isEmpty()) {
                        Provider2 runnable = (Provider2) invalidatePendingDraw.removeLast();
                        runnable.invoke();
                    }
                    break;
                } finally {
                    Trace.endSection();
                }
            }
            case 1: {
                view.o00000oO = false;
                MotionEvent previousEvent = view.o000000o;
                previousEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Only an exit event is passed on to the
                // view; any other stored event is reported as an error instead.
                if (previousEvent.getActionMasked() == 10) {
                    view.Oooo00o(previousEvent);
                    break;
                } else {
                    ErrorReporter.report("The ACTION_HOVER_EXIT event was not cleared.");
                    break;
                }
            }
            // Kind 2 and every other kind do the same thing.
            case 2:
                AndroidComposeView.OooOOO0(view.getRoot());
                break;
            default:
                AndroidComposeView.OooOOO0(view.getRoot());
        }
    }
}
