/*
 * Adapts a plain Runnable into a SchedulerTask that carries a submission time and a blocking flag,
 * and run delegates to the wrapped runnable.
 */
package unnamed;

public final class RunnableTask2 extends SchedulerTask {
   public final Runnable runnable;

   public RunnableTask2(Runnable runnable, long submissionTime, boolean blocking) {
      super(submissionTime, blocking);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append("Task[");
      String className = this.runnable.getClass().getSimpleName();
      String queueType = this.isBlocking ? "Blocking" : "Non-blocking";
      // Produces "Task[", the runnable's simple class name, '@', the DebugStrings.addressOf value,
      // the submission time and "Blocking" or "Non-blocking", closed with ']'.
      return StringBuilderUtils.appendAndClose(builder.append(className).append('@').append(DebugStrings.addressOf(this.runnable)).append(", ").append(this.submissionTime).append(", "), queueType, ']');
   }
}
