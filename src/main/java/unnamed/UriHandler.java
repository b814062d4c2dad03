/*
 * Exposes coroutine work as ResultFuture results: launchDefault, handleEvent and handleUri each
 * start a task in a scope built from DefaultSettings.defaultKind and wrap the started job with
 * asListenableFuture.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriHandler {

    /**
     * Reached by the tasks through the handler reference each of them receives.
     */
    public final MeasurementManagerWrapper delegate;

    public UriHandler(MeasurementManagerWrapper measurementManagerWrapper) {
        delegate = measurementManagerWrapper;
    }

    public ResultFuture dispatch(SourceRequest sourceRequest) {
        throw null;
    }

    public ResultFuture launchDefault() {
        // createScope is called again for each launch, and no scope is kept on the handler.
        return ComposeUtils.asListenableFuture(CollectionHelpersKt.startAsync(CoroutineUtils.createScope(DefaultSettings.defaultKind), null, new LaunchDefaultTask(this, null), 3));
    }

    public ResultFuture submit(WebSourceRegistration webSourceRegistration) {
        throw null;
    }

    public ResultFuture handleEvent(Uri uri, InputEvent inputEvent) {
        // A null uri throws NullPointerException before any task starts; handleUri checks the same
        // way.
        uri.getClass();
        return ComposeUtils.asListenableFuture(CollectionHelpersKt.startAsync(CoroutineUtils.createScope(DefaultSettings.defaultKind), null, new HandleEventTask(this, uri, inputEvent, null), 3));
    }

    public ResultFuture process(DeletionRequest deletionRequest) {
        throw null;
    }

    public ResultFuture handleUri(Uri uri) {
        uri.getClass();
        return ComposeUtils.asListenableFuture(CollectionHelpersKt.startAsync(CoroutineUtils.createScope(DefaultSettings.defaultKind), null, new HandleUriTask(this, uri, null), 3));
    }

    public ResultFuture resolve(DeletionRequestParams deletionRequestParams) {
        throw null;
    }
}
