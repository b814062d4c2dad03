/*
 * Adapts the callback-based android.adservices MeasurementManager to suspending calls. Each
 * instance method forwards to a static helper, passing the wrapper and the caller's Continuation.
 * Most helpers wrap the intercepted continuation in a CancellableContinuationImpl. They then pass
 * a DirectExecutor and a ContinuationOutcomeReceiver to the platform call and return getResult().
 * That result is either COROUTINE_SUSPENDED, meaning the receiver resumes the caller later, or an
 * already completed value. registerWebSources instead runs a RegistrationWorker through
 * CoroutineUtils.withContext.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MeasurementManagerWrapper {
    /**
     * The platform manager that every working helper issues its request on.
     */
    public final MeasurementManager measurementManager;

    public MeasurementManagerWrapper(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    // Always fails with a NullPointerException.
    public static Object deleteRegistrations(MeasurementManagerWrapper wrapper, DeletionRequest request, Continuation completion) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion)).initCancellability();
        MeasurementManager manager = wrapper.measurementManager;
        throw null;
    }

    public static Object fetchMeasurementApiStatus(MeasurementManagerWrapper wrapper, Continuation completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion));
        // The continuation is prepared before the request is issued, so the receiver has something
        // to resume.
        cancellable.initCancellability();
        wrapper.measurementManager.getMeasurementApiStatus(new DirectExecutor(), new ContinuationOutcomeReceiver(cancellable));
        // Unlike the registration helpers, the raw result, either the status or the suspension
        // marker, is returned unchanged.
        Object object = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return object;
    }

    public static Object registerWebSources(MeasurementManagerWrapper wrapper, WebSourceRegistration request, Continuation completion) {
        Object object = CoroutineUtils.withContext(new RegistrationWorker(wrapper, request, null), completion);
        // Suspension is passed through unchanged. Any completed value from withContext is replaced
        // by UnitValue.INSTANCE.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerSource(MeasurementManagerWrapper wrapper, Uri attributionSource, InputEvent inputEvent, Continuation completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion));
        cancellable.initCancellability();
        // The receiver wraps cancellable, so the platform's outcome resumes the suspended caller.
        wrapper.measurementManager.registerSource(attributionSource, inputEvent, new DirectExecutor(), new ContinuationOutcomeReceiver(cancellable));
        Object object = cancellable.getResult();
        // A completed result is replaced with UnitValue.INSTANCE, so the caller sees only
        // suspension or Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    public static Object registerTrigger(MeasurementManagerWrapper wrapper, Uri trigger, Continuation completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion));
        cancellable.initCancellability();
        // Same pattern as registerSource, but only the trigger Uri is sent.
        wrapper.measurementManager.registerTrigger(trigger, new DirectExecutor(), new ContinuationOutcomeReceiver(cancellable));
        Object object = cancellable.getResult();
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    // Always fails with a NullPointerException.
    public static Object registerWebSource(MeasurementManagerWrapper wrapper, SourceRequest request, Continuation completion) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion)).initCancellability();
        MeasurementManager manager = wrapper.measurementManager;
        throw null;
    }

    // Always fails with a NullPointerException.
    public static Object deleteWebRegistrations(MeasurementManagerWrapper wrapper, DeletionRequestParams request, Continuation completion) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(completion)).initCancellability();
        MeasurementManager manager = wrapper.measurementManager;
        throw null;
    }

    /**
     * These are overridable entry points that pass this and the continuation to the matching
     * static helper.
     */
    public Object registerTriggerAsync(Uri uri, Continuation completion) {
        return registerTrigger(this, uri, completion);
    }

    public Object deleteRegistrationsAsync(DeletionRequest request, Continuation completion) {
        return deleteRegistrations(this, request, completion);
    }

    public Object fetchApiStatusAsync(Continuation completion) {
        return fetchMeasurementApiStatus(this, completion);
    }

    public Object registerSourceAsync(Uri attributionSource, InputEvent inputEvent, Continuation completion) {
        return registerSource(this, attributionSource, inputEvent, completion);
    }

    public Object registerWebSourcesAsync(WebSourceRegistration request, Continuation completion) {
        return registerWebSources(this, request, completion);
    }

    public Object registerWebSourceAsync(SourceRequest request, Continuation completion) {
        return registerWebSource(this, request, completion);
    }

    public Object deleteWebRegistrationsAsync(DeletionRequestParams request, Continuation completion) {
        return deleteWebRegistrations(this, request, completion);
    }
}
