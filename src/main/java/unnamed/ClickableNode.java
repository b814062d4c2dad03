/*
 * A clickable UI node holding an interaction source, enabled flag and click time provider. On
 * attach and on detach it registers read observation through a ClickableNodeLambda of kind 0.
 */
package unnamed;

public final class ClickableNode extends DelegatingUiNode implements LocalConsumerNode, ReadObserverNode {
    public NodeHandler handler;
    public final InteractionSourceRef interactionSource;
    public final boolean enabled;
    public final float rippleRadius;
    public final TimestampProvider onClick;

    public ClickableNode(InteractionSourceRef source, boolean z, TimestampProvider provider) {
        this.interactionSource = source;
        this.enabled = z;
        // The ripple radius is always NaN here; no constructor argument sets it.
        this.rippleRadius = Float.NaN;
        this.onClick = provider;
    }

    @Override
    public final void onAttach() {
        BaseStatusBarStyle.observeReads(this, new ClickableNodeLambda(this, 0));
    }

    @Override
    public final void onDetach() {
        // Detach registers the same kind of lambda as attach, so a read observer is set up again
        // when the node leaves.
        BaseStatusBarStyle.observeReads(this, new ClickableNodeLambda(this, 0));
    }
}
