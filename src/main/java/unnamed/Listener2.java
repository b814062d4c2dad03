package unnamed;

/**
 * Implementers must provide isActive and setActive. The three callbacks default to no-ops.
 */
public interface Listener2 {

    boolean isActive();

    default void onDataReceived(FloatRect rect) {
    }

    default void onEnd(EndInfo endInfo) {
    }

    default void onSnapshot(Snapshot snapshot) {
    }

    void setActive(boolean z);
}
