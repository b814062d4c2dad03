/*
 * An exception that wraps a failure thrown by a TaskDispatcher; its message names the dispatcher
 * and the context, and getCause returns the stored throwable.
 */
package unnamed;

public final class DispatcherException extends Exception {
  private final Throwable cause;

  public DispatcherException(Throwable cause, TaskDispatcher dispatcher, DispatchContext context) {
    super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }
}
