/*
 * A date unit of a whole, positive number of days, serialized with DaysSerializer. Two units are
 * equal when their day counts match.
 */
package unnamed;

import kotlinx.datetime.DateTimeUnit$DayBased$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = DaysSerializer.class)
public final class DayBasedUnit extends DateBasedUnit {
    public static final DateTimeUnit$DayBased$Companion Companion = new DateTimeUnit$DayBased$Companion();
    public final int days;

    public DayBasedUnit(int i) {
        this.days = i;
        // Counts such as 0 or -3 are rejected with a message that names the value; the throw null
        // that follows means the constructor never completes for them.
        if (i <= 0) {
            Logger3.throwIllegalArgument(HashCombiner.formatIntStrings(i, "Unit duration must be positive, but was ", " days."));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DayBasedUnit) && this.days == ((DayBasedUnit) obj).days);
    }

    @Override
    public final int hashCode() {
        // Seven days hashes to 0x10007.
        return 0x10000 ^ this.days;
    }

    @Override
    public final String toString() {
        int i = this.days;
        // Multiples of seven print as weeks: 14 becomes formatUnit(2, "WEEK") and 10 becomes
        // formatUnit(10, "DAY").
        if (i % 7 == 0) {
            return UnitFormatter.formatUnit(i / 7, "WEEK");
        }
        return UnitFormatter.formatUnit(i, "DAY");
    }
}
