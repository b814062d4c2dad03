/*
 * A coroutine scope that carries a limit in milliseconds. When run as a Runnable, it cancels
 * itself with a JobCancellationException whose message states that limit, and its debug name also
 * shows the limit.
 */
package unnamed;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
   public final long timeMillis;

   public TimeoutCoroutine(long timeMillis, ResumeContinuation continuation) {
      super(continuation, continuation.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public final String nameString() {
      // The limit is appended to the inherited name, giving for example "name(timeMillis=500)".
      String name = super.nameString();
      return name + "(timeMillis=" + this.timeMillis + ")";
   }

   @Override
   public final void run() {
      CollectionHelpersKt.getDelay(this.context);
      StringBuilder builder = new StringBuilder();
      builder.append("Timed out waiting for ");
      builder.append(this.timeMillis);
      builder.append(" ms");
      String message = builder.toString();
      // The exception carries this coroutine as its job. With timeMillis 500, the message reads
      // "Timed out waiting for 500 ms".
      this.cancelCoroutine(new JobCancellationException(message, this));
   }
}
