/*
 * A no-argument callback that makes its focus target node collect its focus properties, then
 * returns Unit.
 */
package unnamed;

public final class GrantFocusLambda extends LambdaBase implements Provider2 {

    final FocusTargetNode3 focusTarget;

    public GrantFocusLambda(FocusTargetNode3 focusTargetNode3) {
        super(0);
        this.focusTarget = focusTargetNode3;
    }

    @Override
    public final Object invoke() {
        this.focusTarget.collectFocusProperties();
        return Unit.INSTANCE;
    }
}
