/*
 * Two-argument callback that casts its arguments to a node and a Function2, then gives the node's
 * Ooooo0o method a Measurer built from the holder's state.
 */
package unnamed;

public final class ApplyModifierBlock extends AbstractLambda implements Function2 {
    final BorderHolder this$0;

    public ApplyModifierBlock(BorderHolder borderHolder) {
        super(2);
        this.this$0 = borderHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) obj;
        Function2 function2 = (Function2) obj2;
        // The state is fetched on every call, so the holder's latest state is used.
        MeasureState state = this.this$0.getState();
        String str = state.name;
        node.Ooooo0o(new Measurer(state, function2, str));
        return Unit.INSTANCE;
    }
}
