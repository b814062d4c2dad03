/*
 * Modifier element carrying a ScrollableStateImpl; createNode builds a StateNode and updateNode
 * refreshes an existing one, both copying the state and setting enabled to true.
 */
package unnamed;

public final class StateElement extends ModifierNodeElementBase {
    public final ScrollableStateImpl state;

    public StateElement(ScrollableStateImpl state) {
        this.state = state;
    }

    @Override
    public final ModifierNodeBase createNode() {
        StateNode ret = new StateNode();
        ret.state = this.state;
        ret.enabled = true;
        return ret;
    }

    /**
     * Two elements are equal exactly when ObjectsUtil.areEqual holds for their states.
     */
    @Override
    public final boolean equals(Object other) {
        boolean ret = false;
        if(other instanceof StateElement) {
            ret = ObjectsUtil.areEqual(this.state, ((StateElement)other).state);
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // Only the state's hash varies; the boolean terms are constants, so equal states give
        // equal codes.
        int ret = this.state.hashCode() * 0x1F;
        return Boolean.hashCode(true) + HashUtil.hashBoolean(ret, 0x1F, false);
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        StateNode ret = (StateNode)node;
        ret.state = this.state;
        ret.enabled = true;
    }
}
