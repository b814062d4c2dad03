/*
 * Delivers a page of results to one of two list screens picked by kind, skipping the update when
 * that screen's activity is invalid.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadMoreCallback extends ListCallbackBase {
    public final int kind;
    public final Object target;

    public LoadMoreCallback(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(ArrayList arrayList, boolean z) {
        // Kind 0 expects a DelegatingHolder2 target and any other kind a ListPageFragment; a
        // mismatched target throws on the cast.
        switch (kind) {
            case 0 -> {
                final DataSupplier dataSupplier = ((DelegatingHolder2) target).delegate;
                if (!CoroutineIntrinsics.isActivityInvalid(dataSupplier.getActivity())) {
                    dataSupplier.recyclerView.setEnabledLoadMore(z);
                    // An empty result clears the existing adapter items before showing, then the
                    // view is scrolled back to the top.
                    if (arrayList.size() == 0) {
                        dataSupplier.adapter.items.clear();
                    }
                    dataSupplier.showItems(arrayList);
                    dataSupplier.recyclerView.onScrolled(0, 0);
                    dataSupplier.recyclerView.smoothScrollToPosition(0);
                }
            }
            default -> {
                final ListPageFragment loader = (ListPageFragment) target;
                if (!CoroutineIntrinsics.isActivityInvalid(loader.getActivity())) {
                    loader.hasMore = z;
                    // When z is false the results are dropped and the list is left as is.
                    if (loader.hasMore) {
                        if (arrayList.size() > 0) {
                            int size = loader.items.size();
                            loader.items.addAll(arrayList);
                            // With 10 items already and 5 new ones, this passes 10 and 15.
                            loader.adapter.notifyItemRangeChanged(size, loader.items.size());
                        } else {
                            loader.onEmptyPage();
                        }
                    }
                }
            }
        }
    }
}
