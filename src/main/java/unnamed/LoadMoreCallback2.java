/*
 * Receives a page of loaded media and routes it by kind: kind 0 hands the list to
 * DataSupplier.handleLoadResult, and any other kind appends it to the owner's grid directly. The
 * append path does nothing once the activity is destroyed. Otherwise it updates load-more and, if
 * configured, strips items the adapter already holds under DataSupplier.LOCK. It then clears
 * loadingMore and either adds the items or shows the empty state.
 */
package unnamed;

import com.luck.picture.lib.widget.RecyclerPreloadView;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadMoreCallback2 extends ListCallbackBase {

    public final int kind;
    public final DataSupplier owner;

    public LoadMoreCallback2(DataSupplier dm, int kind) {
        super(0);
        this.kind = kind;
        owner = dm;
    }

    @Override
    public final void onLoadResult(ArrayList list, boolean isLast) {
        switch (kind) {
            case 0:
                owner.handleLoadResult(list, isLast);
                return;
            default:
                DataSupplier dm = owner;
                if (CoroutineIntrinsics.isDestroyed(dm.getActivity())) {
                    return;
                }
                dm.recyclerView.setEnabledLoadMore(isLast);
                // Returns early when recyclerView.OooOOO is false, after load-more has already
                // been updated.
                if (!dm.recyclerView.OooOOO) return;
                try {
                    // Duplicates are filtered only while a load-more is in progress and the config
                    // asks for it. The iterator's remove lets the list shrink during the walk.
                    if (dm.config.filterDuplicates && dm.loadingMore) {
                        synchronized (DataSupplier.LOCK) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Object media = iterator.next();
                                if (dm.adapter.media.contains(media)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block resets loadingMore even when filtering throws.
                    dm.loadingMore = false;
                }
                if (list.size() > 0) {
                    // size is the old item count, so notification starts at the first appended
                    // item. For example, 20 existing items plus 5 new ones notify from position 20
                    // with count 25, the full getItemCount().
                    int size = dm.adapter.media.size();
                    dm.adapter.media.addAll(list);
                    PictureGridAdapter adapter = dm.adapter;
                    adapter.notifyItemRangeChanged(size, adapter.getItemCount());
                    // 0 and 8 are View.VISIBLE and View.GONE, so a visible empty view is hidden
                    // once items arrive.
                    if (dm.emptyView.getVisibility() == 0) {
                        dm.emptyView.setVisibility(8);
                    }
                } else {
                    dm.showEmptyState();
                }
                // A page of 10 or more items stops here. A shorter page, for example 4 items,
                // calls onScrolled with the current scroll offsets.
                if (list.size() >= 10) return;
                RecyclerPreloadView view = dm.recyclerView;
                view.onScrolled(view.getScrollX(), dm.recyclerView.getScrollY());
        }
    }
}
