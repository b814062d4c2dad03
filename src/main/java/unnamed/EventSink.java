/*
 * Contract for a sink that records timestamped string values, can be flushed, and describes itself
 * as text.
 */
package unnamed;

public interface EventSink {
    public String describe();

    public void flush();

    public void record(long time, String value);
}
