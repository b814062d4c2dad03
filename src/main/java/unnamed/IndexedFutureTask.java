/*
 * Wraps a Callable or Runnable as a FutureTask carrying a sequence number and a priority flag, so
 * tasks order priority first and then oldest first. Failures and index anomalies go to the owner's
 * AppMeasurementContext error logger.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class IndexedFutureTask extends FutureTask implements Comparable {
  /**
   * Assigned before either constructor body runs, so each task takes the next counter value and
   * the overflow check already sees it.
   */
  public final long index = DispatcherProvider.indexCounter.getAndIncrement();
  public final String errorMessage;
  public final DispatcherProvider owner;
  public final boolean priority;

  public IndexedFutureTask(DispatcherProvider dispatcherProvider, Callable callable, boolean priority) {
    super(callable);
    this.owner = dispatcherProvider;
    this.errorMessage = "Task exception on worker thread";
    this.priority = priority;
    if (index == Long.MAX_VALUE) {
      AppMeasurementContext ctx = (AppMeasurementContext) owner.context;
      AppMeasurementContext.initLogger(ctx.errorLogger);
      ctx.errorLogger.errorLogger.log("Tasks index overflow");
    }
  }

  public IndexedFutureTask(DispatcherProvider dispatcherProvider, Runnable runnable, boolean priority, String errorMessage) {
    super(runnable, null);
    this.owner = dispatcherProvider;
    this.errorMessage = errorMessage;
    this.priority = priority;
    if (index == Long.MAX_VALUE) {
      AppMeasurementContext ctx = (AppMeasurementContext) owner.context;
      AppMeasurementContext.initLogger(ctx.errorLogger);
      ctx.errorLogger.errorLogger.log("Tasks index overflow");
    }
  }

  @Override
  public final int compareTo(Object o) {
    IndexedFutureTask task = (IndexedFutureTask) o;
    if (priority == task.priority) {
      if (index >= task.index) {
        if (index > task.index) return 1;

        AppMeasurementContext ctx = (AppMeasurementContext) owner.context;
        AppMeasurementContext.initLogger(ctx.errorLogger);
        // Equal indexes are logged with the index value and reported as equal.
        ctx.errorLogger.errorLoggerUnbuffered.error(Long.valueOf(index), "Two tasks share the same index. index");
        return 0;
      }
    } else if (!priority) return 1;
    return -1;
  }

  @Override
  public final void setException(Throwable throwable) {
    AppMeasurementContext ctx = (AppMeasurementContext) owner.context;
    AppMeasurementContext.initLogger(ctx.errorLogger);
    ctx.errorLogger.errorLogger.error(throwable, errorMessage);
    super.setException(throwable);
  }
}
