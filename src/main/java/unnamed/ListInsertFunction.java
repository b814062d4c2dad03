/*
 * One Func1 class with two behaviours picked by kind, which each constructor fixes. With kind 1,
 * invoke inserts the stored collection into the List it receives at index. With kind 0, invoke
 * schedules prefetches on the received PrefetchScope for consecutive positions starting at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListInsertFunction implements Func1 {

    public final int kind;
    public final int index;
    public final Object target;

    public ListInsertFunction(final int n, final Collection collection) {
        this.kind = 1;
        this.index = n;
        this.target = collection;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final PagerPrefetchState prefetchState = (PagerPrefetchState) this.target;
                final PrefetchScope prefetchScope = (PrefetchScope) o;
                final PagerIndexHelper indexHelper = prefetchState.indexHelper;
                final StateSnapshot currentSnapshot = AnimationFactory.currentSnapshot();
                final Func1 writeObserver = (currentSnapshot != null) ? currentSnapshot.getWriteObserver() : null;
                final StateSnapshot previousSnapshot = AnimationFactory.makeCurrent(currentSnapshot);
                AnimationFactory.restoreCurrent(currentSnapshot, previousSnapshot, writeObserver);
                // getClass() works only as a null check on the helper.
                indexHelper.getClass();
                int count;
                // A count of -1 falls back to 2, so index 5 prefetches positions 5 and 6.
                if ((count = prefetchScope.count) == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; ++i) {
                    prefetchScope.schedulePrefetch(this.index + i);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final Collection collection = (Collection) this.target;
                // Returns the boxed result of addAll, and the list must allow insertion at index.
                return ((List) o).addAll(this.index, collection);
            }
        }
    }

    public ListInsertFunction(final PagerPrefetchState target, final int index) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }
}
