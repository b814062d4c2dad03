/*
 * One-argument callback that ignores its StateSnapshot argument, marks the owning StateHolder as
 * changed and then fires its onChanged callback.
 */
package unnamed;

public final class StateResetAction extends LambdaBase implements Function1 {
    final StateHolder outer;

    @Override
    public final Object invoke(Object obj) {
        StateSnapshot snapshot = (StateSnapshot) obj;
        StateHolder outer = this.outer;
        // The flag is set before the callback so the callback already sees the changed state.
        outer.changed = true;
        outer.onChanged.invoke();
        return UnitValue.INSTANCE;
    }

    public StateResetAction(StateHolder outer) {
        super(1);
        this.outer = outer;
    }
}
