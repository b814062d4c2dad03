/*
 * Fixed values for fling deceleration: the platform's scroll friction, the exponent ln(0.78) /
 * ln(0.9), about 2.358, and that exponent minus 1, about 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollerConstants {

    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final double DECELERATION_EXPONENT = Math.log(0.78D)
                                                           / Math.log(0.9D);

    public static final double DECELERATION_OFFSET = DECELERATION_EXPONENT
                                                         - 1.0D;
}
