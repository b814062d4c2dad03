/*
 * Chooses a transform origin for each enter or exit state. Visible uses the given origin. PreEnter
 * prefers the enter spec's origin and falls back to the exit spec's. PostExit prefers the exit
 * spec and falls back to the enter spec. When nothing is found, the default is used.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public final class TransformOriginSelector extends LambdaBase implements SingleArgFunction
{
    final OriginValue transformOriginWhenVisible;
    final EnterSpec enter;
    final ExitSpec exit;
    
    public TransformOriginSelector(final OriginValue transformOriginWhenVisible, final EnterSpec enter, final ExitSpec exit) {
        super(1);
        this.transformOriginWhenVisible = transformOriginWhenVisible;
        this.enter = enter;
        this.exit = exit;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final EnterExitState state = (EnterExitState)o;
        OriginValue origin;
        switch (state) {
            // A null visible origin also ends in OriginValue.DEFAULT below.
            case Visible: {
                origin = this.transformOriginWhenVisible;
                break;
            }
            case PreEnter: {
                origin = null;
                final OriginSpec enterSpec = ((EnterSpecImpl)this.enter).data.originSpec;
                if (enterSpec != null) {
                    // Wraps the spec's raw origin in a fresh OriginValue, which is unwrapped again
                    // at the end.
                    origin = new OriginValue(enterSpec.origin);
                    break;
                }
                final OriginSpec exitSpec = ((ExitSpecImpl)this.exit).data.originSpec;
                if (exitSpec != null) {
                    origin = new OriginValue(exitSpec.origin);
                }
                break;
            }
            case PostExit: {
                origin = null;
                final OriginSpec exitSpec = ((ExitSpecImpl)this.exit).data.originSpec;
                if (exitSpec != null) {
                    origin = new OriginValue(exitSpec.origin);
                    break;
                }
                final OriginSpec enterSpec = ((EnterSpecImpl)this.enter).data.originSpec;
                if (enterSpec != null) {
                    origin = new OriginValue(enterSpec.origin);
                }
                break;
            }
            // An unknown state goes to Branches.throwNoMatch; the null return follows that call.
            default: {
                Branches.throwNoMatch();
                return null;
            }
        }
        // Each call returns a new OriginValue, even when the stored visible origin is chosen.
        final long value = origin != null ? origin.value : OriginValue.DEFAULT;
        return new OriginValue(value);
    }
}
