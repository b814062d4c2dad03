/*
 * Modifier element that holds two Provider2 values and creates or updates a StateNode from them.
 * createInstance builds a fresh node from both values. updateInstance reuses an existing node: it
 * makes second the node's provider and passes first to update. It restarts the node's active state
 * when the node had no provider before or its host is not attached. equals compares both fields by
 * identity, and hashCode mixes both fields' hashes.
 */
package unnamed;

final class CombinedElement extends ModifierNodeElementBase {
    public final Provider2 first;
    public final Provider2 second;

    public CombinedElement(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ModifierNodeElementBase
    public ModifierNodeBase createInstance() {
        return new StateNode(this.first, this.second);
    }

    @Override // unnamed.ModifierNodeElementBase
    public void updateInstance(ModifierNodeBase node) {
        boolean restart;
        StateNode stateNode = (StateNode) node;
        stateNode.composed = true;
        // This check has to run before provider is reassigned below, because it decides whether
        // the node is reset and its composition disposed.
        if (stateNode.provider == null) {
            stateNode.reset();
            ComposeUtils.disposeComposition(stateNode);
            restart = true;
        } else {
            restart = false;
        }
        stateNode.provider = this.second;
        if (!stateNode.hostAttached) {
            restart = true;
        }
        stateNode.update(null, null, true, true, null, this.first);
        if (restart) {
            TransformSource controller = stateNode.controller;
            if (controller != null) {
                controller.release();
            }
            // Setting active to false and then to true, in that order, cycles the node through
            // both states after any controller has been released.
            stateNode.setActive(false);
            stateNode.setActive(true);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CombinedElement.class != obj.getClass()) {
            return false;
        }
        CombinedElement combinedElement = (CombinedElement) obj;
        return this.first == combinedElement.first && this.second == combinedElement.second;
    }

    @Override
    public int hashCode() {
        int result = HashHelper.hashBoolean(Boolean.hashCode(true) * 31, 29791, true);
        result = (this.first.hashCode() + result) * 961;
        result = (this.second.hashCode() + result) * 961;
        return Boolean.hashCode(true) + result;
    }
}
