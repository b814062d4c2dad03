/*
 * Immutable record of one change event: an uptime, a position, a scale factor, a pan offset and an
 * event time. toString prints the position and pan offset through ContentScope.describe, prints
 * the other values directly, and leaves out eventTime.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    public final String toString() {
        StringBuilder text = new StringBuilder("HistoricalChange(uptimeMillis=");
        text.append(this.uptimeMillis);
        text.append(", position=");
        text.append(ContentScope.describe(this.position));
        text.append(", scaleFactor=");
        text.append(this.scaleFactor);
        text.append(", panOffset=");
        text.append(ContentScope.describe(this.panOffset));
        text.append(')');
        return text.toString();
    }
}
