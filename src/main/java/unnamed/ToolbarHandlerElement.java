/*
 * Modifier element that creates or updates a ToolbarHandlerNode from a TaggedPair owner and three
 * state objects. The owner and the node point at each other. updateInstance detaches the node from
 * its previous owner and stores the new owner. It then sets the owner's first to the node and its
 * second to Attached or Detached according to the node's isAttached flag. equals compares all four
 * fields by identity, and hashCode combines their hashes.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

final class ToolbarHandlerElement extends ModifierNodeElementBase {
    public final TaggedPair owner;
    public final StatusUpdateCoroutine stateA;
    public final ToolbarStateHolder stateB;
    public final MeasureLambdas config;

    public ToolbarHandlerElement(TaggedPair owner, StatusUpdateCoroutine stateA, ToolbarStateHolder stateB, MeasureLambdas config) {
        this.owner = owner;
        this.stateA = stateA;
        this.stateB = stateB;
        this.config = config;
    }

    @Override // unnamed.ModifierNodeElementBase
    public ModifierNodeBase createInstance() {
        return new ToolbarHandlerNode(this.owner, this.stateA, this.stateB, this.config);
    }

    @Override // unnamed.ModifierNodeElementBase
    public void updateInstance(ModifierNodeBase node) {
        ToolbarHandlerNode toolbarHandlerNode = (ToolbarHandlerNode) node;
        // The old owner's link is cleared first, so if the owner is unchanged, the assignment
        // below puts the node back rather than leaving first null.
        toolbarHandlerNode.owner.first = null;
        TaggedPair owner = this.owner;
        toolbarHandlerNode.owner = owner;
        owner.first = toolbarHandlerNode;
        owner.second = toolbarHandlerNode.isAttached ? ToolbarHandlerState.Attached : ToolbarHandlerState.Detached;
        toolbarHandlerNode.stateA = this.stateA;
        toolbarHandlerNode.stateB = this.stateB;
        toolbarHandlerNode.config = this.config;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ToolbarHandlerElement) {
                ToolbarHandlerElement toolbarHandlerElement = (ToolbarHandlerElement) o;
                if (this.owner == toolbarHandlerElement.owner && this.stateA == toolbarHandlerElement.stateA && this.stateB == toolbarHandlerElement.stateB && this.config == toolbarHandlerElement.config) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.owner.hashCode() * 31) + this.stateA.hashCode()) * 31) + this.stateB.hashCode()) * 31) + this.config.hashCode();
    }
}
