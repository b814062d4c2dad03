/*
 * Provider that reads a timestamp from its source and reports whether, after masking, it differs
 * from one fixed bit pattern.
 */
package unnamed;

public final class FiniteCheck implements Provider2 {
    public final int kind;
    public final TimestampSource source;

    public FiniteCheck(TimestampSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        int i = this.kind;
        long j = this.source.getTimestamp();
        // The mask drops both sign bits; the constant is two packed NaN floats.
        switch (i) {
            case 0:
                long j2 = j & 9223372034707292159L;
                if (j2 != 9205357640488583168L) {
                    z = true;
                }
                return z;
            default:
                long j3 = j & 9223372034707292159L;
                if (j3 != 9205357640488583168L) {
                    z = true;
                }
                return z;
        }
    }
}
