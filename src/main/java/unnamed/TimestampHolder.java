/*
 * Mutable holder for one long timestamp value.
 */
package unnamed;

public final class TimestampHolder extends ObjectBase {
    public long timestampMillis;
}
