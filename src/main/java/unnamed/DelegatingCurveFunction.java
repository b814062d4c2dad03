/*
 * Adapts a Curve to DoubleFunctionBase: forward and inverse calls go straight to the reassignable
 * curve field, which must be set before either call.
 */
package unnamed;

public final class DelegatingCurveFunction extends DoubleFunctionBase {
    public Curve curve;

    public DelegatingCurveFunction(int i) {
        super(i);
    }

    @Override
    public final double applyForward(double d) {
        return curve.transform(d);
    }

    @Override
    public final double applyInverse(double d) {
        return curve.inverseTransform(d);
    }
}
