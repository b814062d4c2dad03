/*
 * Wraps one focus direction as a one-argument function: invoke casts its argument to FocusTarget,
 * moves focus in that direction and returns the result.
 */
package unnamed;

public final class FocusDirectionFunction extends FunctionBase implements UnaryFunction {
    final int $focusDirection;

    public FocusDirectionFunction(int focusDirection) {
        super(1);
        $focusDirection = focusDirection;
    }

    @Override
    public final Object invoke(Object target) {
        return ((FocusTarget) target).moveFocus($focusDirection);
    }
}
