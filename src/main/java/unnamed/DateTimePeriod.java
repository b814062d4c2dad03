/*
 * Abstract period made of months, days and a signed nanosecond total supplied by subclasses.
 * Hours, minutes, seconds and nanoseconds are derived from that total by division and remainder.
 * Equality and hashing look only at the three abstract components, so periods of different
 * subclasses with the same components are equal. toString builds an ISO 8601 style duration, and
 * the annotation hands serialization to DateTimePeriodSerializer.
 */
package unnamed;

import kotlinx.datetime.DateTimePeriod$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = DateTimePeriodSerializer.class)
public abstract class DateTimePeriod {
    public static final DateTimePeriod$Companion Companion;

    static {
        Companion = new DateTimePeriod$Companion();
    }

    /**
     * Whole hours in the nanosecond total, truncated toward zero, e.g. 5,400,000,000,000 ns gives
     * 1.
     */
    public int getHours() {
        return (int)(this.getTotalNanoseconds() / 3600000000000L);
    }

    /**
     * Minutes left after whole hours: 5,400,000,000,000 % 3,600,000,000,000 leaves
     * 1,800,000,000,000, which divided by 60,000,000,000 gives 30. A negative total gives zero or
     * negative parts because the remainder keeps the dividend's sign.
     */
    public int getMinutes() {
        return (int)(this.getTotalNanoseconds() % 3600000000000L / 60000000000L);
    }

    public int getNanoseconds() {
        return (int)(this.getTotalNanoseconds() % 1000000000L);
    }

    public int getSeconds() {
        return (int)(this.getTotalNanoseconds() % 60000000000L / 1000000000L);
    }

    public abstract int getMonths();
    public abstract int getDays();
    public abstract long getTotalNanoseconds();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DateTimePeriod) {
            DateTimePeriod otherPeriod = (DateTimePeriod)other;
            return this.getMonths() == otherPeriod.getMonths() && this.getDays() == otherPeriod.getDays() && this.getTotalNanoseconds() == otherPeriod.getTotalNanoseconds();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int mnthHash = this.getMonths();
        mnthHash = (mnthHash * 31 + this.getDays()) * 31;
        return mnthHash + Long.hashCode(this.getTotalNanoseconds());
    }

    @Override
    public final String toString() {
        int sign = 1;

        StringBuilder buildup = new StringBuilder();
        // A period with no positive component and at least one negative one is written with a leading minus
        if (this.getMonths() <= 0 && this.getDays() <= 0 && this.getTotalNanoseconds() <= 0 && ((this.getMonths() | this.getDays()) != 0 || this.getTotalNanoseconds() != 0)) {
            buildup.append('-');
            // With sign -1, each component below is multiplied back to positive after the single
            // leading minus, e.g. months -14 and nothing else prints -P1Y2M.
            sign = -1;
        }

        buildup.append('P');
        // Months are split into years and remaining months, e.g. 14 prints 1Y2M, and zero parts
        // are left out.
        if (this.getMonths() / 12 != 0) {
            buildup.append(this.getMonths() / 12 * sign);
            buildup.append('Y');
        }
        if (this.getMonths() % 12 != 0) {
            buildup.append(this.getMonths() % 12 * sign);
            buildup.append('M');
        }
        if (this.getDays() != 0) {
            buildup.append(this.getDays() * sign);
            buildup.append('D');
        }

        // Used to designate time when computing ISO 8601 datetime strings
        String separator = "";
        // T goes before the first non-zero time part; when hours are zero it waits in separator
        // for minutes or seconds, and it is never written when all time parts are zero.
        if (this.getHours() != 0) {
            buildup.append("T");
            buildup.append(this.getHours() * sign);
            buildup.append('H');
        } else {
            separator = "T";
        }

        if (this.getMinutes() != 0) {
            buildup.append(separator);
            buildup.append(this.getMinutes() * sign);
            buildup.append('M');
            // The time designator has been written already
            separator = "";
        }

        if ((this.getSeconds() | this.getNanoseconds()) != 0) {
            buildup.append(separator);

            // Whole seconds, keeping the sign when only a fraction of a second is present
            Object separator2 = "";
            if (this.getSeconds() != 0) {
                separator2 = (sign * this.getSeconds());
            } else if (this.getNanoseconds() * sign < 0) {
                separator2 = "-0";
            } else {
                separator2 = "0";
            }

            buildup.append(separator2);

            if (this.getNanoseconds() != 0) {
                buildup.append('.');
                // The absolute value is used because the sign already went on the whole-seconds
                // part; the digits then go through padStart with 9 as the width.
                int nonNegativeNanoseconds = Math.abs(this.getNanoseconds());
                String nanoStr = String.valueOf(nonNegativeNanoseconds);
                nanoStr = StringTrimmer.padStart(9, nanoStr);
                buildup.append(nanoStr);
            }

            buildup.append('S');
        }

        // Only P was written, so the zero period prints P0D.
        if (buildup.length() == 1) {
            buildup.append("0D");
        }

        return buildup.toString();
    }
}
