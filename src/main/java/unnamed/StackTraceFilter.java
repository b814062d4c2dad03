/*
 * Declares a hook that returns a filtered version of a stack trace array.
 */
package unnamed;

public interface StackTraceFilter {

	StackTraceElement[] filterStackTrace(final StackTraceElement[] array);
}
