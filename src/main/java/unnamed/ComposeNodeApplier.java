/*
 * Applies tree edits to a hierarchy of layout nodes. pushNode descends by saving the current node
 * on a stack, clear pops back to the saved parent, and insert, move and remove calls act on
 * whichever node is current. up runs a reuse sequence on the current node: it resets and
 * re-attaches its modifier chain, gives it a new id and re-registers it under that id with the
 * owner's rect registry and content capture. onEndChanges then notifies the root's owner view.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.ArrayList;

public final class ComposeNodeApplier implements NodeApplier {
    public final Object root;
    /**
     * Saved parents of current, most recent last; pushNode adds to it and clear removes from it.
     */
    public final ArrayList stack;
    public Object current;

    public ComposeNodeApplier(androidx.compose.ui.node.OooO0O0 rootNode) {
        this.root = rootNode;
        this.stack = new ArrayList();
        this.current = rootNode;
    }

    @Override
    public final Object current() {
        return this.current;
    }

    @Override
    public final void clear() {
        // Restores the node saved by the matching pushNode; with an empty stack remove(-1) throws
        // IndexOutOfBoundsException, so pushes and pops must pair.
        ArrayList arrayList = this.stack;
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    public final void clearStack() {
        this.stack.clear();
        this.current = this.root;
        ((androidx.compose.ui.node.OooO0O0) this.root).Oooo();
    }

    @Override
    public final void insertNode(int i, Object obj) {
        androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) obj;
        ((androidx.compose.ui.node.OooO0O0) this.current).OooOoo0(i, node);
    }

    @Override
    public final void pushNode(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override
    public final void moveNode(int i, int i2, int i3) {
        ((androidx.compose.ui.node.OooO0O0) this.current).Oooo0o0(i, i2, i3);
    }

    @Override
    public final void up() {
        androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) this.current;
        ModifierChain chain = node.OoooO0;
        // The reuse steps below expect an attached node; a detached one is reported through
        // Checks.illegalState.
        if (!node.Oooo00o()) {
            Checks.illegalState("onReuse is only expected on attached node");
        }
        ViewFactoryHolder holder = node.OooOoOO;
        if (holder != null) {
            View view = holder.OooOOO;
            // If the interop view was taken out of its holder it is added back; if it is still
            // inside, the holder's callback is invoked instead.
            if (view.getParent() != holder) {
                holder.addView(view);
            } else {
                holder.OooOOo.invoke();
            }
        }
        SubcompositionHolder subcompositions = node.OoooO;
        if (subcompositions != null) {
            subcompositions.reuse(false);
        }
        node.Oooo000 = false;
        // When this flag is set, the modifier reset is skipped this one time and the flag is
        // cleared, so the next reuse resets normally.
        if (node.Ooooo0o) {
            node.Ooooo0o = false;
        } else {
            // walk the modifier nodes from the tail towards the head, once per stage
            ChainNode tail = (TailNode) node.OoooO0.tailNode;
            for (ChainNode chainNode = tail; chainNode != null; chainNode = chainNode.parent) {
                if (chainNode.attached) {
                    chainNode.reset();
                }
            }
            // Detaching starts only after every attached node has been reset, and marking only
            // after all have been detached, so no node sees a neighbor that is already in a later
            // stage.
            for (ChainNode chainNode = tail; chainNode != null; chainNode = chainNode.parent) {
                if (chainNode.attached) {
                    chainNode.detach();
                }
            }
            for (; tail != null; tail = tail.parent) {
                if (tail.attached) {
                    tail.markDetached();
                }
            }
        }
        // The old id is kept so the node can still be dropped from content capture after it
        // receives a new one.
        int oldId = node.OooOOO;
        PlatformContext owner = node.OooOoO;
        if (owner != null) {
            RectRegistry rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(node);
            }
        }
        // Each reuse draws a fresh id from the shared counter; a counter at 41, for example, gives
        // the node id 42.
        node.OooOOO = SemanticsIdGenerator.lastId.addAndGet(1);
        PlatformContext ownerAfterReuse = node.OooOoO;
        if (ownerAfterReuse != null) {
            AndroidComposeView composeView = (AndroidComposeView) ownerAfterReuse;
            composeView.getLayoutNodes_2().OooO0oO(oldId);
            composeView.getLayoutNodes_2().OooO(node.OooOOO, node);
        }
        // Every chain node is marked attached, head to tail, before attachAll runs over the whole
        // chain.
        for (ChainNode chainNode = (ChainNode) chain.headNode; chainNode != null; chainNode = chainNode.child) {
            chainNode.markAttached();
        }
        chain.attachAll();
        if (chain.has(8)) {
            node.Oooo000();
        }
        androidx.compose.ui.node.OooO0O0.OoooOOO(node);
        PlatformContext captureOwner = node.OooOoO;
        if (captureOwner != null) {
            AndroidComposeView composeView = (AndroidComposeView) captureOwner;
            if (AndroidComposeView.OooO0oO()) {
                ContentCaptureHelper captureHelper = composeView.OoooOoO;
                if (captureHelper != null) {
                    AndroidComposeView captureView = captureHelper.view;
                    CaptureSession session = captureHelper.session;
                    IdSet reportedIds = captureHelper.reportedIds;
                    // The old id is reported as gone only if it had been reported; the new id is
                    // recorded and reported only when the node's config carries the content key.
                    if (reportedIds.remove(oldId)) {
                        session.report(captureView, oldId, false);
                    }
                    SemanticsConfig config = node.OooOo();
                    if (config != null && config.props.contains(SemanticsKeys.contentKey)) {
                        reportedIds.add(node.OooOOO);
                        session.report(captureView, node.OooOOO, true);
                    }
                }
            }
        }
        PlatformContext rectOwner = node.OooOoO;
        if (rectOwner != null) {
            // The node goes back into the rect registry after the id change, mirroring its removal
            // before it.
            RectRegistry rectManager = rectOwner.getRectManager();
            if (rectManager != null) {
                rectManager.addNode(node);
            }
        }
    }

    @Override
    public final void removeRange(int i, int i2) {
        ((androidx.compose.ui.node.OooO0O0) this.current).OoooO00(i, i2);
    }

    @Override
    public final void setNode(int i, Object obj) {
    }

    @Override
    public final void onEndChanges() {
        // Runs once a batch of changes ends; nothing happens when the root has no owner.
        PlatformContext platformContext = ((androidx.compose.ui.node.OooO0O0) this.root).OooOoO;
        if (platformContext != null) {
            ((AndroidComposeView) platformContext).OooOo();
        }
    }
}
