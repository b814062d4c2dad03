/*
 * Maps an enter/exit state to a scale factor. Visible gives 1.0. PreEnter and PostExit give 0.92
 * only when the enter or exit holder, respectively, has a non-null target, and 1.0 otherwise.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public final class ScaleOnEnterExit extends LambdaBase implements Function1 {
    final EnterHolder $enter;
    final ExitHolder $exit;

    public ScaleOnEnterExit(EnterHolder enterHolder, ExitHolder exitHolder) {
        super(1);
        this.$enter = enterHolder;
        this.$exit = exitHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterExitState enterExitState = (EnterExitState) obj;
        float f = 1.0f;
        switch (enterExitState) {
            case Visible:
                break;
            case PreEnter:
                if (((SourceHolder) this.$enter).source.target != null) {
                    f = 0.92f;
                }
                break;
            case PostExit:
                if (((Owner2) this.$exit).holder.target != null) {
                    f = 0.92f;
                }
                break;
            // Any other state reports a missing branch and returns null instead of a Float.
            default:
                WhenBranches.noBranchMatched();
                return null;
        }
        return Float.valueOf(f);
    }
}
