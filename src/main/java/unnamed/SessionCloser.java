/*
 * Callback that ends an input session. Under the queue's lock it marks the queue as scheduled,
 * closes every live pooled connection and empties the pending list. After releasing the lock, it
 * clears the service's session and stops input on its owner.
 */
package unnamed;

public final class SessionCloser extends AbstractLambda implements SingleArgFunction {
    final TaskQueue methodSession;
    final ProgressHolder outer;

    public SessionCloser(TaskQueue session, ProgressHolder holder) {
        super(1);
        this.methodSession = session;
        this.outer = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        TaskQueue queue = this.methodSession;
        synchronized (queue.lock) {
            queue.scheduled = true;
            ConnectionPool pool = queue.pendingTasks;
            Object[] objArr = pool.buffer;
            int count = pool.count;
            // Only the first count buffer entries are live. Entries whose reference has already
            // been cleared are skipped.
            for (int i = 0; i < count; i++) {
                ConnectionHolder holder = (ConnectionHolder) ((PooledConnection) objArr[i]).get();
                if (holder != null) {
                    DatabaseConnection connection = holder.connection;
                    if (connection != null) {
                        connection.closeConnection();
                        // Nulling the field after closing keeps a later pass from closing the same
                        // connection twice.
                        holder.connection = null;
                    }
                }
            }
            queue.pendingTasks.clearPending();
        }
        InputServiceHolder service = this.outer.source;
        // This runs outside the lock, after the pending list has been cleared.
        service.session.set(null);
        service.owner.stopInput();
        return UnitValue.INSTANCE;
    }
}
