/*
 * Holds two items, each with its own child list, and hands itself to a transition visitor. When
 * removed from a transition, it asks the owner to update the children of whichever items are
 * non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildListDiff extends TransitionListenerBase {
    public final ListOwner owner;
    public final Object first;
    public final ArrayList firstChildren;
    public final Object second;
    public final ArrayList secondChildren;

    public ChildListDiff(ListOwner listOwner, Object firstItem, ArrayList childNames1, Object secondItem, ArrayList childNames2) {
        owner = listOwner;
        first = firstItem;
        firstChildren = childNames1;
        second = secondItem;
        secondChildren = childNames2;
    }

    @Override
    public final void accept(TransitionInterface transition) {
        transition.visit(this);
    }

    @Override
    public final void removeFrom(TransitionInterface transition) {
        // Each item is checked on its own, so a null first item does not stop the second from
        // being updated. Null is passed as the third argument in both calls.
        Object obj = first;
        if (obj != null) {
            owner.updateChildren(obj, firstChildren, null);
        }
        Object obj2 = second;
        if (obj2 != null) {
            owner.updateChildren(obj2, secondChildren, null);
        }
    }
}
