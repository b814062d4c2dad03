/*
 * Computes bit sets of node kinds for modifier elements and nodes, and runs invalidation work
 * chosen by those bits. A node's kinds come from its kindSet or, when that is zero, from
 * instanceof tests whose result is cached per class in kindCache. propagateInvalidation walks a
 * delegating node's delegate chain and hands each delegate only the bits the parent does not claim
 * itself, and invalidateNode then reacts to each set bit. The mask argument is compared with 0, 1
 * and 2, and autoInvalidateNode passes all bits (-1) with mask 0.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class NodeTraversal {
    /**
     * Maps a node class to the kind bits calculateSelfNodeKind computed for it.
     */
    public static final KeyIntMap kindCache;

    static {
        KeyIntMap emptyMap = KeyIntMaps.EMPTY;
        kindCache = new KeyIntMap();
    }

    /**
     * Example: flags 0xFF with selfKindSet 0x04 invalidates the node for bit 0x04 only, then
     * passes ~0x04 & 0xFF = 0xFB to each delegate, so a delegating node and its delegates never
     * both handle one bit.
     */
    public static final void propagateInvalidation(ModifierNodeBase node, int flags, int mask) {
        if(node instanceof DelegatingNode) {
            int selfFlags = ((DelegatingNode)node).selfKindSet & flags;
            NodeTraversal.invalidateNode(node, selfFlags, mask);
            int childFlags = ~selfFlags & flags;
            // Delegates form a list linked through child, starting at delegate; recursion also
            // covers delegates of delegates.
            for(ModifierNodeBase child = ((DelegatingNode)node).delegate; child != null; child = child.child) {
                NodeTraversal.propagateInvalidation(child, childFlags, mask);
            }
            return;
        }
        NodeTraversal.invalidateNode(node, node.kindSet & flags, mask);
    }

    /**
     * Does nothing when mask is 0 and the node does not auto-invalidate; otherwise each set bit
     * that the node's type supports triggers its own action.
     */
    public static final void invalidateNode(ModifierNodeBase node, int flags, int mask) {
        if(mask != 0 || node.shouldAutoInvalidate()) {
            // Bit 2 on an OooO00o node invalidates measurement; only with mask 2 does the
            // coordinator for kind 2 also invalidate its layer.
            if((flags & 2) != 0 && node instanceof androidx.compose.ui.node.OooO00o) {
                LayoutInvalidation.invalidateMeasurement((androidx.compose.ui.node.OooO00o)node);
                if(mask == 2) {
                    NodeUtils.requireCoordinator(node, 2).invalidateLayer();
                }
            }
            // Bits 0x80 and 0x400000 act on the layout node for every mask except 2.
            if((flags & 0x80) != 0 && mask != 2) {
                NodeUtils.requireLayoutNode(node).OooOooo();
            }
            if((0x400000 & flags) != 0 && mask != 2) {
                NodeUtils.requireLayoutNode(node).OoooOO0(false);
            }
            // Bit 0x100: mask 1 increments the layout node's Ooooo00 counter, mask 2 decrements
            // it, and other masks leave it unchanged.
            if((flags & 0x100) != 0 && node instanceof GlobalPositionAwareNode) {
                if(mask != 1) {
                    if(mask == 2) {
                        androidx.compose.ui.node.OooO0O0 layoutNode = NodeUtils.requireLayoutNode(node);
                        layoutNode.OoooOoo(layoutNode.Ooooo00 - 1);
                    }
                }
                else {
                    androidx.compose.ui.node.OooO0O0 layoutNode = NodeUtils.requireLayoutNode(node);
                    layoutNode.OoooOoo(layoutNode.Ooooo00 + 1);
                }
                // For any mask but 2, a nonzero counter with all three checks false calls
                // Oooo000(null) on the owning AndroidComposeView.
                if(mask != 2) {
                    androidx.compose.ui.node.OooO0O0 layoutNode = NodeUtils.requireLayoutNode(node);
                    if(layoutNode.Ooooo00 != 0 && !layoutNode.OooOOOo() && !layoutNode.OooOOo0() && !layoutNode.OoooOoo) {
                        AndroidComposeView androidComposeView = (AndroidComposeView)LayoutNodeOwners.ownerOf(layoutNode);
                        MultiTypeHolder2 dispatcher = androidComposeView.OoooooO.positionDispatcher;
                        // Throws NullPointerException here if the dispatcher is null.
                        dispatcher.getClass();
                        // Only a positive counter adds the node to the dispatcher queue, and
                        // setting OoooOoo blocks a second add through the check above.
                        if(layoutNode.Ooooo00 > 0) {
                            ((ConnectionPool)dispatcher.first).add(layoutNode);
                            layoutNode.OoooOoo = true;
                        }
                        androidComposeView.Oooo000(null);
                    }
                }
            }
            // Bit 4 on an EventListener3 invalidates its draw.
            if((flags & 4) != 0 && node instanceof EventListener3) {
                DrawInvalidation.invalidateDraw((EventListener3)node);
            }
            // Bit 8 on an AnimationListener sets OooOooO on its layout node.
            if((flags & 8) != 0 && node instanceof AnimationListener) {
                NodeUtils.requireLayoutNode(node).OooOooO = true;
            }
            // Bit 0x40 on a Transformer2 marks parent data dirty for the measure pass and, when a
            // lookahead delegate exists, sets its Oooo00o flag.
            if((flags & 0x40) != 0 && node instanceof Transformer2) {
                OogVorbis layoutDelegate = NodeUtils.requireLayoutNode((Transformer2)node).OoooO0O;
                layoutDelegate.measurePassDelegate.dirtyParentData = true;
                androidx.compose.ui.node.OooO0OO lookaheadDelegate = layoutDelegate.lookaheadPassDelegate;
                if(lookaheadDelegate != null) {
                    lookaheadDelegate.Oooo00o = true;
                }
            }
            if((flags & 0x800) != 0 && node instanceof ActionCallback) {
                ActionCallback propertiesNode = (ActionCallback)node;
                // The collector's result is shared static state, so it is reset first; a value
                // left by an earlier call would otherwise count for this node.
                FocusPropertiesCollector.result = null;
                propertiesNode.applyFocusProperties(FocusPropertiesCollector.visitor);
                // Only a non-null result starts the search below for nodes of kind 0x400.
                if(FocusPropertiesCollector.result != null) {
                    ModifierNodeBase self = (ModifierNodeBase)propertiesNode;
                    if(!self.node.isAttached) {
                        Checks.throwIllegalState("visitChildren called on an unattached node");
                    }
                    // Depth-first search with an explicit stack, starting from the node's first
                    // child or, when it has none, from what NodeUtils.addChildren pushes for it.
                    ConnectionPool stack = new ConnectionPool(new ModifierNodeBase[0x10]);
                    ModifierNodeBase head = self.node;
                    ModifierNodeBase firstChild = head.child;
                    if(firstChild == null) {
                        NodeUtils.addChildren(stack, head);
                    }
                    else {
                        stack.add(firstChild);
                    }
                    while(true) {
                        int size = stack.size;
                        if(size == 0) {
                            break;
                        }
                        size--;
                        ModifierNodeBase current = (ModifierNodeBase)stack.removeAt(size);
                        // When current's aggregateChildKindSet lacks bit 0x400 its chain is not
                        // scanned, and addChildren pushes the next level instead.
                        if((current.aggregateChildKindSet & 0x400) == 0) {
                            NodeUtils.addChildren(stack, current);
                            continue;
                        }
                        // Each branch stops at its first node of kind 0x400: once that node is
                        // handled the for loop breaks without pushing anything below it.
                        for(; current != null; current = current.child) {
                            if((current.kindSet & 0x400) != 0) {
                                ConnectionPool pending = null;
                                while(current != null) {
                                    if(current instanceof FocusTargetNode3) {
                                        FocusTargetNode3 target = (FocusTargetNode3)current;
                                        FocusInvalidationManager manager = ((FocusOwnerImpl)NodeUtils.requireOwner(target).getFocusOwner()).invalidationManager;
                                        // Scheduling happens only when the add reports a new
                                        // entry, so a target already queued schedules nothing.
                                        if(manager.focusTargets.add(target)) {
                                            manager.scheduleInvalidation();
                                        }
                                    }
                                    else if((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        // With exactly one matching delegate, current becomes it
                                        // and is checked again; e.g. delegates A and B both of
                                        // kind 0x400: A becomes current at count 1, then at count
                                        // 2 A and B go to pending and current is null.
                                        ModifierNodeBase delegate = ((DelegatingNode)current).delegate;
                                        int count = 0;
                                        for(; delegate != null; delegate = delegate.child) {
                                            if((delegate.kindSet & 0x400) != 0) {
                                                if(++count == 1) {
                                                    current = delegate;
                                                }
                                                else {
                                                    if(pending == null) {
                                                        pending = new ConnectionPool(new ModifierNodeBase[0x10]);
                                                    }
                                                    if(current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if(count == 1) {
                                            continue;
                                        }
                                    }
                                    // The next candidate comes from pending, and the inner loop
                                    // ends when this yields null.
                                    current = NodeUtils.pop(pending);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Bit 0x1000 on a FocusEventListenerNode registers it with the focus invalidation
            // manager, scheduling only on first insertion.
            if((flags & 0x1000) != 0 && node instanceof FocusEventListenerNode) {
                FocusEventListenerNode eventNode = (FocusEventListenerNode)node;
                FocusInvalidationManager manager = ((FocusOwnerImpl)NodeUtils.requireOwner(eventNode).getFocusOwner()).invalidationManager;
                if(manager.focusEventNodes.add(eventNode)) {
                    manager.scheduleInvalidation();
                }
            }
            // Bit 0x200000 on a RemovableNode calls onRemoved, and only when mask is 2.
            if((2_097_152 & flags) != 0 && node instanceof RemovableNode && mask == 2) {
                ((RemovableNode)node).onRemoved();
            }
        }
    }

    /**
     * With mask 0, invalidateNode acts on this node and each delegate only where
     * shouldAutoInvalidate returns true.
     */
    public static final void autoInvalidateNode(ModifierNodeBase modifierNode) {
        if(!modifierNode.isAttached) {
            Checks.throwIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        NodeTraversal.propagateInvalidation(modifierNode, -1, 0);
    }

    /**
     * ORs a delegating node's selfKindSet with the aggregate kinds of every delegate, recursively;
     * other nodes use calculateSelfNodeKind.
     */
    public static final int calculateAggregateNodeKind(ModifierNodeBase modifierNode) {
        if(modifierNode instanceof DelegatingNode) {
            int kinds = ((DelegatingNode)modifierNode).selfKindSet;
            for(ModifierNodeBase child = ((DelegatingNode)modifierNode).delegate; child != null; child = child.child) {
                kinds |= NodeTraversal.calculateAggregateNodeKind(child);
            }
            return kinds;
        }
        return NodeTraversal.calculateSelfNodeKind(modifierNode);
    }

    /**
     * Bit 1 is always set and each matching element type adds its bit; e.g. an element that is
     * both a DrawModifierElement and a SemanticsModifierElement yields 1|4|8 = 13.
     */
    public static final int calculateNodeKind(ModifierElement element) {
        int kind = 1;
        if((element instanceof androidx.compose.ui.layout.OooO00o)) {
            kind |= 2;
        }
        if((element instanceof DrawModifierElement)) {
            kind |= 4;
        }
        if((element instanceof SemanticsModifierElement)) {
            kind |= 8;
        }
        if((element instanceof PointerInputModifierElement)) {
            kind |= 16;
        }
        if((element instanceof ParentDataModifierElement)) {
            kind |= 0x40;
        }
        return (element instanceof BringIntoViewNode) ? kind | 0x80000 : kind;
    }

    public static final int calculateSelfNodeKind(ModifierNodeBase modifierNode) {
        Class nodeClass;
        int computed;
        // A nonzero kindSet wins over both the cache and the instanceof tests.
        int kind = modifierNode.kindSet;
        if(kind != 0) {
            return kind;
        }
        // Kinds are cached per node class.
        nodeClass = modifierNode.getClass();
        KeyIntMap cache = NodeTraversal.kindCache;
        int index = cache.indexOf(nodeClass);
        if(index >= 0) {
            return cache.values[index];
        }
        // OooO00o nodes start at 3 (bits 1 and 2); all others start at 1.
        if((modifierNode instanceof androidx.compose.ui.node.OooO00o)) {
            computed = 3;
        }
        else {
            computed = 1;
        }
        if((modifierNode instanceof EventListener3)) {
            computed |= 4;
        }
        if((modifierNode instanceof AnimationListener)) {
            computed |= 8;
        }
        if((modifierNode instanceof PointerInputNode)) {
            computed |= 16;
        }
        if((modifierNode instanceof LocalsNode)) {
            computed |= 0x20;
        }
        if((modifierNode instanceof Transformer2)) {
            computed |= 0x40;
        }
        // 0x400080 already contains 0x80, so a FrameCallback skips the LayoutAwareNode test.
        if((modifierNode instanceof FrameCallback)) {
            computed |= 0x400080;
        }
        else if((modifierNode instanceof LayoutAwareNode)) {
            computed |= 0x80;
        }
        if((modifierNode instanceof GlobalPositionAwareNode)) {
            computed |= 0x100;
        }
        if((modifierNode instanceof FocusTargetNode3)) {
            computed |= 0x400;
        }
        if((modifierNode instanceof ActionCallback)) {
            computed |= 0x800;
        }
        if((modifierNode instanceof FocusEventListenerNode)) {
            computed |= 0x1000;
        }
        if((modifierNode instanceof KeyEventHandler)) {
            computed |= 0x2000;
        }
        if((modifierNode instanceof ComposeFocusDelegate)) {
            computed |= 0x4000;
        }
        if((modifierNode instanceof CompositionLocalReader)) {
            computed |= 0x8000;
        }
        if((modifierNode instanceof InsetsConsumer)) {
            computed |= 0x40000;
        }
        if((modifierNode instanceof BringIntoViewNode)) {
            computed |= 0x80000;
        }
        if((modifierNode instanceof RemovableNode)) {
            computed |= 2_097_152;
        }
        if((modifierNode instanceof ScrollNode)) {
            computed |= 0x800000;
        }
        // The first node of a class with kindSet 0 fixes the cached value, and later nodes of that
        // class reuse it.
        cache.put(computed, nodeClass);
        return computed;
    }

    /**
     * True when 0x80 or 0x400000 is set; e.g. 0x400000 alone gives true, while 0x100 alone gives
     * false.
     */
    public static final boolean hasPropagatingFlags(int flags) {
        int layoutAware = flags & 0x80;
        return ((flags & 0x400000) == 0 ? layoutAware != 0 : true);
    }
}
