/*
 * Runs the frame callbacks queued on a FrameScheduler, both as the Choreographer frame callback
 * and as a Runnable posted to the scheduler's handler. Each entry point first flushes the
 * scheduler's queue. On a frame, the queued callbacks are swapped out under the scheduler's lock
 * and then dispatched. The Runnable path instead unregisters from the Choreographer when nothing
 * is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {

    public final FrameScheduler scheduler;

    public FrameDispatcher(FrameScheduler frameScheduler) {
        this.scheduler = frameScheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        FrameScheduler frameScheduler = this.scheduler;
        // A frame has arrived, so any pending post of this object on the handler is dropped.
        frameScheduler.handler.removeCallbacks(this);
        FrameScheduler.flushQueue(frameScheduler);
        FrameScheduler frameScheduler2 = this.scheduler;
        ArrayList<Choreographer.FrameCallback> arrayList;
        synchronized (frameScheduler2.lock) {
            // Returns without dispatching if the scheduled flag was already cleared, as run does
            // when the queue is empty.
            if (!frameScheduler2.scheduled) {
                return;
            }
            frameScheduler2.scheduled = false;
            arrayList = frameScheduler2.callbacks;
            // Callbacks added while this batch runs go into the spare list, so the two lists trade
            // roles on every frame.
            frameScheduler2.callbacks = frameScheduler2.pendingCallbacks;
            frameScheduler2.pendingCallbacks = arrayList;
        }
        // The queues are swapped under the lock; the swapped-out list is dispatched outside it
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        // Emptying the dispatched list lets it serve as the spare list on the next swap.
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        FrameScheduler frameScheduler = this.scheduler;
        FrameScheduler.flushQueue(frameScheduler);
        FrameScheduler frameScheduler2 = this.scheduler;
        synchronized (frameScheduler2.lock) {
            // The frame callback is cancelled only when nothing waits; otherwise the registered
            // frame dispatches the queue.
            if (frameScheduler2.callbacks.isEmpty()) {
                frameScheduler2.choreographer.removeFrameCallback(this);
                frameScheduler2.scheduled = false;
            }
        }
    }
}
