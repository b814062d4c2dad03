/*
 * Releases one ConnectionHolder: closes its connection, removes the holder from the queue's
 * pending pool, and runs the queue callback once the pool is empty.
 */
package unnamed;

public final class ConnectionReleaseLambda extends LambdaBase implements OneArgFunction {
    final TaskQueue queue;
    public ConnectionReleaseLambda(TaskQueue taskQueue) {
        super(1);
        this.queue = taskQueue;
    }
    @Override
    public final Object invoke(Object arg) {
        ConnectionHolder holder = (ConnectionHolder) arg;
        DatabaseConnection connection = holder.connection;
        // Nulling the field after closing means a repeat call on the same holder does not close
        // the connection again.
        if (connection != null) {
            connection.closeConnection();
            holder.connection = null;
        }
        ConnectionPool pool = this.queue.pendingTasks;
        int objIndex = -1;
        int i = 0;
        Object[] connections = pool.connections;
        int count = pool.count;
        // Linear search over the first count slots, matched with ObjectsUtil.equal; objIndex stays
        // -1 if the holder is absent.
        while (i < count) {
            if (ObjectsUtil.equal(connections[i], holder)) {
                objIndex = i;
                break;
            }
            i++;
        }
        int index = objIndex;
        if (index >= 0) {
            this.queue.pendingTasks.remove(index);
        }
        TaskQueue taskQueue = this.queue;
        // This checks the count after removal, not whether a removal happened, so a call on an
        // already empty pool runs the callback again.
        if (taskQueue.pendingTasks.count == 0) {
            taskQueue.callback.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
