package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives scroll callbacks from a RecyclerView.
 */
public abstract class RecyclerScrollListener {
    /**
     * Subclasses must implement onScrolled. onScrollStateChanged does nothing unless overridden.
     */
    public RecyclerScrollListener() {
    }

    /**
     * Called when the scroll state of the RecyclerView changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /**
     * Called when the RecyclerView has been scrolled.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
