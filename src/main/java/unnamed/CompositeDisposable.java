/*
 * Disposes a group of scopes. Each entry in the pending pool is first removed from the shared
 * disposables set and then disposed. Start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements RecomposeScope {

    public final Set disposables;
    /**
     * Backed by a 16-slot array. Only the first size slots hold entries, and those are the ones
     * dispose walks.
     */
    public final ConnectionPool pending = new ConnectionPool(new ScopeEntry[16]);

    public CompositeDisposable(Set<RecomposeScope> disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void dispose() {
        ConnectionPool p = pending;
        Object[] items = p.items;
        int n = p.size;
        for (int i = 0; i < n; i++) {
            RecomposeScope disposable = ((ScopeEntry) items[i]).scope;
            disposables.remove(disposable);
            disposable.dispose();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
