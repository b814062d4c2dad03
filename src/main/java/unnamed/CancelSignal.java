/*
 * Stores a cancellation flag and one listener. setCancelListener blocks on this object's monitor
 * while running is true, so code that clears running must notify under the same lock.
 */
package unnamed;

public final class CancelSignal {
    public boolean cancelled;
    public boolean running;
    public CancelListener listener;

    /**
     * Sets the listener; if already cancelled, a new non-null listener is notified outside the lock.
     */
    public final void setCancelListener(CancelListener listener) {
        boolean notifyNow = false;
        synchronized (this) {
            while (this.running) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                }
            }

            if (this.listener != listener) {
                this.listener = listener;
                if (this.cancelled && listener != null) {
                    notifyNow = true;
                }
            }
        }
        // The callback runs after the lock is released, so the listener may call back into this
        // object.
        if (notifyNow) {
            listener.onCancel();
        }
    }
}
