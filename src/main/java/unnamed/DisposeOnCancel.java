/*
 * A job whose only work is to dispose the held handle when it is cancelled; isCompleted always
 * reports false.
 */
package unnamed;

public final class DisposeOnCancel extends JobSupport {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.handle.dispose();
    }
}
