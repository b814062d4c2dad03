/*
 * Single-method factory building a MeasureResult2 from a LayoutScope and a long.
 */
package unnamed;

public interface FrameFactory {
    MeasureResult2 create(LayoutScope coroutineScope, long coroutineContext);
}
