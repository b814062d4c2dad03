/*
 * Turns raw touch events on a zoomable photo view into panning and flinging. Each onTouchEvent
 * call updates the tracked pointer, last position, drag flag and VelocityTracker, which carry over
 * between events, so a down event must come first. A move past the touch slop shifts the
 * ZoomAttacher's suppMatrix unless a scale is in progress, and at scroll edges it can hand
 * interception back to the parent. A fast enough up event starts a FlingRunnable bounded by the
 * displayed image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.luck.picture.lib.photoview.PhotoView;

public final class TouchGestureHandler {
    /**
     * -1 means no pointer is tracked; a down event sets it from pointer 0, and an up or cancel
     * clears it.
     */
    public int activePointerId;
    /**
     * Recomputed after every event and may be -1 when the pointer is absent, which is why each
     * coordinate read falls back to the first pointer.
     */
    public int activePointerIndex;
    public final MultiTypeHolder3 attacher;
    /**
     * Turns true once movement reaches touchSlop and stays true until the next down event.
     */
    public boolean isDragging;
    public final float minFlingVelocity;
    public float lastX;
    public float lastY;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Created on down, fed while dragging, then recycled and set to null on up or cancel.
     */
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, MultiTypeHolder3 attacher) {
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration, scaled to the display, in pixels and in
        // pixels per second.
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.attacher = attacher;
        ScaleListener listener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        float x;
        float y;
        float x2;
        int action = motionEvent.getAction();
        // action & 255 is the action code (ACTION_MASK): 0 down, 1 up, 2 move, 3 cancel, 6 pointer
        // up; any other code only refreshes the pointer index at the end.
        int action2 = action & 255;
        if (action2 != 0) {
            MultiTypeHolder3 holder = this.attacher;
            if (action2 != 1) {
                if (action2 != 2) {
                    if (action2 != 3) {
                        if (action2 == 6) {
                            // Bits 8 to 15 give the index of the lifting pointer, so action 0x0106
                            // is a pointer-up for index 1.
                            int i = (action & 65280) >> 8;
                            if (motionEvent.getPointerId(i) == this.activePointerId) {
                                int i2 = 0;
                                // When the active pointer lifts, tracking moves to index 0, or to
                                // index 1 if index 0 lifted; the last position resets to the new
                                // pointer, so the next move does not jump.
                                if (i == 0) {
                                    i2 = 1;
                                }
                                this.activePointerId = motionEvent.getPointerId(i2);
                                this.lastX = motionEvent.getX(i2);
                                this.lastY = motionEvent.getY(i2);
                            }
                        }
                    } else {
                        // Cancel ends the gesture without a fling.
                        this.activePointerId = -1;
                        VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                    }
                } else {
                    float f = this.lastX;
                    float f2 = this.lastY;
                    try {
                        // getX(int) throws for an invalid index such as -1, and the catch then
                        // reads the first pointer.
                        x = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception unused) {
                        x = motionEvent.getX();
                    }
                    try {
                        y = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception unused2) {
                        y = motionEvent.getY();
                    }
                    float f3 = x;
                    float f4 = f3 - f;
                    float f5 = y;
                    float f6 = f5 - f2;
                    if (!this.isDragging) {
                        // Until dragging starts, lastX and lastY stay at the down point, so small
                        // moves add up: with a slop of 8, a total of dx 6 and dy 8 gives 10 and
                        // starts the drag.
                        this.isDragging = ((double) this.touchSlop) <= Math.sqrt((double) ((f4 * f4) + (f6 * f6)));
                    }
                    if (this.isDragging) {
                        ZoomAttacher zoomAttacher = (ZoomAttacher) holder.value;
                        TouchGestureHandler gestures = zoomAttacher.gestureHandler;
                        // During a scale the translation is skipped, but the last position below
                        // still advances, so panning resumes without a jump.
                        if (!gestures.scaleDetector.isInProgress()) {
                            zoomAttacher.suppMatrix.postTranslate(f4, f6);
                            zoomAttacher.checkAndDisplayMatrix();
                            ViewParent parent = zoomAttacher.photoView.getParent();
                            // Interception is released only at an edge, and only when allowed,
                            // with no scale running and no block; otherwise the parent is told not
                            // to intercept.
                            if (zoomAttacher.allowParentInterceptOnEdge && !gestures.scaleDetector.isInProgress() && !zoomAttacher.blockParentIntercept) {
                                // Let the parent take over once the drag pushes against a scroll edge.
                                int horizontalEdge = zoomAttacher.horizontalScrollEdge;
                                // Horizontal edge value 2 counts in either direction; 0 needs an x
                                // drag of +1 px or more, and 1 needs -1 px or less; the vertical
                                // check has no either-direction value.
                                boolean atHorizontalEdge = horizontalEdge == 2
                                        || (horizontalEdge == 0 && f4 >= 1.0F)
                                        || (horizontalEdge == 1 && f4 <= -1.0F);
                                int verticalEdge = zoomAttacher.verticalScrollEdge;
                                boolean atVerticalEdge = (verticalEdge == 0 && f6 >= 1.0F)
                                        || (verticalEdge == 1 && f6 <= -1.0F);
                                if ((atHorizontalEdge || atVerticalEdge) && parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            } else if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        this.lastX = f3;
                        this.lastY = f5;
                        VelocityTracker velocityTracker2 = this.velocityTracker;
                        if (velocityTracker2 != null) {
                            // Besides the down event, only moves made while dragging reach the
                            // tracker.
                            velocityTracker2.addMovement(motionEvent);
                        }
                    }
                }
            } else {
                this.activePointerId = -1;
                // The up position is recorded and added before velocity is computed; a fling needs
                // a drag and a live tracker.
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        x2 = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception unused3) {
                        x2 = motionEvent.getX();
                    }
                    this.lastX = x2;
                    try {
                        this.lastY = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception unused4) {
                        this.lastY = motionEvent.getY();
                    }
                    this.velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give pixels per second, the same units as minFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides: velocities 50 and -900 against a threshold of 150
                    // fling, since 900 >= 150.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ZoomAttacher zoomAttacher = (ZoomAttacher) holder.value;
                        PhotoView photoView = zoomAttacher.photoView;
                        FlingRunnable flingRunnable = new FlingRunnable(zoomAttacher, photoView.getContext());
                        zoomAttacher.currentFlingRunnable = flingRunnable;
                        int viewWidth = photoView.getWidth() - photoView.getPaddingLeft() - photoView.getPaddingRight();
                        int viewHeight = photoView.getHeight() - photoView.getPaddingTop() - photoView.getPaddingBottom();
                        // Both velocities are negated because the scroller tracks -rect.left and
                        // -rect.top, which grow as the content moves left or up.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        zoomAttacher.checkMatrixBounds();
                        Matrix drawMatrix = zoomAttacher.getDrawMatrix();
                        RectF rect = zoomAttacher.displayRect;
                        Drawable drawable = photoView.getDrawable();
                        // With no drawable the scroller is never started, yet the runnable is
                        // still posted below.
                        if (drawable != null) {
                            rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            drawMatrix.mapRect(rect);
                        } else {
                            rect = null;
                        }
                        if (rect != null) {
                            int startX = Math.round(-rect.left);
                            float widthF = viewWidth;
                            int maxX;
                            int minX;
                            // Content wider than the viewport can scroll from 0 to its excess
                            // width; otherwise the range shrinks to the current offset. With a
                            // width of 1500, a viewport of 1000 and a left of -200, startX is 200
                            // and the range is 0 to 500.
                            if (widthF < rect.width()) {
                                maxX = Math.round(rect.width() - widthF);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            float heightF = viewHeight;
                            int maxY;
                            int minY;
                            if (heightF < rect.height()) {
                                maxY = Math.round(rect.height() - heightF);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // Only fling when the content can actually move.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // Posted whenever the velocity qualifies, even if no fling was started
                        // above.
                        photoView.post(zoomAttacher.currentFlingRunnable);
                    }
                }
                // An up event always releases the tracker, fling or not.
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Down starts a new gesture: the first pointer's id, a fresh tracker seeded with this
            // event, its position, and no drag.
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
            float x3;
            try {
                x3 = motionEvent.getX(this.activePointerIndex);
            } catch (Exception unused5) {
                x3 = motionEvent.getX();
            }
            this.lastX = x3;
            float y2;
            try {
                y2 = motionEvent.getY(this.activePointerIndex);
            } catch (Exception unused6) {
                y2 = motionEvent.getY();
            }
            this.lastY = y2;
            this.isDragging = false;
        }
        int i3 = this.activePointerId;
        if (i3 == -1) {
            i3 = 0;
        }
        // With no active pointer the lookup uses pointer id 0; findPointerIndex returns -1 if that
        // id is absent, which the coordinate reads tolerate.
        this.activePointerIndex = motionEvent.findPointerIndex(i3);
    }
}
