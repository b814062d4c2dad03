/*
 * Adapts a double-valued easing function to Android's Interpolator by evaluating it at the input
 * fraction and narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final int type;

    public final DoubleFunctionBase easing;

    public EasingInterpolator(DoubleFunctionBase easing, int type) {
        super();
        this.type = type;
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        double result;
        // All three branches make the same call, so the output depends only on easing and input;
        // 0.5f is evaluated as 0.5 for every type.
        switch (this.type) {
            case 0:
                result = this.easing.apply(input);
                break;
            case 1:
                result = this.easing.apply(input);
                break;
            default:
                result = this.easing.apply(input);
                break;

        }
        return (float) result;
    }
}
