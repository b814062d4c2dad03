/*
 * Gives each thread an initial value chosen by kind. Kind 0 builds a FrameScheduler on the current
 * thread's Looper and combines it with its clock, kind 1 gives a new Random, and any other kind
 * gives 0L.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ProviderThreadLocal extends ThreadLocal {
    public final int kind;

    public ProviderThreadLocal(int i) {
        kind = i;
    }

    @Override
    public final java.lang.Object initialValue() {
        switch (kind) {
            case 0: {
                Object frameScheduler = FrameScheduler.SHARED;
                Choreographer choreographer = Choreographer.getInstance();
                Looper mainLooper = Looper.myLooper();
                // Looper.myLooper returns the calling thread's looper, not the main one. A thread
                // without a looper gets an error report and a null value.
                if (mainLooper != null) {
                    Handler handler = HexParser.createHandler(mainLooper);
                    FrameScheduler frameScheduler2 = new FrameScheduler(choreographer, handler);
                    return BaseStatusBarStyle.combine(frameScheduler2, frameScheduler2.clock);
                }
                ErrorReporter.reportError("no Looper on this thread");
                return null;
            }
            case 1: {
                return new Random();
            }
        }
        return 0L;
    }
}
