/*
 * Supplies a single long timestamp on request.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
