/*
 * Formats and routes log messages. Nine LogHelper instances bind Android priorities 2 to 6 with
 * two flags. log prints to logcat when allowed, then queues warnings and errors on the context's
 * scheduler. The static helpers build the text: formatArgument turns one argument into a string,
 * either as-is or in a reduced form, and formatMessage joins a message with up to three such
 * strings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class Logger2 extends TimeInfoBase
{
    public String tag;
    public char lastChar;
    public long lastId;
    public final LogHelper errorLogger;
    public final LogHelper errorLoggerUnbuffered;
    public final LogHelper errorLoggerStrict;
    public final LogHelper warnLogger;
    public final LogHelper warnLoggerUnbuffered;
    public final LogHelper warnLoggerStrict;
    public final LogHelper infoLogger;
    public final LogHelper debugLogger;
    public final LogHelper verboseLogger;

    public Logger2(final AppMeasurementContext measurementContext) {
        super(measurementContext);
        this.lastChar = '\0';
        this.lastId = -1L;
        // Priority values follow android.util.Log: 6 error, 5 warn, 4 info, 3 debug, 2 verbose.
        this.errorLogger = new LogHelper(this, 6, false, false);
        this.errorLoggerUnbuffered = new LogHelper(this, 6, true, false);
        this.errorLoggerStrict = new LogHelper(this, 6, false, true);
        this.warnLogger = new LogHelper(this, 5, false, false);
        this.warnLoggerUnbuffered = new LogHelper(this, 5, true, false);
        this.warnLoggerStrict = new LogHelper(this, 5, false, true);
        this.infoLogger = new LogHelper(this, 4, false, false);
        this.debugLogger = new LogHelper(this, 3, false, false);
        this.verboseLogger = new LogHelper(this, 2, false, false);
    }

    /**
     * A null string gives null rather than an empty wrapper.
     */
    public static SensitiveValue wrapSensitive(String s) {
        SensitiveValue wrapped = null;
        if (s != null) {
            wrapped = new SensitiveValue(s);
        }
        return wrapped;
    }

    /**
     * Joins the non-empty parts, putting ": " after the message and ", " between arguments. For
     * example, "Failed", 5, null, "x" gives "Failed: 5, x". With an empty message the first
     * argument has no prefix.
     */
    public static String formatMessage(final boolean b, String s, final Object o, final Object o2, final Object o3) {
        final String format = formatArgument(o, b);
        final String format2 = formatArgument(o2, b);
        final String format3 = formatArgument(o3, b);
        final StringBuilder sb = new StringBuilder();
        String s2 = "";
        if (s == null) {
            s = "";
        }
        if (!TextUtils.isEmpty((CharSequence)s)) {
            sb.append(s);
            s2 = ": ";
        }
        String s3 = ", ";
        if (!TextUtils.isEmpty((CharSequence)format)) {
            sb.append(s2);
            sb.append(format);
            s2 = s3;
        }
        String s4 = s2;
        if (!TextUtils.isEmpty((CharSequence)format2)) {
            sb.append(s2);
            sb.append(format2);
            s4 = s3;
        }
        if (!TextUtils.isEmpty((CharSequence)format3)) {
            sb.append(s4);
            sb.append(format3);
        }
        return sb.toString();
    }

    /**
     * A null value gives "". When b is true, numbers of magnitude 100 or more become a range,
     * throwables show only their class name, and values of other types become "-". A
     * SensitiveValue always yields its wrapped string.
     */
    public static String formatArgument(Object value, final boolean b) {
        if (value == null) {
            return "";
        }
        if (value instanceof Integer) {
            // Integers are widened so they take the same path as Long.
            value = (long)(Integer)value;
        }
        final boolean b2 = value instanceof Long;
        final String s = "";
        final String s2 = "-";
        String s3 = "";
        if (!b2) {
            if (value instanceof Boolean) {
                return value.toString();
            }
            if (value instanceof Throwable) {
                final Throwable t = (Throwable)value;
                StringBuilder sb = new StringBuilder(b ? t.getClass().getName() : t.toString());
                // The package of AppMeasurementContext is the one that stack frames are matched
                // against.
                final String canonicalName = AppMeasurementContext.class.getCanonicalName();
                String substring = s3;
                if (!TextUtils.isEmpty((CharSequence)canonicalName)) {
                    final int lastIndex = canonicalName.lastIndexOf(46);
                    if (lastIndex != -1) {
                        substring = canonicalName.substring(0, lastIndex);
                    }
                }
                // Append the first stack frame that belongs to this package
                for (final StackTraceElement stackTraceElement : t.getStackTrace()) {
                    if (!stackTraceElement.isNativeMethod()) {
                        final String className = stackTraceElement.getClassName();
                        if (className != null) {
                            String substring2 = s;
                            if (!TextUtils.isEmpty((CharSequence)className)) {
                                final int lastIndex2 = className.lastIndexOf(46);
                                substring2 = s;
                                if (lastIndex2 != -1) {
                                    substring2 = className.substring(0, lastIndex2);
                                }
                            }
                            if (substring2.equals(substring)) {
                                sb.append(": ");
                                sb.append(stackTraceElement);
                                break;
                            }
                        }
                    }
                }
                return sb.toString();
            }
            if (value instanceof SensitiveValue) {
                return ((SensitiveValue)value).value;
            }
            if (b) {
                return s2;
            }
            return value.toString();
        }
        long value2 = (long)value;
        if (b) {
            if (Math.abs(value2) < 100L) {
                return String.valueOf(value2);
            }
            // Large values are reported only as the range of their order of magnitude
            final String value3 = String.valueOf(value);
            boolean b3 = false;
            if (value3.charAt(0) == '-') {
                b3 = true;
            }
            // The bounds come from the digit count. For 12345 (five digits) n is 10000 and n2 is
            // 99999, so the result is "10000...99999". For -12345 the result is "-10000...-99999".
            final long n = Math.round(Math.pow(10.0, String.valueOf(Math.abs(value2)).length() - 1));
            final long n2 = Math.round(Math.pow(10.0, String.valueOf(Math.abs(value2)).length()) - 1.0);
            String string2;
            if (b3) {
                string2 = "-";
            }
            else {
                string2 = "";
            }
            final String value4 = String.valueOf(string2);
            final long n3 = n;
            final StringBuilder sb2 = new StringBuilder(value4.length() + String.valueOf(n).length() + 3 + String.valueOf(n2).length());
            sb2.append(value4);
            sb2.append(n3);
            sb2.append("...");
            sb2.append(value4);
            sb2.append(n2);
            return sb2.toString();
        }
        return String.valueOf(value2);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final LogHelper getErrorLogger() {
        return this.errorLogger;
    }

    public final LogHelper getWarnLogger() {
        return this.warnLogger;
    }

    public final LogHelper getDebugLogger() {
        return this.debugLogger;
    }

    public final LogHelper getVerboseLogger() {
        return this.verboseLogger;
    }

    /**
     * The tag is set lazily to "FA" inside the lock, so it is never null once returned.
     */
    public final String getTag() {
        synchronized (this) {
            if (this.tag == null) {
                this.tag = "FA";
            }
            Guards.checkNotNull(this.tag);
            return this.tag;
        }
    }

    public final void log(final int n, final boolean b, final boolean b2, final String s, final Object o, final Object o2, final Object o3) {
        // When b is true, nothing is printed to logcat. When it is false, the Log.isLoggable check
        // for the tag and priority still decides.
        if (!b && Log.isLoggable(this.getTag(), n)) {
            Log.println(n, this.getTag(), formatMessage(false, s, o, o2, o3));
        }
        // Only priorities 5 and above, and only when b2 is false, go to the scheduler. In that
        // case the message must be non-null.
        if (!b2 && n >= 5) {
            Guards.checkNotNull(s);
            final DispatcherProvider scheduler = ((AppMeasurementContext) super.context).scheduler;
            // Without a scheduler, or with one that is not initialized, an error line is printed
            // and nothing is queued.
            if (scheduler == null) {
                Log.println(6, this.getTag(), "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.initialized) {
                Log.println(6, this.getTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }
            // Priorities above 8 are clamped to 8 before queueing.
            final int level = n >= 9 ? 8 : n;
            scheduler.enqueue(new LogTask(this, level, s, o, o2, o3));
        }
    }
}
