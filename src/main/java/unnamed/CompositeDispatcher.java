/*
 * Passes each event to every listener in the array, in array order, synchronously on the caller's
 * thread.
 */
package unnamed;

public final class CompositeDispatcher implements Listener {
    public final Listener[] listeners;
    public CompositeDispatcher(final Listener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(final ListenerEvent event) {
        final Listener[] listeners = this.listeners;
        // An exception thrown by one listener ends the loop, so the listeners after it never see
        // that event.
        for (final Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
