/*
 * An immutable element that creates and updates ModifierNodeImpl nodes from seven values. create
 * copies every value into a fresh node. update compares each value with the node's, writes changes
 * back, and uses three flags to decide what to clear, push and invalidate: a label change, a
 * change of any other value, and an owner change that affects layout. equals and hashCode cover
 * all seven fields.
 */
package unnamed;

public final class ModifierElementSpec extends NodeFactory2 {
    public final String label;
    public final OptionSet owner;
    public final Constraints constraints;
    public final int flags;
    public final boolean enabled;
    public final int mode;
    public final int level;

    public ModifierElementSpec(String str, OptionSet oj, Constraints cl, int i, boolean z, int i2, int i3) {
        this.label = str;
        this.owner = oj;
        this.constraints = cl;
        this.flags = i;
        this.enabled = z;
        this.mode = i2;
        this.level = i3;
    }

    @Override // unnamed.NodeFactory2
    public final ModifierNodeBase create() {
        ModifierNodeImpl nodeCoordinator = new ModifierNodeImpl();
        nodeCoordinator.label = this.label;
        nodeCoordinator.owner = this.owner;
        nodeCoordinator.alignmentLines = this.constraints;
        nodeCoordinator.placementOverride = this.flags;
        nodeCoordinator.skipPlacement = this.enabled;
        nodeCoordinator.alignmentCallbacksRequired = this.mode;
        nodeCoordinator.interopViewFactoryHolder = this.level;
        return nodeCoordinator;
    }

    @Override // unnamed.NodeFactory2
    public final void update(ModifierNodeBase node) {
        ModifierNodeImpl nodeCoordinator = (ModifierNodeImpl) node;
        OptionSet oldOwner = nodeCoordinator.owner;
        int i = 0;
        boolean changed = true;
        OptionSet newOwner = this.owner;
        // Only a change of the layout-affecting part of the owner counts here
        boolean zOwnerIsDifferent = newOwner != oldOwner && !newOwner.style.hasSameLayout(oldOwner.style);
        // A label change also drops the node's layout cache and sets i, which forces the parameter
        // push and, when attached, composition disposal and invalidation.
        if (!ObjectsUtil.equals(nodeCoordinator.label, this.label)) {
            nodeCoordinator.label = this.label;
            nodeCoordinator.layoutCache = null;
            i = 1;
        }
        // owner starts true when equalsOwner reports a difference; each later field mismatch also
        // sets it.
        boolean owner = !nodeCoordinator.owner.equalsOwner(newOwner);
        nodeCoordinator.owner = newOwner;
        int interopViewFactoryHolder = nodeCoordinator.interopViewFactoryHolder;
        int i2 = this.level;
        if (interopViewFactoryHolder != i2) {
            nodeCoordinator.interopViewFactoryHolder = i2;
            owner = true;
        }
        int alignmentCallbacksRequired = nodeCoordinator.alignmentCallbacksRequired;
        int i3 = this.mode;
        if (alignmentCallbacksRequired != i3) {
            nodeCoordinator.alignmentCallbacksRequired = i3;
            owner = true;
        }
        boolean skipPlacement = nodeCoordinator.skipPlacement;
        boolean z = this.enabled;
        if (skipPlacement != z) {
            nodeCoordinator.skipPlacement = z;
            owner = true;
        }
        Constraints cl = this.constraints;
        if (!ObjectsUtil.equals(nodeCoordinator.alignmentLines, cl)) {
            nodeCoordinator.alignmentLines = cl;
            owner = true;
        }
        int placementOverride = nodeCoordinator.placementOverride;
        int i4 = this.flags;
        // changed takes owner's value unless flags differ, in which case it stays true; for
        // example, if only mode differs, owner becomes true at the mode check and changed takes
        // that value.
        if (placementOverride == i4) {
            changed = owner;
        } else {
            nodeCoordinator.placementOverride = i4;
        }
        // The cached node chain is cleared on any change, including a layout-affecting owner
        // change on its own.
        if (zOwnerIsDifferent || i != 0 || changed) {
            nodeCoordinator.cachedNodeChain = null;
        }
        // Parameters are pushed to the layout delegate only when the label or another parameter
        // changed, all seven together.
        if (i != 0 || changed) {
            nodeCoordinator.getLayoutDelegate().updateParams(nodeCoordinator.label, nodeCoordinator.owner, nodeCoordinator.alignmentLines, nodeCoordinator.placementOverride, nodeCoordinator.skipPlacement, nodeCoordinator.alignmentCallbacksRequired, nodeCoordinator.interopViewFactoryHolder);
        }
        // Disposal and invalidation run only for attached nodes; a detached node just keeps the
        // new values.
        if (nodeCoordinator.attached) {
            // Composition is disposed on a label change, or on a layout-affecting owner change
            // when the node has a job.
            if (i != 0 || (zOwnerIsDifferent && nodeCoordinator.job != null)) {
                ComposeUtils.disposeComposition(nodeCoordinator);
            }
            if (i != 0 || changed) {
                NodeUpdater.onNodeChanged(nodeCoordinator);
                CollectionHelpersKt.invalidateNode(nodeCoordinator);
            }
            // A layout-affecting owner change invalidates the node even when nothing else changed.
            if (zOwnerIsDifferent) {
                CollectionHelpersKt.invalidateNode(nodeCoordinator);
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElementSpec)) {
            return false;
        }
        ModifierElementSpec other = (ModifierElementSpec) obj;
        return ObjectsUtil.equals(this.label, other.label) && ObjectsUtil.equals(this.owner, other.owner) && ObjectsUtil.equals(this.constraints, other.constraints) && this.flags == other.flags && this.enabled == other.enabled && this.mode == other.mode && this.level == other.level;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Label and constraints are dereferenced directly, so both must be non-null; every field
        // is folded in with multiplier 31.
        int iHashCode = this.label.hashCode() * 31;
        int ownerHash = HashUtil.combine(this.owner, iHashCode, 31);
        int constraintsHash = (this.constraints.hashCode() + ownerHash) * 31;
        return ((HashUtil.combineBoolean(TextBuilders.hashCombineInt(this.flags, constraintsHash, 31), 31, this.enabled) + this.mode) * 31 + this.level) * 31;
    }
}
