/*
 * Walks the modifier chain of the owner's layout node when invoked and lets matching modifier
 * nodes write into a shared config held in the config holder. The walk runs only when the head's
 * aggregate kind set contains bit 8, then goes from the tail through parent links. Each node with
 * that bit is visited together with its matching delegates, using a lazily created pending
 * collection when a delegating node has several. A node of type nb3 may replace the held config
 * with a fresh NodeConfig, flag it as clearing, and then receives it.
 */
package unnamed;

public final class ConfigNodeVisitor extends LambdaBase implements Provider2 {
    final androidx.compose.ui.node.OooO0O0 owner;
    final ObjectHolder config;

    public ConfigNodeVisitor(androidx.compose.ui.node.OooO0O0 owner, ObjectHolder config) {
        super(0);
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        ObjectHolder interactiveState = this.config;
        LayoutOwner layoutNode = this.owner.OoooO0;
        ModifierNodeBase rootNode = (ModifierNodeBase) layoutNode.head;
        // Bit 8 is tested on the head's aggregate set, to skip the whole walk when no node carries
        // it, and again on each node's own kindSet.
        int traversalFlag = 8;
        if ((rootNode.aggregateKindSet & traversalFlag) != 0) {
            // Walk from the tail towards the head, visiting each matching node and its delegates.
            for (ModifierNodeBase node = (TailNode) layoutNode.tail; node != null; node = node.parent) {
                if ((node.kindSet & traversalFlag) != 0) {
                    ModifierNodeBase currentNode = node;
                    // Pending matching delegates are kept here; it is allocated with capacity 16
                    // only when a second matching delegate is found.
                    h72 branchNodes = null;

                    while(currentNode != null) {
                        if (currentNode instanceof nb3) {
                            nb3 interactiveModifier = (nb3)currentNode;
                            // A fresh NodeConfig flagged as merging replaces the holder's element,
                            // so this node and later nodes in the walk write into the new config
                            // rather than the earlier one.
                            if (interactiveModifier.Oooo00O()) {
                                interactiveState.element = new NodeConfig();
                                NodeConfig intermediate = (NodeConfig)interactiveState.element;
                                intermediate.isMerging = true;
                            }

                            if (interactiveModifier.o0ooOoO()) {
                                NodeConfig highlight = (NodeConfig)interactiveState.element;
                                highlight.isClearing = true;
                            }

                            // Whatever config the holder now has, either just created or left by
                            // earlier nodes, is handed to the node.
                            NodeConfigReceiver interactionController = (NodeConfigReceiver)interactiveState.element;
                            interactiveModifier.o0ooOOo(interactionController);
                        } else if ((currentNode.kindSet & traversalFlag) != 0 && currentNode instanceof kc0) {
                            kc0 delegatingNode = (kc0)currentNode;
                            ModifierNodeBase delegatedNode = delegatingNode.OooOoo0;
                            // The first matching delegate becomes currentNode directly; from the
                            // second on, the earlier single match and each further one go into
                            // branchNodes and currentNode is cleared. Example: delegates A
                            // (match), B (no), C (match) make A current, then at C both A and C
                            // are added and currentNode becomes null.
                            int delegatedChildren = 0;

                            while(delegatedNode != null) {
                                if ((delegatedNode.kindSet & traversalFlag) != 0) {
                                    ++delegatedChildren;
                                    if (delegatedChildren == 1) {
                                        currentNode = delegatedNode;
                                    } else {
                                        if (branchNodes == null) {
                                            ModifierNodeBase[] nodes = new ModifierNodeBase[16];
                                            branchNodes = new h72(nodes);
                                        }

                                        if (currentNode != null) {
                                            branchNodes.OooO0O0(currentNode);
                                            currentNode = null;
                                        }

                                        branchNodes.OooO0O0(delegatedNode);
                                    }
                                }

                                delegatedNode = delegatedNode.child;
                            }

                            // With exactly one matching delegate the loop continues straight into
                            // it without touching branchNodes.
                            if (delegatedChildren == 1) {
                                continue;
                            }
                        }

                        // Otherwise the next node comes from to4.OooO0o0 applied to branchNodes,
                        // which is still null if no delegate branching happened; a null result
                        // ends this node's visit.
                        currentNode = to4.OooO0o0(branchNodes);
                    }
                }
            }

        }
        return v24.OooO00o;
    }
}
