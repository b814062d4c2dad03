/*
 * Describes a selectable toggle node by its selected state, click callback, enabled flag, colors
 * and elevation. createNode builds a fresh SelectableNode from these values. updateNode copies
 * them onto an existing node and starts a RefreshCoroutine in the node's scope only when the
 * selected state changes. equals and hashCode both cover all five fields.
 */
package unnamed;

public final class SelectableNodeElement extends ModifierNodeElementBase {
    public final ToggleColors colors;
    public final float elevation;
    public final boolean enabled;
    public final Provider2 onClick;
    public final boolean selected;

    public SelectableNodeElement(boolean selected, Provider2 onClick, boolean enabled, ToggleColors toggleColors, float elevation) {
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = toggleColors;
        this.elevation = elevation;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.onClick.hashCode();
        // Mixes selected, enabled, onClick, colors and elevation with multiplier 31; since equals
        // compares onClick by identity, using its hashCode here stays consistent.
        return Float.hashCode(this.elevation) + ((this.colors.hashCode() + ((HashUtil.combineBoolean(Boolean.hashCode(this.selected) * 31, 31, this.enabled) + hashCode) * 31)) * 31);
    }

    @Override // unnamed.ModifierNodeElementBase
    public final ModifierNodeBase createNode() {
        return new SelectableNode(this.selected, this.onClick, this.enabled, this.colors, this.elevation);
    }

    @Override // unnamed.ModifierNodeElementBase
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableNodeElement)) {
            return false;
        }
        SelectableNodeElement selectableNodeElement = (SelectableNodeElement) other;
        // Elevation is compared through DpUtils.equalFloats, not with ==.
        return this.selected == selectableNodeElement.selected && this.enabled == selectableNodeElement.enabled && this.onClick == selectableNodeElement.onClick && ObjectsUtil.areEqual(this.colors, selectableNodeElement.colors) && DpUtils.equalFloats(this.elevation, selectableNodeElement.elevation);
    }

    @Override // unnamed.ModifierNodeElementBase
    public final void updateNode(ModifierNodeBase modifierNodeBase) {
        SelectableNode selectableNode = (SelectableNode) modifierNodeBase;
        selectableNode.onClick = this.onClick;
        selectableNode.enabled = this.enabled;
        ToggleColors toggleColors = this.colors;
        selectableNode.colors = toggleColors;
        selectableNode.elevation = this.elevation;
        boolean wasSelected = selectableNode.selected;
        boolean isSelected = this.selected;
        // Only a change of selected starts work, while the other properties are overwritten on
        // every update without side effects. The two nulls with mask 3 leave the first two launch
        // parameters at their defaults.
        if (wasSelected != isSelected) {
            selectableNode.selected = isSelected;
            CollectionHelpersKt.launch$default(selectableNode.getCoroutineScope(), null, null, new RefreshCoroutine(selectableNode, null), 3);
        }
    }
}
