/*
 * Chooses the animation spec for an enter/exit transition. PreEnter to Visible uses the enter
 * source's spec, Visible to PostExit uses the exit source's spec, and any other pair uses the
 * shared float spec. A missing holder or spec in either branch also falls back to the float spec.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public final class EnterExitTargetSelector extends LambdaBase implements Function1 {
    final EnterSource enter;
    final ExitSource exit;

    public EnterExitTargetSelector(EnterSource enter, ExitSource exit) {
        super(1);
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an EnterExitTransitionCheck; any other type throws a
        // ClassCastException.
        EnterExitTransitionCheck transitionCheck = (EnterExitTransitionCheck) value;
        if (transitionCheck.matchesStates(EnterExitState.PreEnter, EnterExitState.Visible)) {
            // Assumes the enter source is a SourceHolder and, below, the exit source is an Owner2;
            // other types fail these casts.
            SpecHolder holder = ((SourceHolder) this.enter).source.holder;
            if (holder != null) {
                EncoderInterface spec = holder.spec;
                if (spec != null) {
                    return spec;
                }
            }
            return AnimationSpecs2.floatSpec;
        } else if (transitionCheck.matchesStates(EnterExitState.Visible, EnterExitState.PostExit)) {
            SpecHolder holder = ((Owner2) this.exit).target.holder;
            if (holder != null) {
                EncoderInterface spec = holder.spec;
                return spec != null ? spec : AnimationSpecs2.floatSpec;
            }
            return AnimationSpecs2.floatSpec;
        }
        return AnimationSpecs2.floatSpec;
    }
}
