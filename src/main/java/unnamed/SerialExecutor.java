/*
 * Bundles an executor with a task list, an active flag that starts false and a lock object created
 * per instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
   public final Executor executor;
   public final ArrayList tasks;
   public boolean active;
   public final Object lock;

   public SerialExecutor(Executor executor, ExecutorCallback callback) {
      this.executor = executor;
      this.lock = new Object();
      this.tasks = new ArrayList();
   }
}
