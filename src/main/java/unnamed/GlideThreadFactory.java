/*
 * Creates threads whose type depends on the kind fixed at construction: 0 gives a named thread, 1
 * a PriorityThread, and any other value a WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
   public final int kind;

   public GlideThreadFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch(this.kind) {
         case 0:
            // WrappedRunnable kind 0 lowers the thread's priority before it runs the task.
            return new Thread(new WrappedRunnable(0, runnable), "glide-active-resources");
         case 1:
            return new PriorityThread(runnable);
         default:
            return new WorkerThread(runnable);
      }
   }
}
