/*
 * Single-method interface that supplies a time in milliseconds as a long.
 */
package unnamed;

public interface TimestampProvider {
    long getTimeMillis();
}
