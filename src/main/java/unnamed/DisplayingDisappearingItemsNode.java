/*
 * A drawing modifier node that wraps an AnimationState held in the animator field. Equality and
 * the hash code depend only on that animator, and release cancels it before clearing its pending
 * value.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNodeBase implements EventListener3 {

   public AnimationState animator;


   @Override
   public final void onEvent(DrawContextScope scope) {
      ArrayList list = (ArrayList) ((AnimationState)this.animator).items;
      int i = list.size();
      // Content is drawn only when the animator's item list is empty; otherwise the first item
      // goes to CastErrors.fail and the method ends by throwing.
      if(i > 0) {
         CastErrors.fail(list.get(0));
         throw null;
      } else {
         scope.drawContent();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DisplayingDisappearingItemsNode)) {
         return false;
      } else {
         DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode)other;
         return ObjectsUtil.areEqual(this.animator, node.animator);
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final void release() {
      AnimationState state = this.animator;
      state.cancel();
      state.pending = null;
   }

   @Override
   public final void checkAnimator() {
      ((AnimationState)this.animator).getClass();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
   }
}
