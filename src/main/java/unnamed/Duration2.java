/*
 * Splits a long into its quotient and remainder by ten and keeps both as fields.
 */
package unnamed;

public final class Duration2 {
    public static final Duration2 INFINITE = new Duration2(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    public Duration2(long j, boolean z) {
        // Java division truncates toward zero, so -25 gives quotient -2 and remainder -5.
        this.quotient = j / ((long) 10);
        this.remainder = j % ((long) 10);
    }
}
