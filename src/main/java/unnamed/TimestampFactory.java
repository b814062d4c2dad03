package unnamed;

/**
 * Creates {@link Timestamp}s from nano adjustment and long epoch values.
 */
public final class TimestampFactory {

    // Timestamp Limits:
    private static final long MIN_SECONDS = -31557014167219200L;
    private static final long MAX_SECONDS = 31556889864403199L;

    /** Creates a {@link Timestamp} from nano adjustment and long epoch values. */
    public static Timestamp fromEpochSecondAndNanos(final int nanoAdjustment, final long epochSecond) {

        // Whole seconds contained in the nano adjustment, rounded toward negative infinity.
        final long nanoAdjSeconds = Math.floorDiv(nanoAdjustment, 1000000000L);
        final long seconds;
        seconds = epochSecond + nanoAdjSeconds;
        final long calcOverFlowBoolean = epochSecond ^ (epochSecond + nanoAdjSeconds);

        /* If the XOR is negative... the above operation changed the sign and thus lead to an
        overflow or underflow. But that only counts if also the arguments did not have a sign flip.
        So in the end we need to combine that to figure out the right now. */
        if (calcOverFlowBoolean < 0 && ((epochSecond ^ nanoAdjSeconds) >= 0)) {
            // Overflow is only possible with same-sign operands, so epochSecond's sign gives its
            // direction.
            if (epochSecond > 0) {
                return Timestamp.MAX;
            } else {
                return Timestamp.MIN;
            }
        }

        // Results outside the supported range clamp to MIN or MAX instead of throwing.
        if (seconds < MIN_SECONDS) {
            return Timestamp.MIN;
        }
        if (seconds > MAX_SECONDS) {
            return Timestamp.MAX;
        }

        // Non-negative remainder of the nano adjustment within one second.
        final long nanoRemainder = nanoAdjustment % 1000000000L;
        // Example: nanoAdjustment -1 gives seconds epochSecond - 1 and remainder -1; the mask adds
        // 1000000000, giving 999999999 nanos.
        return new Timestamp((int)
                (nanoRemainder + (((nanoRemainder ^ 1000000000L) & (-nanoRemainder | nanoRemainder)) >> 63 & 1000000000L)),
                seconds);
    }
}
