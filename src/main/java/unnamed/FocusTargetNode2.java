/*
 * Connects platform View focus to the focus target nodes below this node. On attach it registers
 * itself as a global focus change listener on the owner view's ViewTreeObserver, and on detach it
 * unregisters. On each focus change it checks whether the old and new focused views sit below the
 * parent of this node's view. When focus arrives from outside, it requests focus on the target
 * returned by findFocusTarget. When focus leaves, it clears focus in the focus owner if that
 * target is focused. onAction hands the enter and exit handlers to a listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public final class FocusTargetNode2 extends ModifierNodeBase implements ActionCallback, ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Created once per node with a reference back to it; onAction passes these same instances on
     * every call.
     */
    public final FocusEnterHandler focusEnterHandler = new FocusEnterHandler(this);
    public final FocusExitHandler focusExitHandler = new FocusExitHandler(this);
    /**
     * Captured in onAttach so onDetach can unregister from the same observer; null before attach
     * and after detach.
     */
    public ViewTreeObserver viewTreeObserver;

    @Override // unnamed.ActionCallback
    public final void onAction(Listener2 listener) {
        listener.setActive(false);
        listener.onSnapshot(this.focusEnterHandler);
        listener.onEnd(this.focusExitHandler);
    }

    @Override // unnamed.ModifierNodeBase
    public final void onDetach() {
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on listener
        // calls, so removal from it is skipped.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(this);
        }
        this.viewTreeObserver = null;
        // The owner view's current observer may differ from the stored one, so the listener is
        // removed from it as well.
        ListCallbackBase.getOwnerView(this).getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    public final FocusTargetNode3 findFocusTarget() {
        // Traversal needs the attached node chain, so an unattached node goes to the error call
        // first.
        if (!this.node.isAttached) {
            InlineMarker.throwUninitializedPropertyAccessException("visitLocalDescendants called on an unattached node");
        }
        ModifierNodeBase node = this.node;
        // 0x400 is the focus target node kind
        if ((node.aggregateChildKindSet & 0x400) != 0) {
            // The first focus target found is skipped; the next one is returned.
            boolean foundFirst = false;
            // Walks the nodes after this one through child links; the aggregateChildKindSet check
            // above skips the walk when no later node carries the bit.
            for (ModifierNodeBase node2 = node.child; node2 != null; node2 = node2.child) {
                if ((node2.kindSet & 0x400) != 0) {
                    ModifierNodeBase node4 = node2;
                    MutableVector mutableVector = null;
                    // Depth-first search through the matching node and its delegates, using
                    // mutableVector as a stack that is allocated only when a node has two or more
                    // matching delegates.
                    while (node4 != null) {
                        boolean visitDelegates;
                        if (node4 instanceof FocusTargetNode3) {
                            FocusTargetNode3 focusTargetNode3 = (FocusTargetNode3) node4;
                            if (foundFirst) {
                                return focusTargetNode3;
                            }
                            // A first target is counted, but its delegates are not searched.
                            visitDelegates = false;
                            foundFirst = true;
                        } else {
                            visitDelegates = true;
                        }
                        if (visitDelegates && (node4.kindSet & 0x400) != 0 && (node4 instanceof DelegatingNode)) {
                            int i3 = 0;
                            for (ModifierNodeBase node5 = ((DelegatingNode) node4).delegate; node5 != null; node5 = node5.child) {
                                if ((node5.kindSet & 0x400) != 0) {
                                    i3++;
                                    // A single matching delegate replaces node4 directly, which
                                    // avoids allocating the stack.
                                    if (i3 == 1) {
                                        node4 = node5;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector(new ModifierNodeBase[16]);
                                        }
                                        // On the second match, the delegate already held in node4
                                        // is moved onto the stack so that neither match is lost.
                                        if (node4 != null) {
                                            mutableVector.add(node4);
                                            node4 = null;
                                        }
                                        mutableVector.add(node5);
                                    }
                                }
                            }
                            // With exactly one match, the loop goes on with that delegate without
                            // popping.
                            if (i3 == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next node comes from pop; the inner loop ends once node4
                        // is null.
                        node4 = ExceptionsKt.pop(mutableVector);
                    }
                }
            }
        }
        // Reached when fewer than two FocusTargetNode3 nodes are found. For example, with a chain
        // holding one target, that target sets foundFirst and the walk ends without returning.
        JobCancellationException.throwIllegalStateExceptionForNullCheck("Could not find focus target of embedded view wrapper");
        return null;
    }

    @Override // unnamed.ModifierNodeBase
    public final void onAttach() {
        // The observer is stored so that onDetach removes the listener from this same instance.
        ViewTreeObserver viewTreeObserver = ListCallbackBase.getOwnerView(this).getViewTreeObserver();
        this.viewTreeObserver = viewTreeObserver;
        viewTreeObserver.addOnGlobalFocusChangeListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        boolean z = false;
        // Runs only while the layout node has an owner; otherwise the change is ignored.
        if (ExceptionsKt.getLayoutNode(this).owner != null) {
            View viewOf = AnimationFactory.getViewOf(this);
            FocusOwner focusOwner = ExceptionsKt.getPlatformContext(this).getFocusOwner();
            PlatformContext platformContext = ExceptionsKt.getPlatformContext(this);
            boolean z2 = false;
            // z becomes true when an ancestor of the previously focused view, starting at its
            // parent, is the parent of this node's view; the view itself is never compared.
            if (view != null && !view.equals(platformContext)) {
                ViewParent parent = view.getParent();
                while (true) {
                    if (parent != null) {
                        if (parent == viewOf.getParent()) {
                            z = true;
                            break;
                        }
                        parent = parent.getParent();
                    } else {
                        break;
                    }
                }
            }
            // z2 applies the same ancestor test to the newly focused view.
            if (view2 != null && !view2.equals(platformContext)) {
                ViewParent parent2 = view2.getParent();
                while (true) {
                    if (parent2 != null) {
                        if (parent2 == viewOf.getParent()) {
                            z2 = true;
                            break;
                        }
                        parent2 = parent2.getParent();
                    } else {
                        break;
                    }
                }
            }
            // If both flags are true, focus moved within the subtree, and if both are false it
            // never touched the subtree; neither case does anything. If focus left the subtree,
            // focus is cleared in the owner only when the target is itself focused.
            if (!z || !z2) {
                if (z2) {
                    // Focus entered from outside, so the target gets focus unless it already has
                    // it.
                    FocusTargetNode3 findFocusTarget = findFocusTarget();
                    if (!findFocusTarget.getFocusState().getHasFocus()) {
                        EmptyInsets.requestFocus(findFocusTarget);
                    }
                } else if (z && findFocusTarget().getFocusState().isFocused()) {
                    ((FocusOwnerImpl) focusOwner).clearFocus(8, false, false);
                }
            }
        }
    }
}
