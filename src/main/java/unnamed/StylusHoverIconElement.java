/*
 * Modifier element that creates or refreshes a StylusHoverIconModifier node from the shared
 * CommonUtils.handwritingIcon and this element's touch bounds expansion. create builds a new node.
 * update reuses an existing node, replaces its icon only when the icon differs, and redisplays it
 * only while the cursor is inside the bounds.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElementBase {
    public final TouchBoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(TouchBoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override  // unnamed.ModifierNodeElementBase
    public ModifierNodeBase create() {
        return new StylusHoverIconModifier(CommonUtils.handwritingIcon, this.touchBoundsExpansion);
    }

    @Override  // unnamed.ModifierNodeElementBase
    public void update(ModifierNodeBase node) {
        HoverIconNode icon = (StylusHoverIconModifier)node;
        SystemPointerIcon icon2 = CommonUtils.handwritingIcon;
        // Equal icons skip a needless displayIcon call; a changed icon is shown at once only when
        // cursorInBounds is set, and is otherwise just stored.
        if(!ObjectsUtil.areEqual(icon.pointerIcon, icon2)) {
            icon.pointerIcon = icon2;
            if(icon.cursorInBounds) {
                icon.displayIcon();
            }
        }

        // The expansion is copied on every update, even when the icon did not change.
        icon.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other instanceof StylusHoverIconElement) {
            StylusHoverIconElement stylusHoverIconModifierElement = (StylusHoverIconElement)other;
            SystemPointerIcon icon = CommonUtils.handwritingIcon;
            return icon.equals(icon) && ObjectsUtil.areEqual(this.touchBoundsExpansion, stylusHoverIconModifierElement.touchBoundsExpansion);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int v = HashUtils.mixBoolean(1022 * 31, 31, false);
        TouchBoundsExpansion expansion = this.touchBoundsExpansion;
        // A null expansion adds 0 to the hash.
        return v + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + CommonUtils.handwritingIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')';
    }
}
