/*
 * Read-only state refreshed on each read: getValue passes the composer's transition to update,
 * which maps its states through writeFunction and writes them into the animated state with an
 * encoder from readFunction. getValue then reads the value held in state.current.
 */
package unnamed;

public final class DelegatedState implements ReadOnlyState {
    public final ComposeContext context;
    public final AnimatedValueState state;
    public Function1 readFunction;
    public Function1 writeFunction;

    public DelegatedState(ComposeContext context, AnimatedValueState animatedValueState, Function1 function1, Function1 function12) {
        this.context = context;
        this.state = animatedValueState;
        this.readFunction = function1;
        this.writeFunction = function12;
    }

    public final void update(EnterExitTransitionCheck enterExitTransitionCheck) {
        // The mapped exit state is computed once and used as the written value in both branches.
        Object invoke = writeFunction.invoke(enterExitTransitionCheck.getExitState());
        AnimatedValueState animatedState = state;
        // While the composer is inserting, the mapped enter state is written as well as the exit
        // state; otherwise only the exit state is written.
        if (context.composer.isInserting()) {
            animatedState.writeTransition(writeFunction.invoke(enterExitTransitionCheck.getEnterState()), invoke, (EncoderInterface) readFunction.invoke(enterExitTransitionCheck));
        } else {
            animatedState.writeDirect(invoke, (EncoderInterface) readFunction.invoke(enterExitTransitionCheck));
        }
    }

    @Override
    public final Object getValue() {
        update(context.composer.getTransition());
        return ((ValueState) state.current).getValue();
    }
}
