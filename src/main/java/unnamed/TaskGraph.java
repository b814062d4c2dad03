/*
 * Schedules tasks into a TaskQueue once each, using the scheduled set to drop repeats. addTask
 * enqueues with priority -1, and addTaskWithPriority accepts only priority 0 or 1. Both methods
 * share the scheduled set, so a task added by either is not queued again. startTask makes a task
 * active only while the queue's active priority is 0 and can post a callback event.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TaskGraph {
    public final ViewListener host;
    public final TaskQueue queue;
    public final LinkedHashSet pending;
    public final LinkedHashSet scheduled;

    public TaskGraph(ViewListener host) {
        this.host = host;
        this.queue = new TaskQueue();
        new LinkedHashSet();
        this.pending = new LinkedHashSet();
        this.scheduled = new LinkedHashSet();
    }

    public final void addTask(Task task) {
        // LinkedHashSet.add returns false for a task already present, so repeats are not enqueued.
        if (this.scheduled.add(task)) {
            this.queue.enqueue(this, task, -1);
        }
    }

    public final void addTaskWithPriority(BackCallbackHandler dc, int priority) {
        // Any other value is reported with the value in the message and not queued.
        if (priority != 1 && priority != 0) {
            Logger3.reportError(HashUtil.join(priority, "Unsupported priority value: "));
        } else if (this.scheduled.add(dc)) {
            this.queue.enqueue(this, dc, priority);
        }
    }

    public final void startTask(Task task, TaskCallback callback) {
        TaskQueue queue = this.queue;
        queue.getClass();
        // Starting is skipped while another priority is active. Afterwards the active priority is
        // -1, so further startTask calls do nothing until it is reset.
        if (queue.activePriority == 0) {
            queue.activeEntry = queue.findEntry(-1);
            queue.activePriority = -1;
            queue.activeTask = task;
            if (callback != null) {
                EventChannel events = queue.events;
                CallbackEvent event = new CallbackEvent(callback);
                events.getClass();
                // The callback is delivered as an event on the queue's channel rather than called
                // here.
                events.send(null, event);
            }
        }
    }
}
