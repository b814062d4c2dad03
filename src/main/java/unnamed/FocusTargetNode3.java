/*
 * Acts as a focus target in a modifier-node chain. It works out its own focus state from the
 * owner's active focus node, collects focus properties from nearby property nodes, requests and
 * clears focus through the owner, and sends state changes to focus event nodes. getFocusState,
 * onFocusStateChanged, collectFocusProperties and findCustomDestinationParent share one ancestor
 * walk. The walk climbs the modifier chain through parent, then hops to each parent LayoutNode's
 * tail, skipping layout nodes whose head reports none of the wanted kind bits, and expands
 * delegating nodes through a stack. requestFocus checks collectFocusProperties().enabled before
 * moving focus, and onPostLayout re-runs updateFocusProperties after each layout.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.LayoutNode;

public final class FocusTargetNode3 extends ModifierNodeBase implements CompositionLocalConsumer, FrameCallback, LayoutAwareModifier, ModifierLocalNode, BaseListener {
    /**
     * Optional callback that onFocusStateChanged runs with the two states when they differ; it is
     * null when defaultsMask bit 4 is set.
     */
    public final SuspendFunction2 onFocusChanged;
    public boolean wasFocused;
    /**
     * True unless defaultsMask bit 2 is set; clearFocus reads it to decide whether to reset the
     * owner's focus root.
     */
    public final boolean clearsFocus;
    /**
     * A value of 1 is enabled, 0 is enabled unless the input mode value is 1, and 2 starts
     * disabled; collectFocusProperties rejects any other value.
     */
    public final int focusability;
    public boolean focusRequested;

    // defaultsMask marks which arguments fall back to their defaults
    public FocusTargetNode3(int focusabilityArg, SuspendFunction2 onFocusChanged, int defaultsMask) {
        // Example: defaultsMask 5 gives focusability 1, clearsFocus true and no callback, while
        // mask 2 keeps both arguments but makes clearsFocus false.
        int focusabilityValue = (defaultsMask & 1) != 0 ? 1 : focusabilityArg;
        boolean z = (defaultsMask & 2) == 0;
        SuspendFunction2 callback = (defaultsMask & 4) != 0 ? null : onFocusChanged;
        this.clearsFocus = z;
        this.onFocusChanged = callback;
        this.focusability = focusabilityValue;
    }

    public static boolean requestDefaultFocus(FocusTargetNode3 focusTargetNode) {
        // Passes direction code 7 to requestFocus, which still checks first whether this node is
        // enabled.
        return focusTargetNode.requestFocus(7);
    }

    @Override
    public final void onEvent(TransformSpace transformSpace) {
    }

    @Override
    public final void onPostLayout() {
        // Re-checks the properties after each layout, so a focused node that has become disabled
        // gives up focus.
        updateFocusProperties();
    }

    public final FocusStateImpl getFocusState() {
        // A detached node reports Inactive before requireOwner is ever reached.
        if (!this.isAttached) {
            return FocusStateImpl.Inactive;
        }
        ModifierNodeBase activeNode = ((FocusHostImpl) NodeUtils.requireOwner(this).getFocusOwner()).getActiveFocusNode();
        if (activeNode == null) {
            return FocusStateImpl.Inactive;
        }
        if (this == activeNode) {
            return FocusStateImpl.Active;
        }
        // ActiveParent is found by walking up from the focused node, not down from this one; if
        // the active node is detached, the result falls through to Inactive.
        if (activeNode.isAttached) {
            // Walk up from the focused node and check whether this node is one of its ancestors
            if (!activeNode.node.isAttached) {
                NodeInvariants.fail("visitAncestors called on an unattached node");
            }
            ModifierNodeBase ancestor = activeNode.node.parent;
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(activeNode);
            while (layoutNode != null) {
                // Skips a whole layout node when nothing in its chain carries the focus-target bit
                // 0x400, but still moves on to the parent's tail below.
                if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                    // Every ancestor is checked, not only the nearest focus target, so any focus
                    // target above the focused node reports ActiveParent.
                    for (; ancestor != null; ancestor = ancestor.parent) {
                        if ((ancestor.kindSet & 0x400) != 0) {
                            ModifierNodeBase candidate = ancestor;
                            ConnectionPool pending = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusTargetNode3) {
                                    if (this == (FocusTargetNode3) candidate) {
                                        return FocusStateImpl.ActiveParent;
                                    }
                                } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNodeBase delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ConnectionPool(new ModifierNodeBase[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached once candidate is handled or its delegates gave no
                                // single match; a null from popOrNull ends the inner loop.
                                candidate = NodeUtils.popOrNull(pending);
                            }
                        }
                    }
                }
                // Moves to the parent layout node and resumes at the tail of its chain, following
                // parent links from there; with no parent left, the walk ends.
                layoutNode = layoutNode.getParent$ui_release();
                if (layoutNode != null) {
                    LayoutOwner layoutOwner = layoutNode.nodes;
                    if (layoutOwner != null) {
                        ancestor = (TailNode) layoutOwner.tail;
                        continue;
                    }
                }
                ancestor = null;
            }
        }
        // Also reached when this node is not among the focused node's ancestors.
        return FocusStateImpl.Inactive;
    }

    @Override
    public final void clearFocus() {
        // Acts only on this node's own focus state; Inactive does nothing.
        FocusStateImpl focusState = getFocusState();
        switch (focusState) {
            case Active:
            case Captured:
                {
                    FocusHostImpl focusOwner = (FocusHostImpl) NodeUtils.requireOwner(this).getFocusOwner();
                    // Clears focus through the owner with code 8 and flags true, false; the focus
                    // root is reset only if this node's clearsFocus is set, and invalidation is
                    // scheduled either way.
                    focusOwner.clearFocus(8, true, false);
                    if (this.clearsFocus) {
                        focusOwner.focusRoot.resetFocus();
                    }
                    focusOwner.invalidations.schedule();
                    return;
                }
            // When a descendant holds focus, focus itself is not cleared here. Only the root is
            // reset, and only if the focused descendant's own clearsFocus is true.
            case ActiveParent:
                {
                    FocusHost focusOwner = NodeUtils.requireOwner(this).getFocusOwner();
                    FocusTargetNode3 activeNode = CollectionHelpersKt.findActiveFocusNode(this);
                    if (activeNode != null && activeNode.clearsFocus) {
                        FocusHostImpl focusHostImpl = (FocusHostImpl) focusOwner;
                        focusHostImpl.focusRoot.resetFocus();
                        focusHostImpl.invalidations.schedule();
                    }
                    break;
                }
            case Inactive:
                break;
            default:
                Checks.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void clearFocusIfFocused() {
        // Unlike clearFocus, this passes true as the third flag and never resets the focus root.
        if (getFocusState().isFocused()) {
            ((FocusHostImpl) NodeUtils.requireOwner(this).getFocusOwner()).clearFocus(8, true, true);
        }
    }

    public final boolean moveFocus(int direction) {
        // Custom destinations decide first. None falls back to the normal request on this node,
        // Redirected counts as success, and either cancel result fails the move.
        CustomDestinationResult result = EmptyInsets.performCustomRequestFocus(this, direction);
        switch (result) {
            case None:
                return EmptyInsets.performRequestFocus(this);
            case Redirected:
                return true;
            case Cancelled:
            case RedirectCancelled:
                return false;
            default:
                Checks.noWhenBranchMatched();
                return false;
        }
    }

    /**
     * Captures the active node before the callback runs, so event nodes are skipped if the
     * callback or a handler moves focus meanwhile.
     */
    public final void onFocusStateChanged(FocusStateImpl focusState, FocusStateImpl forcedRefresh) {
        FocusHostImpl focusOwner = (FocusHostImpl) NodeUtils.requireOwner(this).getFocusOwner();
        FocusTargetNode3 activeNode = focusOwner.getActiveFocusNode();
        // The callback fires only when the states differ; equal states skip it but still send
        // focus events below.
        if (!ObjectsUtil.areEqual(focusState, forcedRefresh)) {
            SuspendFunction2 callback = this.onFocusChanged;
            if (callback != null) {
                callback.invoke(focusState, forcedRefresh);
            }
        }
        ModifierNodeBase selfNode = this.node;
        if (!selfNode.isAttached) {
            NodeInvariants.fail("visitAncestors called on an unattached node");
        }
        // Notify focus event nodes up to the next focus target
        ModifierNodeBase current = this.node;
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                for (; current != null; current = current.parent) {
                    int kinds = current.kindSet;
                    if ((kinds & 0x1400) != 0) {
                        // The walk includes this node's own entry but stops at the next other node
                        // carrying the focus-target bit, so event nodes beyond that target are not
                        // reached from here.
                        if (current != selfNode && (kinds & 0x400) != 0) {
                            return;
                        }
                        if ((kinds & 0x1000) != 0) {
                            ModifierNodeBase candidate = current;
                            ConnectionPool pending = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusEventNode) {
                                    FocusEventNode eventNode = (FocusEventNode) candidate;
                                    // Example: if an earlier handler moves focus to another node,
                                    // getActiveFocusNode no longer matches activeNode, so the
                                    // remaining event nodes get no event, although the walk goes
                                    // on.
                                    if (activeNode == focusOwner.getActiveFocusNode()) {
                                        eventNode.onFocusEvent(forcedRefresh);
                                    }
                                } else if ((candidate.kindSet & 0x1000) != 0 && candidate instanceof DelegatingNode) {
                                    // Same delegate expansion as in getFocusState, using the
                                    // focus-event bit 0x1000.
                                    ModifierNodeBase delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ConnectionPool(new ModifierNodeBase[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = NodeUtils.popOrNull(pending);
                            }
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                LayoutOwner layoutOwner = layoutNode.nodes;
                if (layoutOwner != null) {
                    current = (TailNode) layoutOwner.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * With a null request the rect stays in this node's local terms. A custom focusRect is shifted
     * by this node's position in the request space; otherwise the node's bounds in that space are
     * used.
     */
    public final FloatRect getFocusRect(TransformSpace request) {
        FloatRect floatRect = collectFocusProperties().focusRect;
        if (floatRect != Density.UNSET_RECT) {
            if (request == null) {
                return floatRect;
            }
            return floatRect.translate(request.positionOf(NodeUtils.requireCoordinates(this), 0L));
        }
        if (request != null) {
            return request.boundsOf(NodeUtils.requireCoordinates(this), false);
        }
        // Fallback: a rect at offset 0 with the size of this node.
        return EmptyInsets.rectOf(0L, SizeConversions.toSize(NodeUtils.requireCoordinates(this).size));
    }

    /**
     * Climbs from this node's parent and returns at the first node carrying bit 0x800000. It
     * returns that node if it is a ScrollNode, otherwise the last ScrollNode among its delegates,
     * otherwise null. Each node with bit 0x20 passed on the way has refreshLocals called on it, or
     * on its last ModifierLocalNode delegate.
     */
    public final ScrollNode findCustomDestinationParent() {
        if (!this.node.isAttached) {
            NodeInvariants.fail("visitAncestors called on an unattached node");
        }
        ModifierNodeBase current = this.node.parent;
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x800020) != 0) {
                for (; current != null; current = current.parent) {
                    int kinds = current.kindSet;
                    if ((kinds & 0x800020) != 0) {
                        if ((0x800000 & kinds) != 0) {
                            if (!(current instanceof ScrollNode)) {
                                if (current instanceof DelegatingNode) {
                                    ModifierNodeBase delegate = ((DelegatingNode) current).delegate;
                                    current = null;
                                    // current is overwritten on each match, so the last matching
                                    // delegate in the chain wins.
                                    for (; delegate != null; delegate = delegate.child) {
                                        if (delegate instanceof ScrollNode) {
                                            current = delegate;
                                        }
                                    }
                                } else {
                                    current = null;
                                }
                            }
                            ScrollNode scrollNode = (ScrollNode) current;
                            if (scrollNode != null) {
                                return scrollNode;
                            }
                            // The search stops at the first such node even when no ScrollNode
                            // turns up.
                            return null;
                        }
                        if ((kinds & 0x20) != 0) {
                            ModifierNodeBase localNode;
                            if (current instanceof ModifierLocalNode) {
                                localNode = current;
                            } else if (current instanceof DelegatingNode) {
                                ModifierNodeBase delegate = ((DelegatingNode) current).delegate;
                                localNode = null;
                                for (; delegate != null; delegate = delegate.child) {
                                    if (delegate instanceof ModifierLocalNode) {
                                        localNode = delegate;
                                    }
                                }
                            } else {
                                localNode = null;
                            }
                            ModifierLocalNode modifierLocalNode = (ModifierLocalNode) localNode;
                            if (modifierLocalNode != null) {
                                modifierLocalNode.refreshLocals();
                            }
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                LayoutOwner layoutOwner = layoutNode.nodes;
                if (layoutOwner != null) {
                    current = (TailNode) layoutOwner.tail;
                    continue;
                }
            }
            current = null;
        }
        // No such ancestor exists anywhere up to the root.
        return null;
    }

    public final void updateFocusProperties() {
        // Only a focused node can need to drop focus, so the other states skip reading the
        // properties.
        FocusStateImpl focusState = getFocusState();
        switch (focusState) {
            case Active:
            case Captured:
                {
                    ObjectRef propertiesRef = new ObjectRef();
                    // The reader fills propertiesRef while reads are observed with this node as
                    // the observer; a ref that is still empty afterwards is reported as an
                    // uninitialized property.
                    BaseStatusBarStyle.observeReads(this, new FocusPropertiesReader(propertiesRef, this));
                    Object element = propertiesRef.element;
                    if (element == null) {
                        ObjectsUtil.throwUninitialized("focusProperties");
                        throw null;
                    }
                    // A disabled focused node clears focus the same way clearFocusIfFocused does.
                    if (!((Listener2) element).isEnabled()) {
                        ((FocusHostImpl) NodeUtils.requireOwner(this).getFocusOwner()).clearFocus(8, true, true);
                    }
                    break;
                }
            case ActiveParent:
            case Inactive:
                break;
            default:
                Checks.noWhenBranchMatched();
                return;
        }
    }

    public final NodeCallbacks collectFocusProperties() {
        // Starts from defaults: enabled, every direction requester set to DEFAULT, the default
        // enter and exit actions and an unset focusRect. Property nodes found below may then
        // overwrite any field.
        NodeCallbacks nodeCallbacks = new NodeCallbacks();
        nodeCallbacks.enabled = true;
        FocusRequestHandle defaultRequester = FocusRequestHandle.DEFAULT;
        nodeCallbacks.next = defaultRequester;
        nodeCallbacks.previous = defaultRequester;
        nodeCallbacks.up = defaultRequester;
        nodeCallbacks.down = defaultRequester;
        nodeCallbacks.left = defaultRequester;
        nodeCallbacks.right = defaultRequester;
        nodeCallbacks.start = defaultRequester;
        nodeCallbacks.end = defaultRequester;
        nodeCallbacks.onEnter = FocusDefaults.ENTER_ACTION;
        nodeCallbacks.onExit = FocusDefaults.EXIT_ACTION;
        nodeCallbacks.focusRect = Density.UNSET_RECT;
        // Example: focusability 0 with input mode value 1 gives enabled false, and any other mode
        // value gives true; focusability 2 gives false.
        int i = this.focusability;
        boolean enabled;
        if (i == 1) {
            enabled = true;
        } else if (i == 0) {
            // Focusability 0 depends on the current input mode
            enabled = !(((InputMode) ((MutableState) ((InputModeHolder) (InputModeSource) HexParser.currentValueOf(this, CompositionLocals.LOCAL_INPUT_MODE)).state).getValue()).value == 1);
        } else {
            if (i != 2) {
                Checks.illegalState("Unknown Focusability");
                return null;
            }
            enabled = false;
        }
        // Set before the property nodes run, so any of them can still override enabled.
        nodeCallbacks.enabled = enabled;
        ModifierNodeBase selfNode = this.node;
        if (!selfNode.isAttached) {
            NodeInvariants.fail("visitAncestors called on an unattached node");
        }
        // Apply focus property nodes up to the next focus target
        ModifierNodeBase current = this.node;
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0xc00) != 0) {
                for (; current != null; current = current.parent) {
                    int kinds = current.kindSet;
                    if ((kinds & 0xc00) != 0) {
                        // Stops at the next other focus target, so only property nodes between
                        // this target and that one apply.
                        if (current != selfNode && (kinds & 0x400) != 0) {
                            return nodeCallbacks;
                        }
                        if ((kinds & 0x800) != 0) {
                            ConnectionPool pending = null;
                            ModifierNodeBase candidate = current;
                            while (candidate != null) {
                                // Nearer nodes are applied first, so a farther node can overwrite
                                // a value that a nearer one set.
                                if (candidate instanceof ActionCallback) {
                                    ((ActionCallback) candidate).onAction(nodeCallbacks);
                                } else if ((candidate.kindSet & 0x800) != 0 && candidate instanceof DelegatingNode) {
                                    // Same delegate expansion as in getFocusState, using the
                                    // property bit 0x800.
                                    ModifierNodeBase delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x800) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ConnectionPool(new ModifierNodeBase[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = NodeUtils.popOrNull(pending);
                            }
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                LayoutOwner layoutOwner = layoutNode.nodes;
                if (layoutOwner != null) {
                    current = (TailNode) layoutOwner.tail;
                    continue;
                }
            }
            current = null;
        }
        // Also returned when no other focus target lies above this one.
        return nodeCallbacks;
    }

    public final boolean requestFocus(int direction) {
        // The finally block ends the trace section on every return and on exceptions.
        Trace.beginSection("FocusTransactions:requestFocus");
        try {
            // Properties are collected afresh for each request. A disabled node passes the request
            // to its children through ChildFocusRequester instead of taking focus itself.
            if (collectFocusProperties().enabled) {
                return moveFocus(direction);
            }
            return BaseStatusBarStyle.requestFocusInChildren(this, direction, new ChildFocusRequester(direction));
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
