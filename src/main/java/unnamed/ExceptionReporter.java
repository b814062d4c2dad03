/*
 * Routes a thread's uncaught exceptions to the host's error logger, tagged with the thread name
 * given at construction. The method is synchronized, so reports arriving from several threads are
 * logged one at a time.
 */
package unnamed;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    public ExceptionReporter(DispatcherProvider owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Logger2 logger = ((AppMeasurementContext) owner.host).logger;
        AppMeasurementContext.ensureInitialized(logger);

        logger.errorLogger.log(throwable, threadName);
    }

    public final DispatcherProvider owner;
    public final String threadName;
}
