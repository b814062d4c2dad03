/*
 * A task holding one user-property request: execute forwards name, key, the local-only flag and
 * callback to the owner's measurement API, and onFinally completes the callback with null.
 */
package unnamed;

public final class UserPropertiesTask extends TimedTask2 {
    public final String name;
    public final String key;
    public final boolean onlyLocal;
    public final ConditionalPropertyCallback callback;
    public final MeasurementHost owner;

    public UserPropertiesTask(MeasurementHost measurementHost, String str, String str2, boolean z, ConditionalPropertyCallback conditionalPropertyCallback) {
        super(measurementHost, true);
        this.name = str;
        this.key = str2;
        this.onlyLocal = z;
        this.callback = conditionalPropertyCallback;
        this.owner = measurementHost;
    }

    @Override // unnamed.TimedTask2
    public final void execute() {
        EventExecutor eventExecutor = this.owner.measurementApi;
        // The API reference is read when the task runs, not when it is built, and must be non-null
        // by then.
        Preconditions.checkNotNull(eventExecutor);
        eventExecutor.getUserProperties(this.name, this.key, this.onlyLocal, this.callback);
    }

    @Override // unnamed.TimedTask2
    public final void onFinally() {
        this.callback.complete(null);
    }
}
