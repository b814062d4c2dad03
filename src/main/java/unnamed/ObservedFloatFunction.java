/*
 * A float transform whose constructor fixes the behavior. Type 0 runs a ValueTracker's function
 * and publishes the result's sign to two observable states; type 1 forwards to another transform
 * unchanged.
 */
package unnamed;

public final class ObservedFloatFunction implements FloatTransform2 {
    public final Object delegate;
    public final int type;

    public ObservedFloatFunction(ValueTracker valueTracker) {
        this.type = 0;
        this.delegate = valueTracker;
    }

    public ObservedFloatFunction(FloatTransform2 floatTransform, FloatSourceConfig floatSourceConfig) {
        this.type = 1;
        this.delegate = floatTransform;
    }

    @Override
    public final float transform(float value) {
        switch (this.type) {
            case 0:
                ValueTracker valueTracker = (ValueTracker) this.delegate;
                // NaN returns 0 without invoking the function or touching either sign state.
                if (Float.isNaN(value)) {
                    return 0.0f;
                }
                float result = ((Number) valueTracker.function.invoke(Float.valueOf(value))).floatValue();
                // Record the sign of the latest result
                ((MutableState) valueTracker.isLastPositive).setValue(result > 0.0f);
                ((MutableState) valueTracker.isLastNegative).setValue(result < 0.0f);
                return result;
            default:
                return ((FloatTransform2) this.delegate).transform(value);
        }
    }
}
