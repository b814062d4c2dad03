/*
 * When called, submits a task wrapping the inner callable and the completion scope to the owner's
 * executor, and returns what submit returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorCallable implements Callable {
    public final ExecutorOwner owner;
    public final Callable callable;
    public final TaskCompletion scope;

    public ExecutorCallable(ExecutorOwner owner, Callable callable, TaskCompletion scope) {
        this.owner = owner;
        this.callable = callable;
        this.scope = scope;
    }

    @Override
    public final Object call() {
        // The inner callable is not run here; it runs later on the executor.
        return owner.executor.submit(
                new ActivityTask2(callable, 8, scope)
        );
    }
}
