/*
 * Adapts a CancellationSignal cancel callback to one of two actions chosen by kind. Kind 0 calls
 * cancel(null) on a CancelCallback. Any other kind treats the target as a CoroutineOwner0 and
 * closes, then cancels, its handle with CANCELLED.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelAction implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CancelCallback) obj).cancel(null);
                return;
            default:
                CoroutineOwner0 coroutineOwner0 = (CoroutineOwner0) obj;
                if (coroutineOwner0 != null) {
                    HandleStateHolder handle = coroutineOwner0.handle;
                    if (handle != null) {
                        handle.close(Dimens2.CANCELLED);
                    }
                    // The handle is read again after close, so cancel acts on whatever handle the
                    // owner holds at that point. A null owner or null handle makes the step a
                    // no-op.
                    HandleStateHolder currentHandle = coroutineOwner0.handle;
                    if (currentHandle != null) {
                        currentHandle.cancel(Dimens2.CANCELLED);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
