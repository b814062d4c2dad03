/*
 * Holds two ordered maps of layout nodes for the given owner and view. It queues an
 * invalidateNodes job on the view's job bucket. scheduleInvalidation adds a function reference to
 * invalidateNodes only when isScheduled is false and no equal reference is already in the bucket.
 * It then sets isScheduled.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
    public boolean isScheduled = false;
    public final OrderedMap nodesToInvalidate;
    public final LayoutOwner owner;
    public final OrderedMap pendingNodes;
    public final AndroidComposeView view;

    public NodeInvalidator(LayoutOwner layoutOwner, AndroidComposeView androidComposeView) {
        this.owner = layoutOwner;
        this.view = androidComposeView;
        OrderedMap z = Globals.EMPTY;
        this.nodesToInvalidate = new OrderedMap();
        this.pendingNodes = new OrderedMap();
    }

    public final void scheduleInvalidation() {
        if (!this.isScheduled) {
            InvalidateNodesReference invalidateNodesReference = new InvalidateNodesReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 5);
            JobBucket bucket = this.view.o00000O;
            // The indexOf check keeps the bucket from holding a second equal reference even when
            // the flag is false.
            if (bucket.indexOf(invalidateNodesReference) < 0) {
                bucket.add(invalidateNodesReference);
            }
            // Once the flag is set, later calls return at once; this class never clears it.
            this.isScheduled = true;
        }
    }
}
