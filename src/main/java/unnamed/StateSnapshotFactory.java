/*
 * Factory for EnterExitSizeNode built from eight captured values. create passes them to a new
 * node's constructor, while update writes the same eight values onto the fields of an existing
 * node. equals and hashCode cover all eight values.
 */
package unnamed;

final class StateSnapshotFactory extends NodeFactory2 {
    public final fz3 source;
    public final ComposeContext startAnchor;
    public final ComposeContext endAnchor;
    public final ComposeContext centerAnchor;
    public final EnterData density;
    public final ExitData layoutDirection;
    public final Provider2 measureAction;
    public final ComponentTokens stateHolder;

    public StateSnapshotFactory(fz3 source, ComposeContext startAnchor, ComposeContext endAnchor, ComposeContext centerAnchor, EnterData density, ExitData layoutDirection, Provider2 measureAction, ComponentTokens stateHolder) {
        this.source = source;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.centerAnchor = centerAnchor;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.measureAction = measureAction;
        this.stateHolder = stateHolder;
    }

    @Override
    public final ModifierNodeBase create() {
        Provider2 action = measureAction;
        ComponentTokens holder = stateHolder;
        fz3 transition = source;
        ComposeContext start = startAnchor;
        ComposeContext end = endAnchor;
        ComposeContext center = centerAnchor;
        EnterData dens = density;
        ExitData direction = layoutDirection;
        return new EnterExitSizeNode(transition, start, end, center, dens, direction, action, holder);
    }

    @Override
    public final void update(ModifierNodeBase r) {
        EnterExitSizeNode d = (EnterExitSizeNode) r;
        // Field names differ between the two classes: startAnchor goes to sizeAnimation, endAnchor
        // to offsetAnimation and centerAnchor to slideAnimation. density goes to enterData,
        // layoutDirection to exitData, measureAction to isEnabled and stateHolder to
        // animationData.
        d.transitionState = source;
        d.sizeAnimation = startAnchor;
        d.offsetAnimation = endAnchor;
        d.slideAnimation = centerAnchor;
        d.enterData = density;
        d.exitData = layoutDirection;
        d.isEnabled = measureAction;
        d.animationData = stateHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StateSnapshotFactory) {
            StateSnapshotFactory that = (StateSnapshotFactory) other;
            // source and measureAction must be the very same instances. density is compared with
            // its own equals, so the other object's density must be non-null. The remaining fields
            // go through areEqual.
            if (that.source == source
                    && ObjectsUtil.areEqual(that.startAnchor, startAnchor)
                    && ObjectsUtil.areEqual(that.endAnchor, endAnchor)
                    && ObjectsUtil.areEqual(that.centerAnchor, centerAnchor)
                    && that.density.equals(density)
                    && ObjectsUtil.areEqual(that.layoutDirection, layoutDirection)
                    && that.measureAction == measureAction
                    && ObjectsUtil.areEqual(that.stateHolder, stateHolder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain where only the three anchors may be null, each counting as 0;
        // calling hashCode on any other null field throws. With all three anchors null, h3 reduces
        // to source.hashCode() * 923521, which is 31 to the fourth power.
        int h0 = source.hashCode() * 31;
        ComposeContext s = startAnchor;
        int h1 = (h0 + (s != null ? s.hashCode() : 0)) * 31;
        ComposeContext e = endAnchor;
        int h2 = (h1 + (e != null ? e.hashCode() : 0)) * 31;
        ComposeContext c = centerAnchor;
        int h3 = (h2 + (c != null ? c.hashCode() : 0)) * 31;
        int h4 = (density.hashCode() + h3) * 31;
        int h5 = (layoutDirection.hashCode() + h4) * 31;
        int h6 = (measureAction.hashCode() + h5) * 31;
        return stateHolder.hashCode() + h6;
    }
}
