package unnamed;

import androidx.compose.ui.node.LayoutNode;

/** Applies the incoming modifier, chained with the core modifier, to the layout node. */
public final class LayoutNodeModifierObserver extends LambdaBase implements Function1 {
    final LayoutNode layoutNode;
    final ChainedModifier coreModifier;

    public LayoutNodeModifierObserver(LayoutNode layoutNode, ChainedModifier coreModifier) {
        super(1);
        this.layoutNode = layoutNode;
        this.coreModifier = coreModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming modifier is the receiver, so the core modifier is chained after it.
        this.layoutNode.OooooO0(((ChainedModifier) obj).chainWith(this.coreModifier));
        return UnitValue.INSTANCE;
    }
}
