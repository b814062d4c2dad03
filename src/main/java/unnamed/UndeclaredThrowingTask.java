/*
 * Runs a ThrowingAction and never returns normally. Either the action's own throwable, or a
 * WrappedActionException after it completes, propagates unchecked.
 */
package unnamed;

public final class UndeclaredThrowingTask extends EmptyInsets {
    public final ThrowingAction delegate;

    public UndeclaredThrowingTask(ThrowingAction action) {
        this.delegate = action;
    }

    @Override
    public final void run() {
        ThrowingAction throwingAction = this.delegate;
        try {
            throwingAction.execute();
            throw new WrappedActionException(throwingAction);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so checked exceptions escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
