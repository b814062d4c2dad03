/*
 * Relays state changes to the delegate TextInputService's session: one call resets the session,
 * and the other flushes it only while a connection exists.
 */
package unnamed;

public final class StateChangeNotifier implements StateListener {
    public final TextInputService delegate;

    public StateChangeNotifier(final TextInputService delegate) {
        this.delegate = delegate;
    }

    public final void notifyChanged() {
        this.delegate.session.resetSession();
    }

    public final void notifyIfActive() {
        // Without a current connection there is nothing to flush, so the call does nothing.
        if (this.delegate.connection.get() != null) {
            this.delegate.session.flush();
        }
    }
}
