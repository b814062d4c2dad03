/*
 * One-argument function that asks a FocusTargetNode3 to take focus in the stored direction and
 * returns requestFocus's result. Any other argument type throws ClassCastException.
 */
package unnamed;

public final class FocusDirectionLambda extends LambdaBase implements Function1 {
    final FocusDirection focusDirection;

    public FocusDirectionLambda(FocusDirection focusDirection) {
        super(1);
        this.focusDirection = focusDirection;
    }

    @Override
    public Object invoke(Object obj) {
        FocusTargetNode3 focusTargetNode = (FocusTargetNode3) obj;
        return focusTargetNode.requestFocus(focusDirection.value);
    }
}
