/*
 * A node that passes its callback null on start and its own ActionLauncher on stop.
 */
package unnamed;

public final class FrameCallbackHolder extends ModifierNodeBase {
    public Action callback;
    public final ActionLauncher frameListener;

    public FrameCallbackHolder(Action action) {
        this.callback = action;
        // One launcher is created per holder and reused for every stop.
        this.frameListener = new ActionLauncher(this);
    }

    @Override
    public final void onStart() {
        this.callback.invoke(null);
    }

    @Override
    public final void onStop() {
        this.callback.invoke(this.frameListener);
    }
}
