/*
 * Runs one side of a ConfirmListener chosen by kind: 0 calls onConfirm and any other value calls
 * onCancel. Both return the unit value, so the object fits a no-argument provider.
 */
package unnamed;

public final class CancelableAction implements Provider2 {
    public final int kind;
    public final ConfirmListener listener;

    public CancelableAction(ConfirmListener listener, int i) {
        this.kind = i;
        this.listener = listener;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listener.onConfirm();
                return UnitValue.INSTANCE;
            default:
                this.listener.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
