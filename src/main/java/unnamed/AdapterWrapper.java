/*
 * Wraps a RecyclerView adapter together with its callback, a lookup built from a restoration
 * policy, and a supplied LongTransform. The constructor wires the observer, caches the adapter's
 * item count and then registers the observer, so the wrapper starts tracking adapter changes as
 * soon as it exists.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterWrapper {

    public final ResourceHolder3 viewTypeLookup;

    public final LongTransform idLookup;

    public final RecyclerView.Adapter adapter;

    public final WrapperCallback callback;

    public final WrapperDataObserver observer;

    public int cachedItemCount;

    public AdapterWrapper(RecyclerView.Adapter adapter, WrapperCallback adapterCallback, RestorationPolicy stateRestorationPolicy, LongTransform isolatedViewTypeStorage) {
        this.observer = new WrapperDataObserver(this);
        this.adapter = adapter;
        this.callback = adapterCallback;
        // Fails with NullPointerException on a null policy before the lookup is built from it.
        stateRestorationPolicy.getClass();
        this.viewTypeLookup = new ResourceHolder3(stateRestorationPolicy, this);
        this.idLookup = isolatedViewTypeStorage;
        this.cachedItemCount = adapter.getItemCount();
        // Registration comes last, so observer callbacks only see a fully assigned wrapper and the
        // count it starts from.
        adapter.registerAdapterDataObserver(this.observer);
    }

}
