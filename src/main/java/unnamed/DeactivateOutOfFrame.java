/*
 * A callback that deactivates the holder's LayoutNode2 listener unless the holder's continuation
 * state reads true, and returns UnitValue.INSTANCE either way.
 */
package unnamed;

public final class DeactivateOutOfFrame extends LambdaBase implements Provider2 {
    final StateHolder3 $this_deactivateOutOfFrame;

    public DeactivateOutOfFrame(StateHolder3 stateHolder3) {
        super(0);
        this.$this_deactivateOutOfFrame = stateHolder3;
    }

    @Override
    public final Object invoke() {
        // The casts throw if continuation is not a MutableState holding a Boolean; a null listener
        // is simply skipped.
        if (!((Boolean) ((MutableState) this.$this_deactivateOutOfFrame.continuation).getValue()).booleanValue()) {
            LayoutNode2 layoutNode2 = this.$this_deactivateOutOfFrame.listener;
            if (layoutNode2 != null) {
                layoutNode2.deactivate();
            }
        }
        return UnitValue.INSTANCE;
    }
}
