/*
 * A stateless handle used through one shared instance: dispose does nothing, it has no parent and
 * it never takes part in cancellation.
 */
package unnamed;

public final class NonDisposableHandleImpl implements DisposeHandle, ChildCancelHandle {

    public static final NonDisposableHandleImpl INSTANCE = new NonDisposableHandleImpl();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onCancelled(Throwable th2) {
        // Returning false reports that the cancellation was not handled here.
        return false;
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
