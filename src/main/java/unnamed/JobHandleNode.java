/*
 * Base for list nodes tied to a JobCore. The job field must be set before getJob, dispose,
 * getParent or toString are used. dispose unlinks the node through the job's removeNode; isActive
 * is always true and the status snapshot is null.
 */
package unnamed;

public abstract class JobHandleNode extends LinkedNode implements Disposable, StatusSource {
    public JobCore job;

    public abstract boolean isCompleted();

    public abstract void onCancelled(Throwable th);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final StatusSnapshot getStatusSnapshot() {
        return null;
    }

    public final JobCore getJob() {
        JobCore job2 = this.job;
        if (job2 != null) {
            return job2;
        }
        Checks.throwUninitialized("job");
        throw null;
    }

    @Override
    public final void dispose() {
        getJob().removeNode(this);
    }

    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ComposeUtils2.hexAddress(this) + "[job@" + ComposeUtils2.hexAddress(getJob()) + ']';
    }
}
