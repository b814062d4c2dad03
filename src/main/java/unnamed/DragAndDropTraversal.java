/*
 * Visits one node per call during a descendant traversal. It stops the traversal at the first
 * visited node that the owner's drag-and-drop manager lists as a target and that lies under the
 * root found from the drag event, and stores that node in the shared match reference.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

public final class DragAndDropTraversal extends LambdaBase implements Function1 {

    final MutableIntRef match;
	final DragDropNode node;
	final DragEvent event;


    public DragAndDropTraversal(MutableIntRef match, DragDropNode node, DragEvent event) {
        super(1);
        this.match = match;
        this.node = node;
        this.event = event;
    }


	@Override
	public final Object invoke(Object _node) {
		final DragDropNode node = (DragDropNode) _node;
        DragDropNode target = this.node;
		// Calling getClass() only forces a null check on the captured node.
		target.getClass();

        if (((DragAndDropManagerHolder) KeyboardCapitalization
                .findOwner(target).getDragAndDropManager())
                .targets.contains(node)
                && DragDropNodes.isDescendantOf(node, AnimationFactory.findRoot(this.event))) {
            match.element = _node;
            return TraversableNode$Companion$TraverseDescendantsAction.CancelTraversal;
        } else {
            return TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
        }
	}

}
