/*
 * Adds delay and duration in milliseconds and returns the total in nanoseconds, ignoring all three
 * arguments.
 */
package unnamed;

public interface MicrosProvider extends k64 {
    int getDelayMillis();

    int getDurationMillis();

    @Override
    default long OooO0O0(i6 x0, i6 x1, i6 x2) {
        int delayMillis = getDelayMillis();
        // For example, 100 plus 300 gives 400000000.
        return (getDurationMillis() + delayMillis) * 1000000L;
    }
}
