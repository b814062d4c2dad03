/*
 * Traversal callback that skips the subtree of any detached node. For an attached node it first
 * runs a new action on that node's parent and, if that continues, over the parent's children, then
 * clears the node's parent and owner links and continues.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

public final class DetachSubtreeAction extends LambdaBase implements Function1 {
    /**
     * Passed unchanged to every recursive action; invoke does not otherwise read it.
     */
    final DragEvent event;

    public DetachSubtreeAction(DragEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        DragDropNode dragDropNode = (DragDropNode) obj;
        if (!dragDropNode.nodes.isAttached) {
            return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        }
        DragDropNode parentNode = dragDropNode.parent;
        if (parentNode != null) {
            DragEvent dragEvent = this.event;
            DetachSubtreeAction detachSubtreeAction = new DetachSubtreeAction(dragEvent);
            if (detachSubtreeAction.invoke(parentNode) == TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
                ComparisonUtils.traverseChildren(parentNode, detachSubtreeAction);
            }
        }
        // Links are cleared only after the parent walk, because that walk reads
        // dragDropNode.parent.
        dragDropNode.parent = null;
        dragDropNode.owner = null;
        return TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
    }
}
