/*
 * One class serves many unrelated callback interfaces through an integer type tag and a single
 * untyped delegate. Each method casts that delegate to the class it needs. Constructors set the
 * tag and the delegate: the int-only constructor builds a default delegate for some tags, and the
 * other constructors fix the tag themselves. Calling a method that does not fit how the instance
 * was built fails with a ClassCastException. Among the methods, only get reads the tag. The
 * session methods share state through the preference store reached via the controller's owner.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.BroadcastOptions;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyHolder implements VoidResultListener, NodeProvider, FileMatcher, TaskCompletionListener, NetworkResponseHandler, Marker, FlingHandler, ConnectionFailureListener2, AnimationLookup, CancelListener, BundleCallback, MessageInfoSource, ResponseCallback {
    /**
     * The tag is fixed at construction, and get branches on it; the constructors pair tag 8 with a
     * spring array, 10 with a velocity tracker, 11 with a weak reference, 14 with an inner holder,
     * 15 with a pending task and 16 with a resource owner.
     */
    public final int type;
    /**
     * Each method casts this to its own expected type, so it must match the method being called;
     * it stays null for tag 7 from the int constructor, or when null is passed in.
     */
    public Object delegate;

    /**
     * Tag 7 leaves the delegate null, and tags 10 and 15 create a fresh tracker or task; every
     * other tag gets a FontProvider built with 20.
     */
    public ProxyHolder(int theType) {
        type = theType;
        switch (theType) {
            case 7:
                break;
            case 10:
                this.delegate = new VelocityTracker2();
                break;
            case 15:
                this.delegate = new PendingTask();
                break;
            default:
                this.delegate = new FontProvider(20);
                break;
        }
    }

    /**
     * Reaches through two levels: the delegate is another ProxyHolder whose own delegate is a
     * RequestHandle, and that handle's target is completed; the argument is ignored.
     */
    @Override
    public void onVoidResult(Object ignore) {
        ((RequestHandle) ((ProxyHolder) this.delegate).delegate).target.complete();
    }

    /**
     * A null or empty origin makes the delegate record the bundle with "auto", "_err", two true
     * flags and the current wall-clock time; any non-empty origin raises an error through
     * ClientErrors instead.
     */
    @Override
    public void onBundleReceived(String origin, String name, Bundle bundle) {
        boolean b = TextUtils.isEmpty(origin);
        final com.google.android.gms.measurement.internal.OooO0O0 delegate = (com.google.android.gms.measurement.internal.OooO0O0) this.delegate;
        if (b) {
            delegate.OooOooO("auto", "_err", bundle, true, true, System.currentTimeMillis());
        } else
            ClientErrors.raise("Unexpected call on client side");
    }

    /**
     * Bridges a finished task into a continuation. An exception takes precedence and is wrapped in
     * a FailedResult. Otherwise a canceled task cancels the continuation with no cause, and a
     * successful task resumes it with the task's result.
     */
    @Override
    public void onTaskComplete(PendingTask task) {
        Object result;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.canceled) {
                ((PendingContinuation) this.delegate).cancel(null);
            } else {
                result = task.getResult();
                ((PendingContinuation) this.delegate).resumeWith(result);
            }
        } else {
            result = new FailedResult(exception);
            ((PendingContinuation) this.delegate).resumeWith(result);
        }
    }

    /**
     * Handles the deferred deep link fetch. Only statuses 200, 204 and 304 go on. A usable body is
     * parsed as JSON, and the link is checked against installed activities. A valid link is logged
     * as a "_cmp" event, persisted together with its timestamp, and announced by a broadcast.
     */
    @Override
    public void onDeferredDeepLinkResponse(final int responseCode, final Throwable throwable, final byte[] responseBody) {
        final MeasurementCore delegate = (MeasurementCore) this.delegate;
        final LoggerHolder logger = delegate.logger;
        // Any other status, for example 404 or 500, logs a warning with the code and the throwable
        // and stops.
        if (responseCode != 200 && responseCode != 204 && responseCode != 304) {
            MeasurementCore.verifyLogger(logger);
            logger.warn.logWithArgs(responseCode, "Network Request for Deferred Deep Link failed. response, exception", throwable);
            return;
        }

        // An accepted status that still comes with a throwable counts as a failure and drops to
        // the same warning at the end.
        if (throwable == null){
            MeasurementCore.verifyComponent(delegate.preferences);
            PreferenceStore2 preferenceStore2 = delegate.preferences;
            // The flag is set before the body is examined, so an empty or unparsable response
            // still marks the check as done.
            preferenceStore2.deepLinkChecked.set(true);
            if (responseBody != null && responseBody.length != 0) {
                String responseText = new String(responseBody);
                try {
                    JSONObject json = new JSONObject(responseText);
                    // A missing key yields the empty default, which is then logged as an empty
                    // link rather than treated as an error.
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementCore.verifyLogger(logger);
                        logger.info.log("Deferred Deep Link is empty.");
                    }else {
                        final String gclid = json.optString("gclid", "");
                        final String gbraid = json.optString("gbraid", "");
                        final String adSource = json.optString("gad_source", "");
                        final double timestamp = json.optDouble("timestamp", 0.0d);
                        final Bundle bundle = new Bundle();
                        MeasurementCore.verifyComponent(delegate.serviceComponent);
                        MeasurementCore appMeasurement1 = (MeasurementCore) delegate.serviceComponent.owner;
                        if (!TextUtils.isEmpty(deepLink)) {
                            Context context = appMeasurement1.context;
                            // The link is valid only if some installed activity can handle a VIEW
                            // intent for its URI; otherwise control falls to the validation-failed
                            // warning below.
                            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                            if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                                if (!TextUtils.isEmpty(gbraid))
                                    bundle.putString("gbraid", gbraid);

                                if (!TextUtils.isEmpty(adSource))
                                    bundle.putString("gad_source", adSource);

                                // gclid is put even when empty, unlike gbraid and gad_source,
                                // which are added only when non-empty.
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                delegate.eventRecorder.Oooo000("auto", "_cmp", bundle);
                                if (TextUtils.isEmpty(deepLink))
                                    return;

                                try {
                                    SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    edit.putString("deeplink", deepLink);
                                    // SharedPreferences has no double type, so the timestamp is
                                    // stored as its raw bit pattern; a reader must convert it back
                                    // with Double.longBitsToDouble.
                                    edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    // A failed commit ends the method quietly, without sending the
                                    // broadcast.
                                    if (!edit.commit())
                                        return;
                                } catch (RuntimeException e) {
                                    // Exceptions from the preferences are logged through the
                                    // service component owner's logger, and no broadcast is sent.
                                    LoggerHolder pl2 = ((MeasurementCore) delegate.serviceComponent.owner).logger;
                                    MeasurementCore.verifyLogger(pl2);
                                    pl2.error.logWithArg(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }

                                final Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context context2 = appMeasurement1.context;
                                // Below API 34 a plain broadcast is sent; from 34 on, the intent
                                // goes out with a bundle of options prepared by BroadcastHelper.
                                if (Build.VERSION.SDK_INT < 34) {
                                    context2.sendBroadcast(intent);
                                } else {
                                    BroadcastHelper.sendWithOptions(
                                            intent, context2,
                                            BroadcastHelper.prepareOptions(
                                                    BroadcastOptions.makeBasic()
                                            ).toBundle()
                                    );
                                }
                                return;
                            }
                        }
                        MeasurementCore.verifyLogger(logger);
                        logger.warn.logWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    }
                    return;
                } catch (JSONException e2) {
                    // Malformed JSON is logged as an error, and nothing is persisted or broadcast.
                    MeasurementCore.verifyLogger(logger);
                    logger.error.logWithArg(e2, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            // Reached when the body is null or has zero length.
            MeasurementCore.verifyLogger(logger);
            logger.info.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementCore.verifyLogger(logger);
        logger.warn.logWithArgs(responseCode, "Network Request for Deferred Deep Link failed. response, exception", throwable);
    }

    /**
     * Passes the name, status, throwable, body and headers unchanged to the delegate.
     */
    @Override
    public void onResult(String name, int status, Throwable throwable, byte[] body, Map headers) {
        final com.google.android.gms.measurement.internal.OooO0o delegate = (com.google.android.gms.measurement.internal.OooO0o) this.delegate;
        delegate.OooOoOO(name, status, throwable, body, headers);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureListener) this.delegate).onConnectionFailed(connectionResult);
    }

    /**
     * Both axes of the packed maximum must be above zero, or ArgumentErrors is raised. Each axis
     * tracker then calculates its velocity given its own component of the maximum, and the two
     * floats are packed back into one long.
     */
    public long clampVelocity(long maximumVelocityPackedOrMax) {
        VelocityTracker2 velocityTracker2 = (VelocityTracker2) this.delegate;
        boolean val0 = PackedVelocity.getX(maximumVelocityPackedOrMax) > 0.0f;
        // Zero or negative on either axis fails, as does NaN, since the comparison is then false;
        // for example x 0 with y 500 is rejected.
        if (!val0 || !(PackedVelocity.getY(maximumVelocityPackedOrMax) > 0.0f)) {
            ArgumentErrors.raise("maximumVelocity should be a positive value. You specified=" + PackedVelocity.asString(maximumVelocityPackedOrMax));
        }
        float xVelocity = ((AxisVelocityTracker) velocityTracker2.xTracker).calculateVelocity(PackedVelocity.getX(maximumVelocityPackedOrMax));
        float yVelocity = ((AxisVelocityTracker) velocityTracker2.yTracker).calculateVelocity(PackedVelocity.getY(maximumVelocityPackedOrMax));
        return VelocityPacking.pack(xVelocity, yVelocity);
    }

    /**
     * Does nothing when no view is held. Otherwise it asks the input method service to hide the
     * soft keyboard for the view's window token, with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The delegate is a two-element array of sources; the result is true as soon as either one,
     * checked in order, reports a factory.
     */
    @Override
    public boolean hasFactory(Class messageType) {
        for (int i = 0; i < 2; ++i) {
            if (((MessageInfoSource[]) this.delegate)[i].hasFactory(messageType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts an animation state at 0 with the given initial velocity and runs the decay fling
     * toward a target that takes its magnitude from target and its sign from the velocity. For
     * example, target 300 with velocity -1200 gives -300, and a zero velocity gives 0. A
     * suspension marker is passed straight through, and any other result is cast to FlingResult.
     */
    @Override
    public Object performFling(FlingScope scope, Float target, Float initialVelocity, ProgressCallback onFrame, CoroutineFrame continuation) {
        float targetValue = target.floatValue();
        float velocity = initialVelocity.floatValue();
        AnimState animState = EmptyInsets.createState(0.0f, velocity, 28);

        float absTarget = Math.abs(targetValue);
        Object result = FlingAnimations.runFling(scope, Math.signum(velocity) * absTarget, targetValue, animState, (DecaySpec) this.delegate, onFrame, continuation);
        Object state1 = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (result == state1) {
            return state1;
        }
        return (FlingResult) result;
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool. It returns
     * true only when every byte was written and the output closed without error. The input stream
     * is left open for its owner.
     */
    @Override
    public boolean accept(Object object, File file, EncodeOptions options) {
        InputStream is = (InputStream) object;
        BufferPool arrayPool = (BufferPool) this.delegate;
        boolean success = false;
        byte[] buffer = (byte[]) arrayPool.acquire(65536, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // The output is closed inside the try so that a close failure also counts as a failed
            // copy; the close in finally matters only when an earlier step threw.
            os.close();
            success = true;
        } catch (IOException e) {
            // a failed copy is reported through the return value
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            // The buffer goes back to the pool on every path, including failures.
            arrayPool.release(buffer);
        }
        return success;
    }

    /**
     * Valid only when the delegate is a FontProvider, such as the default one made by the int-only
     * constructor.
     */
    @Override
    public LongTransform getNode() {
        return (FontProvider) this.delegate;
    }

    /**
     * Returns the factory of the first of the two sources that has one. If neither does,
     * Preconditions3.fail is called, and null is returned should that call come back.
     */
    @Override
    public RawMessageInfo2 getFactory(Class messageType) {
        MessageInfoSource source;
        for (int i = 0; i < 2; ++i) {
            source = ((MessageInfoSource[]) this.delegate)[i];
            if (source.hasFactory(messageType)) {
                return source.getFactory(messageType);
            }
        }

        Preconditions3.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    /**
     * Chooses a view to act on. If the held view is in edit mode or is a text editor, focus is
     * requested on it and it is used. Otherwise the root's focused view is used, or failing that
     * the root's content view. A DispatchTask built with 10 is posted to the chosen view only if
     * that view has window focus.
     */
    public void requestFocusIfNeeded() {
        final View view = (View) this.delegate;
        if (view != null) {
            View viewToFocus;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                viewToFocus = view;
            } else
                viewToFocus = view.getRootView().findFocus();

            if (viewToFocus == null)
                viewToFocus = view.getRootView().findViewById(android.R.id.content);

            if (viewToFocus == null || !viewToFocus.hasWindowFocus())
                return;

            viewToFocus.post(new DispatchTask(10, viewToFocus));
        }
    }

    /**
     * Reads the provider's rows into a map, using column 0 as the key and column 1 as the value.
     * The empty map is returned when there is no client or no cursor, when there are zero rows, on
     * a RemoteException, or when iteration did not reach the end.
     */
    public Object loadProviderData() {
        final ContentSource delegate = (ContentSource) this.delegate;
        ContentProviderClient client = delegate.resolver.acquireUnstableContentProviderClient(delegate.uri);
        if (client == null)
            return Collections.EMPTY_MAP;
        try (Cursor cursor = client.query(delegate.uri, ContentSource.PROJECTION, null, null, null)) {
            if (cursor == null)
                return Collections.EMPTY_MAP;
            int count = cursor.getCount();
            if (count == 0)
                return Collections.EMPTY_MAP;
            Map map;
            // Up to 256 rows use an ArrayMapLong sized to the count. Larger results use a HashMap
            // with load factor 1.0, so all count entries fit without a resize.
            if (count <= 256) {
                map = new ArrayMapLong(count);
            } else {
                map = new HashMap(count, 1.0f);
            }

            while (cursor.moveToNext()) {
                // With duplicate keys, the later row overwrites the earlier one.
                map.put(cursor.getString(0), cursor.getString(1));
            }

            // a cursor that stopped early yields nothing
            if (cursor.isAfterLast())
                return map;
            return Collections.EMPTY_MAP;
        } catch (RemoteException e) {
            return Collections.EMPTY_MAP;
        } finally {
            // Runs on every path past the null check, after try-with-resources has already closed
            // the cursor.
            client.release();
        }
    }

    /**
     * Must run on the controller's thread. If the stored session has expired at the given
     * timestamp, a new session is flagged and the state holder is reset. The timestamp then
     * becomes the last active time, and a session starts whenever the flag is set, whether it was
     * set now or earlier.
     */
    public void onForegroundEvent(long timestamp) {
        MainThreadController manager = (MainThreadController) this.delegate;
        manager.verifyThread();
        manager.ensureHandler();
        MeasurementCore appMeasurement = (MeasurementCore) manager.owner;
        MeasurementCore.verifyComponent(appMeasurement.preferences);
        PreferenceStore2 paramsPrefs = appMeasurement.preferences;
        if (paramsPrefs.isSessionExpired(timestamp)) {
            MeasurementCore.verifyComponent(appMeasurement.preferences);
            paramsPrefs.startNewSession.set(true);
            appMeasurement.getStateHolder().reset();
        }

        MeasurementCore.verifyComponent(appMeasurement.preferences);
        // Written before startSession, which writes the same value again when it runs.
        paramsPrefs.lastActiveTime.set(timestamp);
        if(paramsPrefs.startNewSession.get())
            startSession(timestamp);
    }

    /**
     * Judged against the current wall clock. A live session returns at once. An expired one is
     * flagged for renewal, but a session starts here only when the process importance is 100, the
     * foreground level. Otherwise the flag stays set for a later onForegroundEvent to act on.
     */
    public void checkAppForeground(){
        MainThreadController manager = (MainThreadController) this.delegate;
        manager.verifyThread();

        MeasurementCore appMeasurement = (MeasurementCore) manager.owner;
        PreferenceStore2 prefsManager = appMeasurement.preferences;
        MeasurementCore.verifyComponent(prefsManager);

        long currentTime = System.currentTimeMillis();

        if(!prefsManager.isSessionExpired(currentTime))
            return;
        MeasurementCore.verifyComponent(appMeasurement.preferences);
        appMeasurement.preferences.startNewSession.set(true);

        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();

        ActivityManager.getMyMemoryState(appProcessInfo);
        if (appProcessInfo.importance != 100)
            return;

        LoggerHolder logger = appMeasurement.logger;
        MeasurementCore.verifyLogger(logger);
        logger.debug.log("Detected application was in foreground");

        startSession(System.currentTimeMillis());
    }

    /**
     * Does nothing when measurement is disabled.
     */
    public void startSession(long timestamp){
        MainThreadController controller = (MainThreadController) this.delegate;
        controller.verifyThread();
        MeasurementCore measurement = (MeasurementCore) controller.owner;
        if(!measurement.isEnabled())
            return;

        PreferenceStore2 prefs = measurement.preferences;
        MeasurementCore.verifyComponent(prefs);
        prefs.lastActiveTime.set(timestamp);
        // The debug log records elapsed realtime, not the wall-clock timestamp passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoggerHolder logger = measurement.logger;
        MeasurementCore.verifyLogger(logger);
        logger.debug.logWithArg(elapsedRealtime, "Session started, time");

        // The session id is the timestamp in whole seconds, truncated; for example 5250 ms gives
        // 5.
        long sessionId = timestamp/1000L;
        Long boxedSessionId = sessionId;
        com.google.android.gms.measurement.internal.OooO0O0 appMeasurement = measurement.eventRecorder;
        MeasurementCore.verifyRecorder(appMeasurement);
        appMeasurement.Oooo0O0(timestamp, boxedSessionId, "auto", "_sid");
        MeasurementCore.verifyComponent(prefs);
        prefs.sessionId.set(sessionId);
        // Clearing the flag here keeps onForegroundEvent from starting a second session until
        // another expiry sets it again.
        prefs.startNewSession.set(false);

        Bundle bundle1 = new Bundle();
        bundle1.putLong("_sid", sessionId);
        MeasurementCore.verifyRecorder(appMeasurement);
        // Logs the "_s" session-start event carrying the id under "_sid"; a "_ssr" event follows
        // only when a referrer is stored, carrying it as "_ffr".
        appMeasurement.Oooo00O(timestamp, bundle1, "auto", "_s");
        String referrer = prefs.referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            MeasurementCore.verifyRecorder(appMeasurement);
            appMeasurement.Oooo00O(timestamp, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Tag 8 indexes the spring array built by the float constructor; every other tag returns the
     * single delegate animation, whatever the index.
     */
    @Override
    public FloatAnimation get(int i) {
        switch (this.type) {
            case 8:
                return (((FloatSpring[]) this.delegate)[i]);
            default:
                return (((FloatAnimation) this.delegate));
        }
    }

    @Override
    public void onCancel() {
        final androidx.fragment.app.o000000 delegate = (androidx.fragment.app.o000000) this.delegate;
        delegate.OooO00o();
    }

    /**
     * Tag 16 keeps the resource owner and registers an observer wrapping this holder with the
     * storage, so the storage keeps a reference to this instance.
     */
    public ProxyHolder(final EventSource storage, Owner resourceFile) {
        type = 16;
        this.delegate = resourceFile;
        storage.register(new ProxyObserver(1, this));
    }

    /**
     * Tag 14 stores only the inner holder; the outer one is checked for null but not kept.
     */
    public ProxyHolder(ProxyHolder outer, ProxyHolder inner) {
        type = 14;
        this.delegate = inner;
        Objects.requireNonNull(outer);
    }

    /**
     * Tag 11 holds the target through a weak reference so this holder does not keep it alive; a
     * null target throws.
     */
    public ProxyHolder(ViewHost target) {
        type = 11;
        Objects.requireNonNull(target);
        this.delegate = new WeakReference(target);
    }

    public ProxyHolder(final int type, Object o) {
        this.type = type;
        this.delegate = o;
    }

    /**
     * Tag 8 builds one spring per vector component from f, f2 and that component, so get(i)
     * returns the spring for component i; an empty vector gives an empty array.
     */
    public ProxyHolder(float f, float f2, final AnimVector animationVector) {
        type = 8;
        int size = animationVector.getSize();
        FloatSpring[] springs = new FloatSpring[size];
        for (int i = 0; i < size; ++i) {
            springs[i] = new FloatSpring(f, f2, animationVector.valueAt(i));
        }
        this.delegate = springs;
    }
}
