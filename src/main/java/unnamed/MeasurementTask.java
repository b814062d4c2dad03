/*
 * Runs one of four calls against the measurement API held on a MeasurementHost, chosen by
 * taskType, using the loosely typed context and extras fields as arguments. Type 0 loads the
 * measurement dynamite module, stores the resulting API on the host and initializes it, logging
 * any exception to the host. Types 1–3 read host.api and pass it through
 * Preconditions.checkNotNull before calling it. The activity constructors reach the host through
 * TaskHolder.host, and the superclass supplies the timestamp and elapsed-realtime values passed
 * along.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdf;

public final class MeasurementTask extends TimedTask2 {

    public final Object context;

    public final Object extras;
    public final Object owner;
    public final int taskType;

    public MeasurementTask(MeasurementHost measurementHost,
                           Object context, Object extras, int taskType) {
        super(measurementHost, true);
        this.taskType = taskType;
        this.context = context;
        this.extras = extras;
        this.owner = measurementHost;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0:
                try {
                    Context context = (Context) this.context;
                    Preconditions.checkNotNull(context);
                    String packageName = ResourcePackageHelper.resolvePackageName(context);
                    Resources resources = context.getResources();
                    // If the resolved package name is empty, the lookup resolves it again for the
                    // package argument.
                    int identifier = resources.getIdentifier("google_analytics_force_disable_updates",
                            "bool", TextUtils.isEmpty(packageName) ? ResourcePackageHelper.resolvePackageName(context) : packageName);
                    Boolean bool;
                    int moduleVersion;
                    // A zero identifier, meaning no such resource, or a lookup that throws
                    // NotFoundException leaves bool null; below, null is treated the same as
                    // false.
                    if (identifier != 0) {
                        try {
                            bool = Boolean.valueOf(resources.getBoolean(identifier));
                        } catch (Resources.NotFoundException unused) {
                            bool = null;
                        }
                    } else {
                        bool = null;
                    }
                    MeasurementHost measurementHost = (MeasurementHost) this.owner;
                    // An absent or false flag gives moduleVersion 1, which selects PREFER_REMOTE;
                    // only a true flag selects PREFER_LOCAL.
                    if (bool == null || !bool.booleanValue()) {
                        moduleVersion = 1;
                    } else {
                        moduleVersion = 0;
                    }
                    MeasurementApi measurementApi;
                    try {
                        DynamiteModule loaded = DynamiteModule.loadModule(context, moduleVersion != 0 ? DynamiteModule.PREFER_REMOTE : DynamiteModule.PREFER_LOCAL, "com.google.android.gms.measurement.dynamite");
                        measurementApi = MeasurementApiStub.asInterface(loaded.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
                    } catch (DynamiteLoadException loadException) {
                        // A load failure is logged and leaves host.api null, which makes the
                        // method return before initialization.
                        measurementHost.logException(loadException, true, false);
                        measurementApi = null;
                    }
                    measurementHost.api = measurementApi;
                    if (measurementHost.api == null) {
                        return;
                    }
                    int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
                    int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite", false);
                    // The init parameters carry the higher of the two versions and ask for local
                    // use when the flag is true or the remote copy is older. For example, local 5
                    // and remote 3 give maxVersion 5 and useLocal true.
                    int maxVersion = Math.max(localVersion, remoteVersion);
                    boolean useLocal = Boolean.TRUE.equals(bool) || remoteVersion < localVersion;
                    zzdd initParams = new zzdd(133005L, maxVersion, useLocal, (Bundle) extras, ResourcePackageHelper.resolvePackageName(context));

                    MeasurementApi measurementApi2 = measurementHost.api;
                    Preconditions.checkNotNull(measurementApi2);
                    // The context is wrapped in ObjectWrapper and passed with this task's own
                    // timestamp.
                    measurementApi2.initialize(new ObjectWrapper(context), initParams, this.timestampMillis);
                } catch (Exception e) {
                    ((MeasurementHost) this.owner).logException(e, true, false);
                }
                break;
            case 1:
                MeasurementApi measurementApi3 = ((MeasurementHost) this.owner).api;
                Preconditions.checkNotNull(measurementApi3);
                // Type 1 passes context as a String and extras as the result callback; onFinally
                // also calls onResult(null) on that same callback.
                measurementApi3.getMaxUserProperties((String) this.context, (ConditionalPropertyCallback) this.extras);
                break;
            case 2:
                Bundle bundle = null;
                Bundle bundle2 = (Bundle) this.extras;
                // Only the nested screen-service Bundle is copied into a fresh Bundle, and any
                // other keys are dropped. A null extras passes null, and a non-Bundle value under
                // that key is skipped.
                if (bundle2 != null) {
                    bundle = new Bundle();
                    if (bundle2.containsKey("com.google.app_measurement.screen_service")) {
                        Object obj = bundle2.get("com.google.app_measurement.screen_service");
                        if (obj instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                        }
                    }
                }

                // For types 2 and 3 the owner is a TaskHolder, so the host comes from its host
                // field, matching the two constructors below.
                MeasurementHost owner = (MeasurementHost)((TaskHolder)this.owner).host;
                MeasurementApi measurementApi4 = owner.api;
                Preconditions.checkNotNull(measurementApi4);
                measurementApi4.onActivityCreatedByScionActivityInfo(zzdf.OooO00o((Activity) this.context), bundle, this.elapsedRealtimeMillis);
                break;
            default:
                TaskHolder taskHolder = (TaskHolder) this.owner;
                MeasurementHost measurementHost2 = (MeasurementHost) taskHolder.host;
                MeasurementApi measurementApi5 = measurementHost2.api;
                Preconditions.checkNotNull(measurementApi5);
                measurementApi5.onActivitySaveInstanceStateByScionActivityInfo(zzdf.OooO00o((Activity) this.context), (ConditionalPropertyCallback) this.extras, this.elapsedRealtimeMillis);
                break;
        }
    }

    @Override
    public void onFinally() {
        // Only type 1 has its callback completed here; the type 3 callback is left to the API call
        // in execute.
        switch (taskType) {
            case 1:
                ((ConditionalPropertyCallback) this.extras).onResult(null);
                break;
            default:
                break;
        }
    }

    public MeasurementTask(TaskHolder holder, Bundle extras, Activity context) {
        super((MeasurementHost) holder.host, true);
        // The activity goes into context and the bundle into extras, where case 2 of execute reads
        // them.
        this.taskType = 2;
        this.extras = extras;
        this.context = context;
        this.owner = holder;
    }

    public MeasurementTask(TaskHolder holder, Activity activity, ConditionalPropertyCallback callback) {
        super((MeasurementHost) holder.host, true);
        // Type 3 has no case of its own, so it runs the default branch of execute.
        this.taskType = 3;
        this.context = activity;
        this.extras = callback;
        this.owner = holder;
    }
}
