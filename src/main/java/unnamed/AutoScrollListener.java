/*
 * Drives edge auto-scrolling for a list while a finger is down. On each down or move event,
 * onTouch turns the touch position into x and y velocities that grow as the touch nears an edge,
 * and stores them in the shared ScrollState. If the list still has content in the y direction, it
 * starts scrollRunnable either at once or after the tap timeout. An up or cancel event calls
 * updateAnimation, which records when and from what value the ramp-down begins.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final ScrollState scrollState;
    public final AccelerateInterpolator interpolator;
    public final float[] relativeSpeed;
    public final float[] maxSpeed;
    public final float[] minRange;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final int edgeType;
    public final ListViewAccessor listView;
    public final ListViewAccessor scrollerView;
    public TaskRunnable scrollRunnable;
    public boolean stopRequested;
    public boolean scheduled;
    public boolean pressed;
    public boolean running;
    public final int delayMs;
    public boolean enabled;

    public AutoScrollListener(ListViewAccessor listView) {

        scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1;
        scrollState.deltaTime = 0;

        interpolator = new AccelerateInterpolator();
        relativeSpeed = new float[]{0.0f, 0.0f};
        maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        minRange = new float[]{0.0f, 0.0f};
        minVelocity = new float[]{0.0f, 0.0f};
        maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.scrollerView = listView;
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds 1575 times the display density to whole pixels and divides by 1000; at density 2
        // this gives 3150 / 1000 = 3.15, the upper clamp for each axis.
        float rateLimit = (int) ((1575 * scale) + 0.5f) / 1000.0f;
        maxVelocity[0] = maxVelocity[1] = rateLimit;
        // Same rounding for the lower clamp, giving 0.315 at density 1.
        float slowestSpeed = (int) ((315 * scale) + 0.5f) / 1000.0f;
        minVelocity[0] = minVelocity[1] = slowestSpeed;
        edgeType = 1;
        maxSpeed[0] = maxSpeed[1] = Float.MAX_VALUE;
        // Each edge region spans 20% of the touched view's size on its axis.
        relativeSpeed[0] = relativeSpeed[1] = 0.2f;
        // Multiplied by the scroller's size in computeTargetVelocity, so a 1000 px list gives a
        // scale of 1.
        minRange[0] = minRange[1] = 0.001f;
        delayMs = TAP_TIMEOUT;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        this.listView = listView;
    }

    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        if (n < min) {
            return min;
        }
        return n;
    }

    // Velocity along one axis (0 = x, 1 = y), depending on how close the touch is to the edges.
    public final float computeTargetVelocity(float mousePos, float areaSize, float listViewSize,
                                        int axis) {
        float computedTarget;
        float targetVel = clamp(relativeSpeed[axis] * areaSize, 0.0f, maxSpeed[axis]);
        // Distance to the far edge minus distance to the near edge: with areaSize 1000 the region
        // is 200, so a touch at 950 gives 0.75 - 0 = 0.75, and the default AccelerateInterpolator
        // squares this to 0.5625.
        float diff = getEdgeFactor(areaSize - mousePos, targetVel) - getEdgeFactor(mousePos,
                targetVel);
        if (diff < 0.0f) {
            // A negative diff means the touch is nearer the start edge; the curve is applied to
            // its magnitude and the sign is restored.
            computedTarget = clamp(-interpolator.getInterpolation(-diff), -1.0f, 1.0f);
        } else if (diff > 0.0f) {
            computedTarget = clamp(interpolator.getInterpolation(diff), -1.0f, 1.0f);
        } else {
            computedTarget = 0.0f;
        }
        if (computedTarget == 0.0f) {
            return 0.0f;
        }
        // Continuing the example with a 1000 px list, 0.5625 * 1 = 0.5625 falls between 0.315 and
        // 1.575 at density 1, so it is returned as is.
        float minDist = minRange[axis] * listViewSize;
        float vel = minVelocity[axis];
        float maxVelocity = this.maxVelocity[axis];
        if (computedTarget > 0.0f) {
            return clamp(computedTarget * minDist, vel, maxVelocity);
        }
        // Clamps the magnitude and then negates it, so the minimum speed applies in both
        // directions.
        return -clamp(-(minDist * computedTarget), vel, maxVelocity);
    }

    /**
     * Returns 1 at the edge, falling linearly to 0 at viewSize into the view; 50 into a 200 region
     * gives 0.75. A zero viewSize gives 0.
     */
    public final float getEdgeFactor(float posInView, float viewSize) {
        if (viewSize != 0.0f) {
            int type = edgeType;
            if (type != 0 && type != 1) {
                // Type 2 reacts only past the edge, growing with the distance outside.
                if (type == 2 && posInView < 0.0f) {
                    return posInView / -viewSize;
                }
            } else if (posInView < viewSize) {
                if (posInView >= 0.0f) {
                    return 1.0f - (posInView / viewSize);
                }
                // A touch past the edge counts as full strength only while scrolling is running
                // under type 1; type 0 gives 0 there.
                if (running && type == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    /**
     * If a stop was already requested, only running is cleared; otherwise the current time and
     * value become the start of the ramp-down.
     */
    public final void updateAnimation() {
        if (stopRequested) {
            running = false;
            return;
        }
        long animStartTime = AnimationUtils.currentAnimationTimeMillis();
        int timeSinceStart = (int) (animStartTime - scrollState.startTime);
        int scrollDuration = this.scrollState.rampDownDuration;
        // The ramp-down is capped at the time scrolled so far: a start 200 ms ago gives 200, one
        // 800 ms ago gives the full 500, and a negative elapsed time gives 0.
        if (timeSinceStart <= scrollDuration) {
            scrollDuration = timeSinceStart < 0 ? 0 : timeSinceStart;
        }
        scrollState.effectiveRampDown = scrollDuration;
        scrollState.stopValue = scrollState.getValueAt(animStartTime);
        scrollState.stopTime = animStartTime;
    }

    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scrollState;
        // Sign of the y velocity as 1 or -1. A zero velocity gives 0/0 = NaN, which casts to 0, so
        // only vertical movement decides the result.
        int direction = (int) ((float) scrollState.targetVelocityY / Math.abs(scrollState.targetVelocityY));
        Math.abs(scrollState.targetVelocityX);
        if (direction == 0) {
            return false;
        }
        ListViewAccessor listView = this.listView;
        int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisibleIndex = listView.getFirstVisiblePosition();
        int lastVisibleIndex = (firstVisibleIndex + childCount) - 1;
        if (direction > 0) {
            // Downward scrolling is possible while items lie past the last visible one or the last
            // child extends below the list's bottom.
            return lastVisibleIndex < itemCount - 1
                    || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        }
        // Upward scrolling is possible while the first item is off screen or the first child's top
        // sits above the list.
        return direction < 0 && (firstVisibleIndex > 0 || listView.getChildAt(0).getTop() < 0);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (enabled) {
            switch (motionEvent.getActionMasked()) {
                // Clearing scheduled makes the first start in a new gesture wait for delayMs.
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    scheduled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                // 3 is the cancel action; both end the gesture without consuming the event.
                case 3:
                    updateAnimation();
                    return false;
                default:
                    return false;
            }
            // Edge regions are sized from the touched view, while the speed scale comes from the
            // scroller's size.
            float velocityX = computeTargetVelocity(motionEvent.getX(), v.getWidth(),
                    scrollerView.getWidth(), 0);
            float velocityY = computeTargetVelocity(motionEvent.getY(), v.getHeight(),
                    scrollerView.getHeight(), 1);
            scrollState.targetVelocityX = velocityX;
            scrollState.targetVelocityY = velocityY;

            if (!running && canScrollInDirection()) {
                // Created once and reused for every later start.
                if (scrollRunnable == null) {
                    scrollRunnable = new TaskRunnable(
                            3,
                            this);
                }
                running = true;
                stopRequested = true;
                // Only the first start after a down is delayed by the tap timeout; later starts
                // run the task at once.
                if (!scheduled && delayMs > 0) {
                    this.scrollerView.postOnAnimationDelayed(scrollRunnable, delayMs);
                } else {
                    scrollRunnable.run();
                }
                scheduled = true;
            }
        }
        // Never consumes the event, so the view's own touch handling still runs.
        return false;
    }
}
