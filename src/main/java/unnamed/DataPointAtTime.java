/*
 * Pairs a float sample with a long time value, using value equality. equals compares dataPoint
 * with Float.compare, so two NaNs are equal and 0.0 differs from -0.0, which stays consistent with
 * Float.hashCode.
 */
package unnamed;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime compare = (DataPointAtTime) other;
        return (this.time == compare.time) && Float.compare(this.dataPoint, compare.dataPoint) == 0;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.time);
        // Computes 31 times the hash of time plus the hash of dataPoint.
        return Float.hashCode(this.dataPoint) + (result * 31);
    }

    public final String toString() {
        StringBuilder text = new StringBuilder("DataPointAtTime(time=");
        text.append(this.time);
        text.append(", dataPoint=");
        return TextBuilders.appendFloatChar(text, this.dataPoint, ')');
    }
}
