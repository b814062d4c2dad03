/*
 * Holds the list an adapter shows and reports each change to an update callback and to listeners.
 * submitList raises the generation count and returns early when the same list object arrives.
 * Otherwise it reports removal or insertion of every item from position 0 and swaps in the list
 * and its read-only view. It then calls dispatchListeners, which notifies each listener before
 * running the optional commit callback.
 */
package unnamed;

import com.chad.library.adapter4.BaseDifferAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AsyncListDiffer {
    public static final MainThreadExecutor DEFAULT_CALLBACK = new MainThreadExecutor();
    public final MainThreadExecutor callback;
    public final MultiTypeHolder updateCallback;
    public int maxScheduledGeneration;
    public List currentList;
    /**
     * Never null: starts empty and is reset to the empty list when the list is cleared.
     */
    public List readOnlyList = Collections.EMPTY_LIST;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public AsyncListDiffer(MultiTypeHolder updateCallback, DiffConfig config) {
        this.updateCallback = updateCallback;
        this.callback = AsyncListDiffer.DEFAULT_CALLBACK;
    }

    public final void dispatchListeners(List previousList, Runnable commitCallback) {
        // The copy-on-write list is iterated over a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop.
        for (ListChangeListener onCurrentListChanged : (CopyOnWriteArrayList<ListChangeListener>) this.listeners) {
            BaseDifferAdapter.OooO0o0(((ListenerHolder) onCurrentListChanged).callback, previousList, this.readOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public final void submitList(final List newList, final Runnable commitCallback) {
        this.maxScheduledGeneration++;
        List previousList = this.currentList;
        // This is an identity check, not equals, so an equal but distinct list still goes through.
        if (newList == previousList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        // Captured before the fields change so that listeners receive the old view alongside the
        // new one.
        List previousReadOnlyList = this.readOnlyList;
        if (newList == null) {
            // previousList is non-null here because submitting null over null returned above; a
            // held list of 5 items yields onRemoved(0, 5).
            int countRemoved = previousList.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            this.updateCallback.onRemoved(0, countRemoved);
            this.dispatchListeners(previousReadOnlyList, commitCallback);
            return;
        }
        if (previousList != null) {
            // Replacing an existing list is not supported
            throw null;
        }
        this.currentList = newList;
        // This is an unmodifiable view over newList, not a copy, so later changes to newList show
        // through it.
        this.readOnlyList = Collections.unmodifiableList(newList);
        this.updateCallback.onInserted(0, newList.size());
        this.dispatchListeners(previousReadOnlyList, commitCallback);
    }
}
