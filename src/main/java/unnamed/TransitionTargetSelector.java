/*
 * Given a transition context, chooses the size animation spec from the node's enter data while
 * moving from PreEnter to Visible, and from its exit data while moving from Visible to PostExit.
 * Any other state pair uses AnimationSpecs2.intOffsetSpec.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public final class TransitionTargetSelector extends LambdaBase implements OneArgFunction {
    final EnterExitSizeNode node;

    public TransitionTargetSelector(EnterExitSizeNode enterExit) {
        super(1);
        this.node = enterExit;
    }

    // Picks the size animation spec for the current enter or exit segment, falling back to the default spec.
    @Override
    public final Object invoke(Object o) {
        EnterExitTransitionCheck context = (EnterExitTransitionCheck) o;
        // The enter pair is tested first; the exit pair is checked only when it does not match.
        boolean isEnterPath = context.matchesStates(EnterExitState.PreEnter, EnterExitState.Visible);
        TransitionSpec spec = null;

        if (isEnterPath) {
            // enterData must be an Owner2 at run time, or the cast throws ClassCastException.
            Owner2 sourceHolder = (Owner2) this.node.enterData;
            SizeChangeConfig sizeAnim = sourceHolder.source.size;
            if (sizeAnim != null) {
                spec = sizeAnim.animationSpec;
            }
        } else if (context.matchesStates(EnterExitState.Visible, EnterExitState.PostExit)) {
            ExitTransitionHolder sourceHolder = (ExitTransitionHolder) this.node.exitData;
            SizeChangeConfig sizeAnim = sourceHolder.source.size;
            if (sizeAnim != null) {
                spec = sizeAnim.animationSpec;
            }
        } else {
            spec = AnimationSpecs2.intOffsetSpec;
        }

        // Catches both a missing size config and a config whose animationSpec is null, so the
        // result is never null.
        return spec != null ? spec : AnimationSpecs2.intOffsetSpec;
    }
}
