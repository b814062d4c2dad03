/*
 * Modifier element that hands an ItemAnimator to a DisplayingDisappearingItemsNode. create builds
 * a node that holds this element's animator, and update moves an existing node onto it. Equality
 * and hashing follow the animator, so two elements over the same animator compare equal.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends NodeFactory2
{
    public final ItemAnimator animator;

    public DisplayingDisappearingItemsElement(ItemAnimator animator)
    {
        this.animator = animator;
    }

    @Override
    public final ModifierNodeBase create()
    {
        DisplayingDisappearingItemsNode node = new DisplayingDisappearingItemsNode();

        ItemAnimator animator = this.animator;
        node.animator = animator;

        return node;
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase)
    {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) modifierNodeBase;

        ItemAnimator current = displayingDisappearingItemsNode.animator;

        // The swap happens only when the animators differ and the node is attached, so a detached
        // node keeps its old animator. The old animator is released and its attachedNode cleared
        // before it is replaced.
        if (!ObjectsUtil.areEqual(current, this.animator))
        {
            if (displayingDisappearingItemsNode.node.isAttached)
            {
                ItemAnimator animator = displayingDisappearingItemsNode.animator;
                animator.release();
                animator.attachedNode = null;

                displayingDisappearingItemsNode.animator = this.animator;
            }
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof DisplayingDisappearingItemsElement)) return false;

        DisplayingDisappearingItemsElement other = (DisplayingDisappearingItemsElement) o;

        return this.animator == other.animator;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the animator itself, so animator must not be null when this is called.
        return this.animator.hashCode();
    }

    @Override
    public final String toString()
    {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
