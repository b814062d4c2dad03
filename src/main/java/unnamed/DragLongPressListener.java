/*
 * Starts a drag in a RecyclerView on long press, through a DragHelper that owns the drag state. A
 * long press counts only when enabled is set, the pressed item has the drag flag, and the event's
 * first pointer is the helper's active pointer. That pointer's position then becomes the drag
 * origin, and the drag starts only if long-press dragging is turned on.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final DragHelper helper;
    /**
     * Clearing it makes every later long press a no-op while the listener stays attached.
     */
    public boolean enabled = true;

    public DragLongPressListener(DragHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
      // Returning true marks each down event as handled.
      return true;
   }

    @Override
    public final void onLongPress(MotionEvent e) {
        DragHelper dragHelper;
        if (enabled) {
            dragHelper = helper;
            View view = dragHelper.findItemView(e);
            int pointerId = 0;
            RecyclerView.ViewHolder viewHolder = null;
            QuickDragAndSwipe swipe = dragHelper.swipe;

            if (view != null) {
                viewHolder = dragHelper.recyclerView.getChildViewHolder(view);
                if (viewHolder != null) {
                    if (swipe.hasDragFlag(dragHelper.recyclerView, viewHolder)) {
                        // Only the pointer the helper is already tracking may start a drag; any
                        // other pointer id ends the handling here.
                        pointerId = e.getPointerId(pointerId);
                        int activePointerId = dragHelper.activePointerId;
                        if (pointerId == activePointerId) {
                            int actionIndex = e.findPointerIndex(activePointerId);
                            float x = e.getX(actionIndex);
                            float y = e.getY(actionIndex);
                            dragHelper.initialX = x;
                            dragHelper.initialY = y;
                            // Offsets are reset so the drag is measured from the long-press point,
                            // not from an earlier touch.
                            dragHelper.dy = 0.0F;
                            dragHelper.dx = 0.0F;
                            if (swipe.isLongPressDragEnabled()) {
                                dragHelper.startDrag(viewHolder, 2);
                            }
                        }
                    }
                }
            }
        }
    }
}
