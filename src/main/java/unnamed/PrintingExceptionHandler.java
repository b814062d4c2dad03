/*
 * Prints each uncaught throwable to standard output; the thread goes unused.
 */
package unnamed;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        System.out.println(throwable);
    }
}
