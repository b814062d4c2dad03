/*
 * Contract for dispatching a scroll step, with a default scroll factor of zero.
 */
package unnamed;

public interface ScrollDispatcher {
    default float getScrollFactor() {
        return 0.0f;
    }

    void dispatchScroll(
        int direction, MeasureScope scope, int[] outConsumed, int[] outAvailable);
}
