/*
 * Pointer-icon modifier for stylus hover. It installs its icon as the stylus icon on the
 * hover-icon service found through the ICON_SERVICE local, and it only accepts hover types 3 and
 * 4.
 */
package unnamed;

public final class StylusHoverIconModifier extends HoverIconNode
{
    public StylusHoverIconModifier(final IconSpec icon, final TouchBoundsExpansion touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
    
    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
    
    @Override
    public final void setPointerIconCallback(final HoverIcon icon) {
        // When no service is provided at this node, the icon is not stored anywhere.
        final HoverIconService service = (HoverIconService)SharedUtils.currentValueOf(this, LocalKeys.ICON_SERVICE);
        if (service != null) {
            ((HoverIconServiceImpl)service).stylusIcon = icon;
        }
    }
    
    @Override
    public final boolean isHoverIconType(final int n) {
        // True for 3 or 4 and false for every other value.
        final boolean b = true;
        if (n != 3) {
            boolean b2 = b;
            if (n != 4) {
                b2 = false;
            }
            return b2;
        }
        return true;
    }
}
