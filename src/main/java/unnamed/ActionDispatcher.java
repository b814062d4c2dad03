/*
 * Runs as a callback whose behaviour depends on mode. Mode 0 adds the value of each visited
 * traversable node to a list kept in the shared MutableIntRef, then tells the traversal to skip
 * that node's subtree. Any other mode passes the ref and a JsonElement to a tree-encoder helper
 * and returns that helper's result.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.TreeJsonEncoderKt;

public final class ActionDispatcher implements Function1 {
    public final int mode;
    public final MutableIntRef collected;

    public ActionDispatcher(int mode, MutableIntRef mutableIntRef) {
        this.mode = mode;
        this.collected = mutableIntRef;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableIntRef mutableIntRef = this.collected;
        switch (this.mode) {
            case 0: {
                // Collects the value of each visited node without descending into its children.
                TraversalValue value = ((TraversableNodeImpl) obj).value;
                // The list is created on the first visit, so the ref's element stays null until a
                // node has been seen.
                List list = (List) mutableIntRef.element;
                if (list != null) {
                    list.add(value);
                } else {
                    list = CollectionHelpersKt.mutableListOf(new TraversalValue[]{value});
                }
                mutableIntRef.element = list;
                return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            default:
                return TreeJsonEncoderKt.OooO00o(mutableIntRef, (JsonElement) obj);
        }
    }
}
