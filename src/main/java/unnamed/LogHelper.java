package unnamed;

/**
 * Binds a logger to a fixed level and to time and thread display flags, so callers pass only a
 * message and up to three arguments. Each method calls logger.log with the stored settings and
 * fills the unused argument slots with null.
 */
public final class LogHelper {
    public final Logger2 logger;
    public final int level;
    public final boolean showTime;
    public final boolean showThread;

    public LogHelper(Logger2 logger, int level, boolean showTime, boolean showThread) {
        this.logger = logger;
        this.level = level;
        this.showTime = showTime;
        this.showThread = showThread;
    }

    public final void logMessage(String message) {
        logger.log(level, showTime, showThread, message, null, null, null);
    }

    public final void logWithArg(Object arg, String message) {
        // The argument comes before the message in this signature, while logWithThreeArgs takes
        // the message first.
        logger.log(level, showTime, showThread, message, arg, null, null);
    }

    public final void logWithTwoArgs(Object arg, String message, Object arg1) {
        boolean showThread = this.showThread;
        logger.log(level, showTime, showThread, message, arg, arg1, null);
    }

    public final void logWithThreeArgs(String message, Object arg, Object arg1, Object arg2) {
        boolean showTime = this.showTime;
        boolean showThread = this.showThread;
        logger.log(level, showTime, showThread, message, arg, arg1, arg2);
    }
}
