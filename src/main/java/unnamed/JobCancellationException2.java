/*
 * A cancellation exception that carries the job it concerns. Equality and the hash are based on
 * message, job and cause, and no stack trace is recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {

    public final transient JobHandle job;

    /**
     * The cause is attached only when one is given; otherwise getCause stays null.
     */
    public JobCancellationException2(String str, Throwable th, JobHandle job2) {
        super(str);
        this.job = job2;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException2) {
            JobCancellationException2 obj1 = (JobCancellationException2) obj;

            if (ObjectsUtil.equal(obj1.getMessage(), getMessage())) {
                // A null job on either side is replaced by NullMarker.NULL, so two exceptions
                // without a job are equal on that part.
                Object otherObj2 = obj1.job;
                if (otherObj2 == null) {
                    otherObj2 = NullMarker.NULL;
                }
                Object obj2 = job;
                if (obj2 == null) {
                    obj2 = NullMarker.NULL;
                }
                if (ObjectsUtil.equal(otherObj2, obj2) && ObjectsUtil.equal(obj1.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty stack trace instead of walking the stack, so creating the exception
        // captures no frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message1 = getMessage();
        // getClass throws NullPointerException for a null message, so hashCode needs a message.
        message1.getClass();
        // Combines message, job (NullMarker.NULL when absent) and cause using the usual 31
        // multiplier.
        int hashCode = message1.hashCode() * 31;
        Object job1 = this.job;
        if (job1 == null) {
            job1 = NullMarker.NULL;
        }
        int i = 0;
        if (job1 != null) {
            i = job1.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends the job, or NullMarker.NULL when there is none, after the standard throwable
        // text.
        StringBuilder obc = new StringBuilder().append(super.toString());
        obc.append("; job=");
        Object job1 = this.job;
        if (job1 == null) job1 = NullMarker.NULL;
        obc.append(job1);
        return obc.toString();
    }
}
