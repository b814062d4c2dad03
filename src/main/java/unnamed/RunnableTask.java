package unnamed;

import java.util.Objects;

/**
 * Runs an ExecutableTask on whichever thread calls run, with the constructor used choosing kind 0
 * or 1.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final ExecutableTask target;

    public RunnableTask(ExecutableTask executableTask, Throwable th) {
        this.kind = 0;
        this.target = executableTask;
    }

    public RunnableTask(ExecutableTask executableTask) {
        this.kind = 1;
        this.target = executableTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExecutableTask executableTask = this.target;
                executableTask.execute();
                break;
            default:
                ExecutableTask executableTask2 = this.target;
                // Both kinds end in execute(); kind 1 first touches the target through getClass,
                // so a null target fails with NullPointerException before the current thread is
                // read.
                executableTask2.getClass();
                Objects.toString(Thread.currentThread());
                executableTask2.execute();
                break;
        }

    }
}
