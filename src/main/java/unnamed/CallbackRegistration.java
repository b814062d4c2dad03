/*
 * Holds one callback and, when register() is called, adds it to ListenerRegistry's shared listener
 * collection while holding that registry's lock.
 */
package unnamed;

public final class CallbackRegistration {

    public final SuspendFunction2 callback;

    public CallbackRegistration(SuspendFunction2 callback) {
        this.callback = callback;
    }

    /* Adds the callback to the shared listener collection */
    public final void register() {
        SuspendFunction2 callback = this.callback;

        synchronized (ListenerRegistry.LOCK) {
            // Reading the old collection and writing back the result of plus happen under the same
            // LOCK, so two concurrent registrations cannot both read the old collection and drop
            // one callback.
            ListenerRegistry.listeners = CollectionUtils.plus(ListenerRegistry.listeners, callback);
        }
    }
}
