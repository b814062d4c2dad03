/*
 * Updates the icon on the node registered under the hover-icon key, and declines hover icons for
 * pointer types 3 and 4.
 */
package unnamed;

public final class PointerHoverIconModifier extends PointerIconNodeBase {

    @Override
    public final Object getElementName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }


    @Override
    public final void setPointerIcon(PointerIcon pointerIcon) {
        PointerIconNode iconNode = (PointerIconNode) HexParser.getModifierNode(this, PointerIconKeys.HOVER_ICON);
        // Without a matching node nothing changes. A null icon is replaced by the default icon
        // before the manager switches from the node's current icon.
        if (iconNode != null) {
            PointerIconState iconState = (PointerIconState) iconNode;
            PointerIconManager pointerIconManager = PointerIconManager.INSTANCE;
            if (pointerIcon == null) {
                pointerIcon = AnimationFactory.DEFAULT_ICON;
            }

            pointerIconManager.setIcon(iconState.pointerIcon, pointerIcon);
        }
    }


    @Override
    public final boolean shouldUseHoverIcon(int pointerType) {
        return (pointerType == 3 || pointerType == 4) ? false : true;
    }


    public PointerHoverIconModifier(PointerModifierContext context, TouchBoundsExpansion touchBoundsExpansion) {
        super(context, touchBoundsExpansion);
    }
}
