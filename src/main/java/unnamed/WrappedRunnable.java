/*
 * Runnable wrapper whose kind selects how the target runs: 0 lowers the thread priority first, 1
 * catches exceptions and logs a tag, and any other value runs it unchanged.
 */
package unnamed;

public final class WrappedRunnable implements Runnable {
   public final int kind;
   public final Runnable target;

   public WrappedRunnable(int kind, Runnable target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            // background thread priority
            android.os.Process.setThreadPriority(10);
            this.target.run();
            break;
         case 1:
            // Exceptions are caught after logging, so the thread keeps going; Errors still
            // propagate.
            try {
               this.target.run();
            } catch (Exception e) {
               String tag = "Executor";
               CollectionHelpersKt.debugLog(tag);
            }
            break;
         default:
            this.target.run();
            break;
      }
   }

   @Override
   public String toString() {
      // Only kind 2 delegates toString to the target.
      switch(this.kind) {
         case 2:
            return this.target.toString();
         default:
            return super.toString();
      }
   }
}
