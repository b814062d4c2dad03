/*
 * Merges two listener interfaces, giving both callbacks empty defaults so implementers override
 * one.
 */
package unnamed;

public interface FrameCallback extends TimestampListener, BaseListener {
    @Override // unnamed.TimestampListener
    default void onTimestamp(long j) {
    }

    default void onEvent(TransformSpace transformSpace) {
    }
}
