/*
 * Modifier element that carries a state function, layout metrics, an orientation and an enabled
 * flag, and creates or updates an OrientationStateNode from them. equals and hashCode compare
 * elements by these four values. update copies state and metrics without any check. A change in
 * orientation or enabled also calls disposeComposition, and a change in enabled calls resetState
 * first.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class ScrollableElement2 extends ModifierNodeElementBase {
    public final NoArgFunction state;
    public final LayoutMetrics interactionSource;
    public final Orientation orientation;
    public final boolean enabled;

    public ScrollableElement2(NoArgFunction scrollFunction, LayoutMetrics layoutMetrics, Orientation orientation, boolean z) {
        this.state = scrollFunction;
        this.interactionSource = layoutMetrics;
        this.orientation = orientation;
        this.enabled = z;
    }

    @Override
    public final ModifierNodeBase create() {
        Orientation orientation = this.orientation;
        boolean z = this.enabled;
        // A new node receives the current values directly; a fresh node needs no comparison.
        return new OrientationStateNode(this.state, this.interactionSource, orientation, z);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        OrientationStateNode stateNode = (OrientationStateNode) node;
        // State and interaction source are reassigned on every update without a change check, so
        // they never cause disposeComposition.
        stateNode.state = this.state;
        stateNode.interactionSource = this.interactionSource;
        Orientation current = stateNode.orientation;
        Orientation target = this.orientation;
        // Reference comparison is exact for enum constants. Only an actual change stores the new
        // orientation and disposes.
        if (current != target) {
            stateNode.orientation = target;
            ComposeUtils.disposeComposition(stateNode);
        }
        boolean currentEnabled = stateNode.enabled;
        boolean targetEnabled = this.enabled;
        // On an enabled flip, the new flag is stored before resetState, and disposeComposition
        // runs last, so the reset sees the new value.
        if (currentEnabled != targetEnabled) {
            stateNode.enabled = targetEnabled;
            stateNode.resetState();
            ComposeUtils.disposeComposition(stateNode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScrollableElement2) {
            ScrollableElement2 that = (ScrollableElement2) other;
            NoArgFunction thisFunction = this.state;
            NoArgFunction thatFunction = that.state;
            // The state function is compared by identity. Two distinct but equivalent function
            // objects therefore make the elements unequal. The metrics, by contrast, go through
            // ObjectsUtil.equal.
            if (thisFunction == thatFunction) {
                LayoutMetrics thisMetrics = this.interactionSource;
                LayoutMetrics thatMetrics = that.interactionSource;
                if (ObjectsUtil.equal(thisMetrics, thatMetrics)) {
                    Orientation thisOrientation = this.orientation;
                    Orientation thatOrientation = that.orientation;
                    if (thisOrientation == thatOrientation) {
                        boolean thisEnabled = this.enabled;
                        boolean thatEnabled = that.enabled;
                        if (thisEnabled == thatEnabled) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over state, metrics and orientation, then folds in
        // enabled with HashUtil.combine. Boolean.hashCode(false), which is 1237, is added as a
        // fixed last term.
        int result = this.state.hashCode() * 31;
        int metricsHash = this.interactionSource.hashCode();
        int combined = result + metricsHash;
        int typed = combined * 31;
        int orientationHash = this.orientation.hashCode();
        int hash = typed + orientationHash;
        int final1 = hash * 31;
        int withEnabled = HashUtil.combine(final1, 31, this.enabled);
        int trailing = Boolean.hashCode(false);
        return withEnabled + trailing;
    }
}
