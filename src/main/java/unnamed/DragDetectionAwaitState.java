/*
 * A mutable holder for a drag detector's waiting step: whether touch slop was reached, plus the
 * associated await-touch-slop state.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionAwaitState extends DetectorStateBase {
    public boolean touchSlopReached;
    public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;

    public DragDetectionAwaitState() {
    }
}
