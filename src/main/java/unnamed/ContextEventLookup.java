/*
 * Runs one of two queries against the event store for a given context, chosen by the type code
 * fixed at construction. Code 0 answers whether any event row exists for the context; any other
 * code hands the work to the store's execute method and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventLookup implements StoreTask {
    public final int type;
    public final StoreHolder storeHolder;
    public final hg contextKey;

    public ContextEventLookup(StoreHolder holder, hg context, int i) {
        this.type = i;
        this.storeHolder = holder;
        this.contextKey = context;
    }

    @Override
    public final Object call() {
        int i = this.type;
        hg context = this.contextKey;
        StoreHolder holder = this.storeHolder;
        switch (i) {
            case 0:
                EventDatabase store = (EventDatabase) holder.store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // If the context has no stored id, no query runs and the answer stays false.
                    Long contextId = EventDatabase.findContextId(database, context);
                    Boolean bool = Boolean.FALSE;
                    if (contextId != null) {
                        // LIMIT 1 limits the result to one row at most, so moveToNext is true
                        // exactly when at least one event exists.
                        Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            bool = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            // The cursor is closed even when moveToNext throws.
                            rawQuery.close();
                        }
                    }
                    // The transaction is marked successful only when no exception occurred;
                    // endTransaction in the finally block still ends it on failure, so the
                    // database is never left inside an open transaction.
                    database.setTransactionSuccessful();
                    return bool;
                } finally {
                    database.endTransaction();
                }
            default:
                EventDatabase eventStore = (EventDatabase) holder.store;
                // Throws NullPointerException at once if the store is null.
                eventStore.getClass();
                // Code 7 and the context choose what MultiplexCallback does inside execute.
                return (Iterable) eventStore.execute(new MultiplexCallback(eventStore, 7, context));
        }
    }
}
