/*
 * Groups a task owner, a callback, a lock object and a pending task store under one scheduled
 * flag.
 */
package unnamed;

public final class TaskQueue {
    public boolean scheduled;
    public final TaskOwner owner;
    public final Object lock;
    public final ConnectionPool pendingTasks;
    public final TaskCallback callback;

    public TaskQueue(TaskOwner owner, TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
        this.lock = new Object();
        // The pending store starts with sixteen empty task slots.
        this.pendingTasks = new ConnectionPool(new QueuedTask[16]);
    }
}
