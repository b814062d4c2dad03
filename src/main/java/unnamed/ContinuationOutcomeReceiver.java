/*
 * Adapts Android's OutcomeReceiver callbacks to a Resumable continuation: onResult passes the
 * value through, onError wraps the throwable with PainterKind.createFailure, and the inherited
 * AtomicBoolean, false at construction, records that an outcome has been delivered.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
   private final Resumable continuation;

   public ContinuationOutcomeReceiver(CancellableResumable continuation) {
      super(false);
      this.continuation = continuation;
   }

   public void onError(Throwable error) {
      // Only the first outcome resumes the continuation.
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(PainterKind.createFailure(error));
      }

   }

   public void onResult(Object result) {
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(result);
      }

   }

   @Override
   public String toString() {
      // Reports whether an outcome has already been delivered, for example true after onResult has
      // run.
      boolean outcomeReceived = this.get();
      return "ContinuationOutcomeReceiver(outcomeReceived = " + outcomeReceived + ")";
   }
}
