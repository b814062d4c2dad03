/*
 * Holds a parsed second and nanosecond pair and converts it to an instant only when the second
 * lies within InstantValue's MIN and MAX, throwing otherwise.
 */
package unnamed;

public final class EpochInstant implements InstantProvider {

    public final long epochSecond;

    public final int nanos;


    /**
     * Argument order is nanos first, then epochSecond.
     */
    public EpochInstant(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final InstantValue toInstant() {
        long minEpochSecond = InstantValue.MIN.epochSecond();
        long epochSecond = this.epochSecond;
        if (epochSecond >= minEpochSecond && epochSecond <= InstantValue.MAX.epochSecond()) {
            return TimestampFactory.fromEpochSecondAndNanos(this.nanos, epochSecond);
        } else {
            throw new BadArgumentException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
        }
    }
}
