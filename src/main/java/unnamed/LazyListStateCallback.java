/*
 * One callback class with two behaviours chosen by kind, and both read the current item provider
 * from the list node on every call. Kind 0 maps an item key to its index, and every other kind
 * starts a scroll to a given index.
 */
package unnamed;

public final class LazyListStateCallback implements q01 {
    public final int kind;
    public final ScrollableListNode state;

    public LazyListStateCallback(ScrollableListNode scrollableListNode, int i) {
        this.kind = i;
        this.state = scrollableListNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyItemProvider2 itemProvider = (LazyItemProvider2) this.state.itemProviderLambda.invoke();
                int itemCount = itemProvider.getItemCount();
                // Linear scan over every item: the first equal key wins, and -1 means no item has
                // that key.
                for (int i = 0; i < itemCount; i++) {
                    if (itemProvider.getKey(i).equals(obj)) {
                        return i;
                    }
                }
                return -1;
            default:
                int intValue = (Integer) obj;
                LazyItemProvider2 itemProvider2 = (LazyItemProvider2) this.state.itemProviderLambda.invoke();
                // Valid indices run from 0 to itemCount - 1. With 5 items, index 5 gives "Can't
                // scroll to index 5, it is out of bounds [0, 5)".
                if (intValue < 0 || intValue >= itemProvider2.getItemCount()) {
                    Check.throwIllegalArgument(TextBuilders.startBuilder(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemProvider2.getItemCount()).append(')').toString());
                }
                // The scroll runs in a coroutine on the node's scope, so TRUE is returned before
                // the scroll finishes.
                CollectionHelpersKt.launch(this.state.getCoroutineScope(), null, null, new ScrollToItemCoroutine(this.state, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
