/*
 * Cancellation handler for a waiter in a StateMachine. On cancellation it tries to resume the
 * waiter using the segment after its parent. If that fails, it resumes the waiter's continuation
 * with a Failure and retries once. If the retry also fails, it completes the owner with a result
 * made from the waiter and the value.
 */
package unnamed;

public final class RemovalHandler extends CompletionNode {

    public final StateMachine owner;
    public final Waiter node;
    public final Segment parent;
    public final Object value;

    public RemovalHandler(StateMachine semaphoreAndMutexImpl, Waiter waiter, Segment segment, Object obj) {
        this.owner = semaphoreAndMutexImpl;
        this.node = waiter;
        this.parent = segment;
        this.value = obj;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Segment nextSegment = StateMachine.nextSegment(this.parent);
        boolean z = true;
        // A missing next segment counts as a failed attempt, so the fallback runs.
        boolean z2 = nextSegment != null && this.owner.tryResumeWaiter(this.node, nextSegment, this.value);
        if (!z2) {
            this.node.continuation.resume(new Failure(2), 2);
            // The next segment is read again here rather than reusing the first lookup.
            Segment nextSegment2 = StateMachine.nextSegment(this.parent);
            if (nextSegment2 == null || !this.owner.tryResumeWaiter(this.node, nextSegment2, this.value)) {
                z = false;
            }
            if (!z) {
                this.owner.completeWith(this.owner.makeResult(this.node, this.value));
            }
        }
    }

    /**
     * Always reports not completed.
     */
    @Override
    public final boolean isCompleted() {
        return false;
    }
}
