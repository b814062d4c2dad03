/*
 * Collects the remember and forget bookkeeping of one batch, then dispatches the callbacks.
 * Entries to be remembered go into scopes, which activeScopes aliases. Entries to be forgotten or
 * released go into observers, deferred actions go into sideEffects, and abandonSet holds scopes
 * still owed a callback. dispatchRememberObservers takes each scope it notifies out of abandonSet,
 * so a later dispatchAbandons calls onAbandoned only on those left over. clear resets every pool
 * and field for the next batch.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CompositionChanges {
    /**
     * ScopeEntry items whose scopes get onRemembered in insertion order; the pool starts with room
     * for 16.
     */
    public final ConnectionPool scopes = new ConnectionPool(new ScopeEntry[16]);
    /**
     * Entries remembered in this batch; recordScopeInvalidation checks it to tell a fresh entry
     * from one being forgotten.
     */
    public OrderedMap pendingScopes = new OrderedMap();
    /**
     * Starts as the same pool object as scopes; clear points it back there.
     */
    public ConnectionPool activeScopes = scopes;
    /**
     * Mixes ScopeEntry and InvalidationListener items, which are dispatched last to first.
     */
    public final ConnectionPool observers = new ConnectionPool(new Object[16]);
    public final ConnectionPool sideEffects = new ConnectionPool(new NoArgFunction[16]);
    public ArrayList pendingObservers;
    public OrderedMap changedScopes;
    public ChangeRecord recordedChanges;
    /**
     * When null, dispatchRememberObservers does nothing and dispatchAbandons returns at once.
     */
    public Set abandonSet;
    public ContextElement errorHandler;
    /**
     * Entries it contains are not queued in observers; dispatchRememberObservers resets it to
     * null.
     */
    public MeasureResult3 retainFilter;

    /**
     * Removes as well as finds: for each entry whose scope is a CompositeDisposable, it removes
     * the target from that scope's pending pool or searches that pool recursively, returning true
     * at the first removal; an empty pool or no nested match yields false.
     */
    public static final boolean containsScopeRecursive(ScopeEntry scopeEntry, ConnectionPool connectionPool) {
        Object[] entries = connectionPool.content;
        int i = connectionPool.size;
        for (int i2 = 0; i2 < i; i2++) {
            ScopeEntry scopeEntry2 = (ScopeEntry) entries[i2];
            RecomposeScope scope = scopeEntry2.scope;
            if (scope instanceof CompositeDisposable) {
                ConnectionPool connectionPool2 = ((CompositeDisposable) scope).pending;
                if (connectionPool2.remove(scopeEntry) || containsScopeRecursive(scopeEntry, connectionPool2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also drops abandonSet and errorHandler, so a new batch must set them again before
     * dispatching does anything.
     */
    public final void clear() {
        this.abandonSet = null;
        this.errorHandler = null;
        ConnectionPool connectionPool = this.scopes;
        connectionPool.clear();
        this.pendingScopes.clear();
        this.activeScopes = connectionPool;
        this.observers.clear();
        this.sideEffects.clear();
        this.changedScopes = null;
        this.recordedChanges = null;
        this.pendingObservers = null;
    }

    /**
     * Each scope is removed through the iterator before onAbandoned runs, so if a callback throws,
     * the set keeps only the scopes not yet notified.
     */
    public final void dispatchAbandons() {
        Set set = this.abandonSet;
        if (set == null || set.isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                RecomposeScope scope = (RecomposeScope) it.next();
                it.remove();
                scope.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Forgets run from the end of observers to the start, so [A, B, C] gives C, B, A; remembers
     * then run from the start of scopes. Each notified scope leaves abandonSet first, and a
     * throwing callback ends the pass after its error gets the errorHandler context.
     */
    public final void dispatchRememberObservers() {
        Set set = this.abandonSet;
        if (set != null) {
            this.retainFilter = null;
            if (this.observers.size != 0) {
                Trace.beginSection("Compose:onForgotten");
                try {
                    MeasureResult3 released = this.changedScopes;
                    for (int i = this.observers.size - 1; -1 < i; i--) {
                        Object obj = this.observers.content[i];
                        try {
                            if (obj instanceof ScopeEntry) {
                                RecomposeScope scope = ((ScopeEntry) obj).scope;
                                set.remove(scope);
                                scope.onForgotten();
                            }
                            // This check is separate from the one above, so an entry of both types
                            // gets both calls. A released entry gets onRelease; any other gets
                            // onDeactivate.
                            if (obj instanceof InvalidationListener) {
                                if (released != null && released.contains(obj)) {
                                    ((InvalidationListener) obj).onRelease();
                                } else {
                                    ((InvalidationListener) obj).onDeactivate();
                                }
                            }
                        } catch (Throwable th) {
                            ContextElement contextElement = this.errorHandler;
                            if (contextElement != null) {
                                CoroutineUtils.attachErrorContext(th, new MultiTaskRunner(contextElement, 4, obj));
                            }
                            throw th;
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
            if (this.scopes.size != 0) {
                Trace.beginSection("Compose:onRemembered");
                try {
                    Set set2 = this.abandonSet;
                    if (set2 != null) {
                        ConnectionPool connectionPool = this.scopes;
                        Object[] entries = connectionPool.content;
                        int i2 = connectionPool.size;
                        for (int i3 = 0; i3 < i2; i3++) {
                            ScopeEntry scopeEntry = (ScopeEntry) entries[i3];
                            RecomposeScope scope2 = scopeEntry.scope;
                            set2.remove(scope2);
                            try {
                                scope2.onRemembered();
                            } catch (Throwable th2) {
                                ContextElement contextElement2 = this.errorHandler;
                                if (contextElement2 != null) {
                                    CoroutineUtils.attachErrorContext(th2, new MultiTaskRunner(contextElement2, 4, scopeEntry));
                                }
                                throw th2;
                            }
                        }
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Effects run in insertion order, and the pool is cleared only after every one returns; size
     * is read once, so effects added while running are not invoked in this pass.
     */
    public final void dispatchSideEffects() {
        if (this.sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] effects = this.sideEffects.content;
                int i = this.sideEffects.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((NoArgFunction) effects[i2]).invoke();
                }
                this.sideEffects.clear();
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * A non-pending entry is queued in observers unless retainFilter holds it. A pending one has
     * its scope put in abandonSet, so dispatchAbandons reaches it instead of onForgotten.
     */
    public final void recordScopeInvalidation(ScopeEntry scopeEntry) {
        // A scope remembered in this same batch is dropped from the pending lists instead of being forgotten.
        if (this.pendingScopes.contains(scopeEntry)) {
            this.pendingScopes.remove(scopeEntry);
            // Removal stops at the first pool that held the entry: activeScopes, then scopes, then
            // pending pools nested under CompositeDisposable scopes.
            if (!this.activeScopes.remove(scopeEntry) && !this.scopes.remove(scopeEntry)) {
                containsScopeRecursive(scopeEntry, this.scopes);
            }
            Set set = this.abandonSet;
            if (set != null) {
                set.add(scopeEntry.scope);
            }
            return;
        }
        MeasureResult3 filter = this.retainFilter;
        if (filter == null || !filter.contains(scopeEntry)) {
            this.observers.add(scopeEntry);
        }
    }
}
