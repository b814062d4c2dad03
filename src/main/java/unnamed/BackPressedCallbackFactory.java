/*
 * Builds an activity-bound object chosen by kind: 0 gives a back-event listener registered with
 * the activity's back dispatcher, and any other value gives a deferred DispatchTask.
 */
package unnamed;

public final class BackPressedCallbackFactory implements Provider2 {
    public final int kind;
    public final HostActivity activity;

    public BackPressedCallbackFactory(HostActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BackEventListener listener = new BackEventListener();
                // Registration happens on every invoke, so each call adds one more listener to the
                // registry.
                this.activity.getOnBackPressedDispatcher().registry().callbacks.add(listener);
                return listener;
            default:
                return new DeferredTask(new DispatchTask(5, this.activity));
        }
    }
}
