/*
 * Delivers task completion to a listener by posting a runnable on the given Executor. The
 * constructor fixes the mode: 0 reacts to cancellation, 1 to any completion, 2 to failure, 3 to
 * success, and 4 forwards every completion to a continuation paired with a task. In modes 0, 2 and
 * 3 the target is checked for null under the lock before posting. The class also implements the
 * success, failure and cancel callbacks, which cast target to Task and set the outcome on it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements TaskCompleteHandler, SuccessListener, FailureListener, CanceledListener {
    /**
     * Set by the constructor used: listener type picks modes 0 to 3, and the continuation
     * constructor picks mode 4.
     */
    public final int mode;
    public final Executor executor;
    // The lock in modes 0 to 3; the continuation in mode 4.
    public final Object lock;
    /**
     * Holds the listener in modes 0 to 3 and the task in mode 4. The callback methods below
     * require it to be a Task.
     */
    public final Object target;

    public ExecutorTaskListener(Executor executor, CanceledListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        ((Task) this.target).setResult(obj);
    }

    @Override // unnamed.TaskCompleteHandler
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores tasks that finished without being canceled.
                if (task.canceled) {
                    synchronized (this.lock) {
                        if (((CanceledListener) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskRunnable(29, this));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                // Mode 1 posts on every completion, whatever the outcome.
                this.executor.execute(new TaskRunner2(27, this, task, false));
                return;
            case 2:
                // Successful and canceled tasks are both skipped, so mode 2 reacts only to
                // failures.
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.lock) {
                    if (((FailureListener) this.target) == null) {
                        return;
                    }
                }
                this.executor.execute(new ScreenEventTask(this, 0, task));
                return;
            case 3:
                // Mode 3 posts only for successful tasks, after confirming under the lock that a
                // listener is set.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((SuccessListener) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ScreenEventTask(this, 7, task));
                    return;
                }
                return;
            default:
                // Mode 4 posts unconditionally without taking a lock, since the lock field holds
                // the continuation in this mode.
                ScreenEventTask eventTask = new ScreenEventTask(this, 13, task);
                Executor taskExecutor = this.executor;
                taskExecutor.execute(eventTask);
                return;
        }
    }

    @Override // unnamed.CanceledListener
    public void onCanceled() {
        ((Task) this.target).trySetCanceled();
    }

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
        ((Task) this.target).setException(exc);
    }

    public ExecutorTaskListener(Executor executor, FailureListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorTaskListener(Executor executor, SuccessListener listener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorTaskListener(Executor executor, CompleteListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    /**
     * No lock object is created here: the lock field holds the continuation and target holds the
     * task.
     */
    public ExecutorTaskListener(Executor executor, ContinuationFunction continuation, Task task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = task;
    }
}
