/*
 * Search step run with a SearchBoundsScope. While the owner's focus controller still reports the
 * same active target, it calls searchChildren for the node's children in the given direction and
 * hands it the focused rectangle and onFound. The outcome, or the need to wait for more content,
 * is reported through the return value.
 */
package unnamed;

public final class FocusedChildSearch extends LambdaBase implements UnaryFunction {
   final FocusTargetNode3 activeNodeBeforeSearch;
   final FocusTargetNode3 node;
   final FloatRect focusedItem;
   final int direction;
   final UnaryFunction onFound;

   public FocusedChildSearch(FocusTargetNode3 activeNodeBeforeSearch, FocusTargetNode3 node, FloatRect focusedItem, int direction, UnaryFunction onFound) {
      super(1);
      this.activeNodeBeforeSearch = activeNodeBeforeSearch;
      this.node = node;
      this.focusedItem = focusedItem;
      this.direction = direction;
      this.onFound = onFound;
   }

   @Override
   public final Object invoke(Object arg) {
      SearchBoundsScope scope = (SearchBoundsScope)arg;

      // Stop when focus has moved away from the node that was active before the search.
      if (this.activeNodeBeforeSearch != ((FocusController)NodeUtils.requireOwner(this.node).getFocusOwner()).getActiveFocusTarget()) {
         return Boolean.TRUE;
      }

      boolean found = BaseStatusBarStyle.searchChildren(this.node, this.focusedItem, this.direction, this.onFound);
      Boolean result = found;
      // Null is returned only when nothing was found and the scope reports more content. Otherwise
      // the Boolean from searchChildren is returned.
      if (!found && scope.hasMoreContent()) {
         return null;
      }

      return result;
   }
}
