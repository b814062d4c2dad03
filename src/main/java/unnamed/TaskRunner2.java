/*
 * Runs one of many small, unrelated jobs, picked by the integer kind, against the two operand
 * slots primary and secondary. Each constructor fixes kind and fills both slots, and run()
 * switches on kind and casts the slots to the types that branch expects, so a wrong pairing fails
 * with a ClassCastException only when the job runs. The largest branch, kind 28, calls
 * initialize(), which on the measurement task-queue thread builds and initializes the measurement
 * components in a fixed order. Each component bumps a shared counter as it comes up, and
 * afterwards initialize() reconciles consent defaults, stored preferences, receivers and upload or
 * trigger scheduling. Other kinds finish trigger URI registration, show an overflow popup, stop an
 * activity through reflection, apply a list diff, drain a serial task queue, route connection and
 * sign-in results, chain task continuations and call an install referrer binder.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.signin.internal.zak;
import com.luck.picture.lib.magical.MagicalView;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// A runnable whose work is selected by kind; primary and secondary hold the objects it acts on.
public final class TaskRunner2 implements Runnable {
    /**
     * Chooses the branch of run(). Cases 0 through 28 are explicit and any other value falls to
     * the default conditional-property branch. toString() gives a custom form only for 0.
     */
    public final int kind;
    /**
     * First operand. Its runtime type depends on kind, for example the measurement runtime for 28
     * and the serial queue for 11.
     */
    public final Object primary;
    /**
     * Not final, because kind 11 overwrites it with each task it pulls from the queue, so a
     * re-dispatched instance resumes with that task rather than the first one.
     */
    public Object secondary;

    // Brings up the measurement runtime and its components, then applies stored and manifest settings.
    private final void initialize() {
        // primary and secondary must be the runtime and its init arguments. Only kind 28 reaches
        // this method.
        MeasurementRuntime runtime = (MeasurementRuntime) this.primary;
        InitArgs args = (InitArgs) this.secondary;
        TaskQueue taskQueue = runtime.taskQueue;
        LoggerHolder logger = runtime.logger;
        PersistedConfig persistedConfig = runtime.persistedConfig;
        MeasurementUtils utils = runtime.utils;
        // Everything below touches components that are owned by the queue thread, so the queue
        // must exist and the caller must already be on its thread.
        MeasurementRuntime.requireInitialized(taskQueue);
        taskQueue.assertOnThread();
        MeasurementConfig config = runtime.config;
        ((MeasurementRuntime) config.runtime).getClass();
        EnvironmentInfo environmentInfo = new EnvironmentInfo(runtime);
        environmentInfo.initializeSelf();
        runtime.environmentInfo = environmentInfo;
        zzdd initParams = args.initParams;
        // Defaults to 0 when no init parameters were passed. Otherwise it takes the parameters'
        // OooOOO0 value, which is handed to AppIdentity together with the client version.
        long initParamsVersion = initParams == null ? 0L : initParams.OooOOO0;
        long clientVersion = args.clientVersion;
        // The same object is stored as runtime.appIdentity and is read back further down for its
        // second, detailed initialization phase.
        AppIdentity identity = new AppIdentity(runtime, clientVersion, initParamsVersion);
        identity.initialize();
        runtime.appIdentity = identity;
        LocalStore localStore = new LocalStore(runtime);
        localStore.initialize();
        runtime.localStore = localStore;
        ServiceClient serviceClient = new ServiceClient(runtime);
        serviceClient.initialize();
        runtime.serviceClient = serviceClient;
        boolean utilsInitialized = utils.initialized;
        MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
        // Each component below follows one pattern: reject a second initialization, do the work,
        // increment the runtime's initializedComponentCount, then set its initialized flag.
        if (utilsInitialized) {
            StateErrors.throwIllegalState("Can't initialize twice");
            return;
        }
        utils.assertOnThread();
        // Zero is treated as an unusable seed. One redraw is made, and if that is zero too, only a
        // warning is logged before the value is stored.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                LoggerHolder utilsLogger = ((MeasurementRuntime) utils.runtime).logger;
                MeasurementRuntime.requireInitialized(utilsLogger);
                utilsLogger.warning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomIdSeed.set(nextLong);
        // This shared counter is compared with expectedComponentCount once all components are up.
        utilsRuntime.initializedComponentCount.incrementAndGet();
        utils.initialized = true;
        if (persistedConfig.initialized) {
            StateErrors.throwIllegalState("Can't initialize twice");
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE, so this preferences file is private to the app.
        persistedConfig.preferences = ((MeasurementRuntime) persistedConfig.runtime).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The field keeps the value read before the write below, so on the very first launch this
        // run still sees false while later launches see true.
        persistedConfig.hasBeenOpened = persistedConfig.preferences.getBoolean("has_been_opened", false);
        if (!persistedConfig.hasBeenOpened) {
            SharedPreferences.Editor editor = persistedConfig.preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // Negative flag values are clamped to 0, and the checkArgument two lines down then rejects
        // 0. For example, a flag of -5 becomes 0 and fails the check, while 86400000 passes
        // unchanged.
        long maxAge = Math.max(0L, ((Long) MeasurementFlags.monitorInterval.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.owner = persistedConfig;
        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(maxAge > 0L);
        // All three keys share the prefix checked just above. The monitor keeps its start, count
        // and value under them in the owning config's preferences, bounded by maxAge.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.maxAge = maxAge;
        persistedConfig.healthMonitor = healthMonitor;
        ((MeasurementRuntime) persistedConfig.runtime).initializedComponentCount.incrementAndGet();
        persistedConfig.initialized = true;
        AppIdentity appIdentity = runtime.appIdentity;
        if (appIdentity.initialized) {
            StateErrors.throwIllegalState("Can't initialize twice");
            return;
        }
        MeasurementRuntime identityRuntime = (MeasurementRuntime) appIdentity.runtime;
        LoggerHolder identityLogger = identityRuntime.logger;
        MeasurementRuntime.requireInitialized(identityLogger);
        identityLogger.verbose.logArgs(appIdentity.sdkVersion, "sdkVersion bundled with app, dynamiteVersion",
                appIdentity.dynamiteVersion);
        Context context = identityRuntime.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // Defaults that stay in place when a lookup below fails or the package manager is missing.
        String installer = "unknown";
        String versionName = "Unknown";
        String appLabel;
        int versionCode;
        if (packageManager != null) {
            try {
                // An IllegalArgumentException is logged and leaves installer at "unknown". A null
                // result becomes "manual_install", and the app-store package literal is stored as
                // an empty string.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementRuntime.requireInitialized(identityLogger);
                identityLogger.error.logArg(LoggerHolder.formatAppId(packageName),
                        "Error retrieving app installer package name. appId");
            }
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            try {
                // Flags 0 request only the basic package info. A null result, or
                // NameNotFoundException, leaves versionCode at Integer.MIN_VALUE and the label at
                // "Unknown", and the exception path also keeps versionName at its default.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty label is replaced by "Unknown", so appLabel is never empty after
                    // this block.
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    } else {
                        appLabel = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    appLabel = "Unknown";
                    versionName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                appLabel = "Unknown";
                MeasurementRuntime.requireInitialized(identityLogger);
                identityLogger.error.logArgs(LoggerHolder.formatAppId(packageName),
                        "Error retrieving package info. appId, appName", appLabel);
                versionCode = Integer.MIN_VALUE;
            }
        } else {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.error.logArg(LoggerHolder.formatAppId(packageName),
                    "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            appLabel = "Unknown";
            versionName = "Unknown";
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackageName = installer;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        appIdentity.appLabel = appLabel;
        // Reset to 0 on every initialization, whatever value the constructor gave it.
        appIdentity.resetTimestamp = 0L;
        // Only state 0 means collection is enabled. Codes 1, 3, 4, 6, 7 and 8 each log their own
        // reason, and any other code, including 2 and 5, logs a generic disabled message plus an
        // internal error.
        int state = identityRuntime.getMeasurementState();
        if (state == 0) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.verbose.log("App measurement collection enabled");
        } else if (state == 1) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement deactivated via the manifest");
        } else if (state == 3) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        } else if (state == 4) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement disabled via the manifest");
        } else if (state == 6) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
        } else if (state == 7) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement disabled via the global data collection setting");
        } else if (state == 8) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement disabled due to denied storage consent");
        } else {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.info.log("App measurement disabled");
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.internalError.log("Invalid scion state in identity");
        }
        // Set to empty first, so an IllegalStateException from the reader leaves an empty id
        // rather than a stale one.
        appIdentity.googleAppId = "";
        try {
            String googleAppId = GoogleAppIdReader.read(context, identityRuntime.appIdOverride);
            appIdentity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            // The enabled line is logged only when state is 0. Disabled states have already logged
            // their reason above.
            if (state == 0) {
                MeasurementRuntime.requireInitialized(identityLogger);
                identityLogger.verbose.logArgs(appIdentity.packageName,
                        "App measurement enabled for app package, google app id", appIdentity.googleAppId);
            }
        } catch (IllegalStateException e) {
            MeasurementRuntime.requireInitialized(identityLogger);
            identityLogger.error.logArgs(LoggerHolder.formatAppId(packageName),
                    "Fetching Google App Id failed with exception. appId", e);
        }
        // Cleared first. It is replaced only when the list gathered below is accepted, and an
        // absent list also leaves it null.
        appIdentity.safelistedEvents = null;
        MeasurementConfig identityConfig = identityRuntime.config;
        MeasurementRuntime configRuntime = (MeasurementRuntime) identityConfig.runtime;
        Checks.checkNotEmpty("analytics.safelisted_events");
        // Metadata comes from the config. A null bundle is logged as an error and treated like a
        // missing key.
        BaseBundle metadata = identityConfig.getMetadata();
        Integer resourceId;
        if (metadata == null) {
            LoggerHolder configLogger = configRuntime.logger;
            MeasurementRuntime.requireInitialized(configLogger);
            configLogger.error.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            // The entry holds a string-array resource id. It is boxed so that null can mean no
            // resource configured.
            resourceId = metadata.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        List list;
        if (resourceId != null) {
            try {
                // A missing resource is logged and yields no list, the same as an absent key.
                String[] stringArray = configRuntime.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                LoggerHolder configLogger = configRuntime.logger;
                MeasurementRuntime.requireInitialized(configLogger);
                configLogger.error.logArg(e, "Failed to load string array from metadata: resource not found");
                list = null;
            }
        } else {
            list = null;
        }
        // The list is rejected if it is empty or if any entry fails isValidName; the loop stops at
        // the first bad name. For ["a", "b"] where "b" fails the check, the whole list is dropped
        // and safelistedEvents stays null.
        boolean listAccepted = true;
        if (list != null) {
            if (list.isEmpty()) {
                MeasurementRuntime.requireInitialized(identityLogger);
                identityLogger.notice.log("Safelisted event list is empty. Ignoring");
                listAccepted = false;
            } else {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String eventName = (String) iterator.next();
                    MeasurementUtils eventUtils = identityRuntime.utils;
                    MeasurementRuntime.requireNonNull(eventUtils);
                    if (!eventUtils.isValidName("safelisted event", eventName)) {
                        listAccepted = false;
                        break;
                    }
                }
            }
        }
        if (listAccepted) {
            appIdentity.safelistedEvents = list;
        }
        if (packageManager != null) {
            // Stored as 1 or 0. Without a package manager the app is recorded as not instant.
            appIdentity.instantApp = AppUtils.isInstantApp(context) ? 1 : 0;
        } else {
            appIdentity.instantApp = 0;
        }
        ((MeasurementRuntime) appIdentity.runtime).initializedComponentCount.incrementAndGet();
        appIdentity.initialized = true;
        UploadScheduler uploadScheduler = new UploadScheduler(runtime);
        uploadScheduler.initialize();
        runtime.uploadScheduler = uploadScheduler;
        if (uploadScheduler.initialized) {
            StateErrors.throwIllegalState("Can't initialize twice");
            return;
        }
        MeasurementRuntime schedulerRuntime = (MeasurementRuntime) uploadScheduler.runtime;
        // "jobscheduler" is the Context.JOB_SCHEDULER_SERVICE name. The returned service is kept
        // on the scheduler for later upload jobs.
        uploadScheduler.jobScheduler = (JobScheduler) schedulerRuntime.context.getSystemService("jobscheduler");
        schedulerRuntime.initializedComponentCount.incrementAndGet();
        uploadScheduler.initialized = true;
        MeasurementRuntime.requireInitialized(logger);
        // The log channels are fetched once here and reused through the rest of initialization.
        LogChannel debugLog = logger.debug;
        LogChannel infoLog = logger.info;
        LogChannel verboseLog = logger.verbose;
        LogChannel errorLog = logger.error;
        config.getAppVersion();
        infoLog.logArg(133005L, "App measurement initialized, version");
        MeasurementRuntime.requireInitialized(logger);
        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // Chooses which debug-mode hint to log. When the package matches the configured debug app,
        // the hint explains how to turn debug mode off; otherwise it gives the command that turns
        // it on for this package.
        if (utils.matchesDebugApp(appPackage, config.debugAppPackage)) {
            MeasurementRuntime.requireInitialized(logger);
            infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
        } else {
            MeasurementRuntime.requireInitialized(logger);
            infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                    .concat(String.valueOf(appPackage)));
        }
        MeasurementRuntime.requireInitialized(logger);
        debugLog.log("Debug-level message logging enabled");
        // A mismatch between expected and initialized components is only logged; startup continues
        // either way.
        int expectedComponents = runtime.expectedComponentCount;
        AtomicInteger initializedComponents = runtime.initializedComponentCount;
        if (expectedComponents != initializedComponents.get()) {
            MeasurementRuntime.requireInitialized(logger);
            errorLog.logArgs(runtime.expectedComponentCount, "Not all components initialized",
                    initializedComponents.get());
        }
        // Marks the runtime started. The rest of the method wires consent, receivers and
        // scheduling on top of the components built above.
        runtime.started = true;
        long startTime = runtime.startTime;
        com.google.android.gms.measurement.internal.OooO0O0 scion = runtime.scion;
        TaskQueue runtimeQueue = runtime.taskQueue;
        MeasurementRuntime.requireInitialized(runtimeQueue);
        runtimeQueue.assertOnThread();
        MeasurementRuntime.requireRegistered(runtime.uploadScheduler);
        // Upload eligibility is computed once and used both to decide on the receiver and to
        // decide on scheduling an upload.
        zzin eligibility = runtime.uploadScheduler.getUploadEligibility();
        zzin clientUploadEligible = zzin.CLIENT_UPLOAD_ELIGIBLE;
        FlagsLoader.ensureLoaded();
        // Trigger support counts only when the flag is on and the utils report exactly 1.
        boolean triggersEnabled = config.isEnabled(null, MeasurementFlags.triggerUris);
        boolean uploadEligible = eligibility == clientUploadEligible;
        boolean triggersSupported = false;
        if (triggersEnabled) {
            utils.assertOnThread();
            triggersSupported = utils.getTriggerUriSupport() == 1L;
        }
        // The broadcast receiver is registered when either trigger URIs are supported or client
        // upload is eligible. An upload is scheduled only in the eligible case, after the
        // configured delay.
        if (triggersSupported || uploadEligible) {
            utils.assertOnThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            zzw receiver = new zzw(utilsRuntime);
            ReceiverRegistrar.register(utilsRuntime.context, receiver, filter);
            LoggerHolder utilsLogger = utilsRuntime.logger;
            MeasurementRuntime.requireInitialized(utilsLogger);
            utilsLogger.debug.log("Registered app receiver");
            if (uploadEligible) {
                MeasurementRuntime.requireRegistered(runtime.uploadScheduler);
                runtime.uploadScheduler.scheduleUpload((Long) MeasurementFlags.uploadDelay.get(null));
            }
        }
        StringPreference appInstanceId = persistedConfig.appInstanceId;
        ConsentSettings storedConsent = persistedConfig.getConsentSettings();
        int storedSource = storedConsent.source;
        // Manifest consent defaults. UNINITIALIZED means the manifest does not set that key.
        zzji adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
        zzji analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
        zzji uninitialized = zzji.UNINITIALIZED;
        ConsentSettings consent;
        // Manifest values win only if at least one is set and source -10 may override the stored
        // consent_source. The stored source defaults to 100 when none has been saved.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                && ConsentSettings.canOverride(-10, persistedConfig.getPreferences().getInt("consent_source", 100))) {
            EnumMap<zzjk, zzji> map = new EnumMap<>(zzjk.class);
            map.put(zzjk.AD_STORAGE, adStorage);
            map.put(zzjk.ANALYTICS_STORAGE, analyticsStorage);
            consent = new ConsentSettings(map, -10);
        } else {
            // Otherwise, when a GMP app id exists and the stored source is 0, 10, 30 or 40, a
            // ConsentSettings with source -10 is applied with false before the stored settings are
            // used.
            if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40)) {
                MeasurementRuntime.requireStarted(scion);
                scion.OoooOO0(new ConsentSettings(-10), false);
            }
            consent = null;
        }
        // Manifest-derived settings are applied with true. In every other case the stored settings
        // are used unchanged.
        if (consent != null) {
            MeasurementRuntime.requireStarted(scion);
            scion.OoooOO0(consent, true);
        } else {
            consent = storedConsent;
        }
        MeasurementRuntime.requireStarted(scion);
        MeasurementRuntime scionRuntime = (MeasurementRuntime) scion.OooOOO0;
        // The scion receives whichever settings were chosen: manifest-derived or stored.
        scion.OooOoo(consent);
        persistedConfig.assertOnThread();
        // Stored DMA settings are parsed only to get their source, which guards the override
        // below. A missing key passes null to the parser.
        int dmaSource = DmaConsent.parse(persistedConfig.getPreferences().getString("dma_consent_settings", null)).source;
        // The ad personalization default is only logged here and is not applied.
        zzji adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
        if (adPersonalization != uninitialized) {
            MeasurementRuntime.requireInitialized(logger);
            verboseLog.logArg(adPersonalization, "Default ad personalization consent from Manifest");
        }
        zzji adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
        // AD_USER_DATA is resolved in priority order: the manifest value when its source may
        // override, then a reset when a GMP app id exists and the source is 0 or 30, then the
        // init-parameter bundle when there is no GMP app id.
        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
            MeasurementRuntime.requireStarted(scion);
            EnumMap<zzjk, zzji> map = new EnumMap<>(zzjk.class);
            map.put(zzjk.AD_USER_DATA, adUserData);
            scion.OoooO(new DmaConsent(map, -10, null, null), true);
        } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            MeasurementRuntime.requireStarted(scion);
            scion.OoooO(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null) {
            Bundle paramsBundle = initParams.OooOOOo;
            if (paramsBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                DmaConsent paramsConsent = DmaConsent.fromBundle(30, paramsBundle);
                Iterator iterator = paramsConsent.consentStates.values().iterator();
                // Applied only when at least one state is set.
                while (iterator.hasNext()) {
                    if ((zzji) iterator.next() != zzji.UNINITIALIZED) {
                        MeasurementRuntime.requireStarted(scion);
                        scion.OoooO(paramsConsent, true);
                        break;
                    }
                }
            }
        }
        // An absent manifest value counts as enabled, so only an explicit false skips the TCF
        // setup.
        Boolean tcfEnabled = config.getManifestBoolean("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementRuntime.requireInitialized(logger);
            debugLog.log("TCF client enabled.");
            MeasurementRuntime.requireStarted(scion);
            scion.OooOo();
            LoggerHolder scionLogger = scionRuntime.logger;
            MeasurementRuntime.requireInitialized(scionLogger);
            scionLogger.debug.log("Register tcfPrefChangeListener.");
            // The listener and its delayed task are created only once per scion. Registration on
            // the default preferences happens on each pass through here.
            if (scion.Oooo00O == null) {
                scion.Oooo00o = new DelayedTask(scion, scionRuntime, 2);
                scion.Oooo00O = new PreferenceChangeListener(scion);
            }
            PersistedConfig scionConfig = scionRuntime.persistedConfig;
            MeasurementRuntime.requireNonNull(scionConfig);
            scionConfig.getDefaultPreferences().registerOnSharedPreferenceChangeListener(scion.Oooo00O);
            MeasurementRuntime.requireStarted(scion);
            scion.OooOooo();
        }
        LongPreference firstOpenTime = persistedConfig.firstOpenTime;
        // First-open time is written only while it is still 0, and it takes the runtime's
        // startTime, so later launches keep the original value.
        if (firstOpenTime.get() == 0L) {
            MeasurementRuntime.requireInitialized(logger);
            verboseLog.logArg(startTime, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        MeasurementRuntime.requireStarted(scion);
        ConsentMigrationState migration = scion.OooOooO;
        // Stored consent diagnostics are cleared only when the migration is both pending and
        // ready.
        if (migration.isPending() && migration.isReady()) {
            PersistedConfig migrationConfig = migration.runtime.persistedConfig;
            MeasurementRuntime.requireNonNull(migrationConfig);
            migrationConfig.consentDiagnostics.set(null);
        }
        // When uploading is impossible, the diagnostics below run only if measurement is enabled,
        // and each missing permission or component is logged separately.
        if (!runtime.canUpload()) {
            if (runtime.isMeasurementEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementRuntime.requireInitialized(logger);
                    errorLog.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementRuntime.requireInitialized(logger);
                    errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = runtime.context;
                // The receiver and service checks are skipped for instant-app callers and for
                // service-side configs.
                if (!InstantAppsWrapper.of(appContext).isCallerInstantApp() && !config.isServiceSide()) {
                    if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                        MeasurementRuntime.requireInitialized(logger);
                        errorLog.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!MeasurementUtils.isServiceEnabled(appContext)) {
                        MeasurementRuntime.requireInitialized(logger);
                        errorLog.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementRuntime.requireInitialized(logger);
                errorLog.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // With a GMP app id, the stored one is compared first. Only when both are non-empty
            // and they differ is local state reset; either way, the current id is stored
            // afterwards.
            if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                String gmpAppId = runtime.getIdentity().getGmpAppId();
                persistedConfig.assertOnThread();
                String storedAppId = persistedConfig.getPreferences().getString("gmp_app_id", null);
                boolean empty = TextUtils.isEmpty(gmpAppId);
                boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                if (!empty && !storedEmpty) {
                    Checks.checkNotNull(gmpAppId);
                    if (!gmpAppId.equals(storedAppId)) {
                        MeasurementRuntime.requireInitialized(logger);
                        infoLog.log("Rechecking which service to use due to a GMP App Id change");
                        persistedConfig.assertOnThread();
                        persistedConfig.assertOnThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is read only if present, so the three cases (absent,
                        // true, false) survive the full clear below.
                        if (persistedConfig.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = persistedConfig.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        // Every preference is wiped; measurement_enabled alone is written back.
                        // The local database, service client data, first-open time and app
                        // instance id are reset as well.
                        SharedPreferences.Editor editor = persistedConfig.getPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            persistedConfig.assertOnThread();
                            SharedPreferences.Editor editor2 = persistedConfig.getPreferences().edit();
                            editor2.putBoolean("measurement_enabled", measurementEnabled);
                            editor2.apply();
                        }
                        runtime.getLocalStore().resetDatabase();
                        runtime.serviceClient.disconnect();
                        runtime.serviceClient.clearLocalData();
                        firstOpenTime.set(startTime);
                        appInstanceId.set(null);
                    }
                }
                String currentAppId = runtime.getIdentity().getGmpAppId();
                persistedConfig.assertOnThread();
                SharedPreferences.Editor editor = persistedConfig.getPreferences().edit();
                editor.putString("gmp_app_id", currentAppId);
                editor.apply();
            }
            // The stored app instance id is dropped unless analytics storage is granted under the
            // current consent.
            if (!persistedConfig.getConsentSettings().isGranted(zzjk.ANALYTICS_STORAGE)) {
                appInstanceId.set(null);
            }
            MeasurementRuntime.requireStarted(scion);
            String instanceId = appInstanceId.get();
            // The scion's cached instance id mirrors the preference, so it becomes null whenever
            // the id was just cleared.
            scion.OooOOoo.set(instanceId);
            try {
                // The class lookup only tests whether the library is present. When it is absent,
                // any stored active rollouts are logged and cleared.
                utilsRuntime.context.getClassLoader()
                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                StringPreference activeRollouts = persistedConfig.activeRollouts;
                if (!TextUtils.isEmpty(activeRollouts.get())) {
                    MeasurementRuntime.requireInitialized(logger);
                    logger.warning.log("Remote config removed with active feature rollouts");
                    activeRollouts.set(null);
                }
            }
            if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                boolean measurementEnabled = runtime.isMeasurementEnabled();
                SharedPreferences preferences = persistedConfig.preferences;
                // Deferred collection is written only if it has never been stored (or preferences
                // are null) and collection is not deactivated. The value is the inverse of
                // measurement enabled.
                if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                        && !config.isCollectionDeactivated()) {
                    persistedConfig.setDeferredCollection(!measurementEnabled);
                }
                if (measurementEnabled) {
                    MeasurementRuntime.requireStarted(scion);
                    scion.Oooo0OO();
                }
                // The session timer starts, and the service client is asked for the instance id
                // and sent the stored default event parameters; the AtomicReference passed in is
                // not read here.
                SessionTracker sessionTracker = runtime.sessionTracker;
                MeasurementRuntime.requireStarted(sessionTracker);
                sessionTracker.timer.start();
                runtime.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                runtime.getServiceClient().sendDefaultParameters(persistedConfig.defaultEventParameters.get());
            }
        }
        FlagsLoader.ensureLoaded();
        if (config.isEnabled(null, MeasurementFlags.triggerUris)) {
            utils.assertOnThread();
            if (utils.getTriggerUriSupport() == 1L) {
                // The fetch is held back until boot delay plus jitter has passed since boot, with
                // a floor of 500 ms. With a delay of 60 s, jitter 1200 and 30000 ms since boot,
                // the wait is 60000+1200-30000 = 31200 ms and is logged; at 600000 ms since boot
                // the sum goes negative and the floor gives 500, which is not logged.
                long bootDelaySeconds = ((Integer) MeasurementFlags.triggerBootDelay.get(null)).intValue();
                int jitter = new Random().nextInt(5000);
                runtime.clock.getClass();
                long delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    MeasurementRuntime.requireInitialized(logger);
                    verboseLog.logArg(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                MeasurementRuntime.requireStarted(scion);
                scion.OooOo();
                // The trigger delayed task is created once and reused, so later calls only
                // reschedule it.
                if (scion.OooOo == null) {
                    scion.OooOo = new DelayedTask(scion, scionRuntime, 0);
                }
                scion.OooOo.schedule(delay);
            }
        }
        // Set only as the very last step, so an exception anywhere above leaves it false.
        persistedConfig.initializationDone.set(true);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TriggerRegistrationCallback callback = (TriggerRegistrationCallback) this.primary;
                PendingFuture future = (PendingFuture) this.secondary;
                try {
                    // getDone throws if the future failed. An ExecutionException reports its
                    // cause, while an Error or RuntimeException is reported as is, and in both
                    // cases the success steps are skipped.
                    FutureHelper.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Error | RuntimeException throwable) {
                    callback.onFailure(throwable);
                    return;
                }
                com.google.android.gms.measurement.internal.OooO0O0 scion = (com.google.android.gms.measurement.internal.OooO0O0) callback.scion;
                scion.OooOo();
                // On success, the retry state is cleared, the scion's OooOo0 and OooOo0O are set
                // to false and 1, and the URI is logged before OoooOOo runs.
                callback.clearRetry();
                scion.OooOo0 = false;
                scion.OooOo0O = 1;
                LoggerHolder logger = ((MeasurementRuntime) scion.OooOOO0).logger;
                MeasurementRuntime.requireInitialized(logger);
                logger.debug.logArg(((zzoh) callback.triggerUri).OooOOO0, "Successfully registered trigger URI");
                scion.OoooOOo();
                return;
            }
            case 1: {
                OverflowPopupHelper popup = (OverflowPopupHelper) this.secondary;
                OverflowMenuController controller = (OverflowMenuController) this.primary;
                // The menu's callback hears of the mode change before the popup is shown, even
                // when the popup is not shown at all.
                MenuModel menu = controller.menu;
                if (menu != null) {
                    MenuModelCallback menuCallback = menu.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menu);
                    }
                }
                View menuView = (View) controller.menuView;
                // The popup is shown only while the menu view is attached to a window, which a
                // non-null window token indicates.
                if (menuView != null && menuView.getWindowToken() != null) {
                    // If tryShow fails but an anchor exists, the popup is forced open at offset
                    // 0,0. overflowPopup is recorded only when one of these paths shows it.
                    if (!popup.tryShow()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            controller.overflowPopup = popup;
                        }
                    } else {
                        controller.overflowPopup = popup;
                    }
                }
                // Cleared in every case, so the controller treats this open request as done.
                controller.postedOpenRunnable = null;
                return;
            }
            case 2:
                ((RecreationCallbacks) this.secondary).recreatingToken = this.primary;
                return;
            case 3:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.primary);
                return;
            case 4: {
                Object token = this.primary;
                Object activityThread = this.secondary;
                try {
                    // The stop method that takes a reason is preferred when reflection found it;
                    // otherwise the variant without a reason is used. Both pass false as the
                    // second argument.
                    Method method = RecreatorReflection.stopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreatorReflection.stopWithoutReason.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Exceptions raised inside the invoked method arrive wrapped in
                    // InvocationTargetException and are dropped by the Throwable catch.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Other reflection failures are ignored.
                }
                return;
            }
            case 5: {
                DiffTask task = (DiffTask) this.primary;
                ListDiffer differ = (ListDiffer) task.differ;
                // Results are applied only if no newer diff was scheduled after this one; a stale
                // generation is dropped without touching the list.
                if (differ.maxScheduledGeneration == task.generation) {
                    List newList = task.newList;
                    DiffOutcome result = (DiffOutcome) this.secondary;
                    Runnable commitCallback = (Runnable) task.commitCallback;
                    List previousList = differ.readOnlyList;
                    // The new list, and a read-only view of it, are installed before any callbacks
                    // fire, so listeners see the new contents.
                    differ.list = newList;
                    differ.readOnlyList = Collections.unmodifiableList(newList);
                    ListChangeCallback updateCallback = differ.updateCallback;
                    int[] oldStatuses = result.oldItemStatuses;
                    ArrayList diagonals = result.diagonals;
                    int currentListSize = result.oldListSize;
                    ListChangeCallback payloadCallback = result.callback;
                    // Updates go through a batching wrapper, which can merge adjacent events of
                    // the same kind until dispatchLastEvent.
                    BatchingListUpdateCallback batching = new BatchingListUpdateCallback(updateCallback);
                    ArrayDeque deque = new ArrayDeque<>();
                    // Both cursors start at the ends of their lists and move backwards, so
                    // positions still to be processed are not shifted by edits already dispatched.
                    int posNew = result.newListSize;
                    int posOld = currentListSize;
                    // Diagonals are matching runs, walked from last to first. Before each one, the
                    // old-list gap after it yields removals and the new-list gap yields
                    // insertions.
                    for (int diagonalIndex = diagonals.size() - 1; diagonalIndex >= 0; diagonalIndex--) {
                        DiagonalRun diagonal = (DiagonalRun) diagonals.get(diagonalIndex);
                        int startX = diagonal.x;
                        int size = diagonal.size;
                        int endX = startX + size;
                        int startY = diagonal.y;
                        int endY = startY + size;
                        while (posOld > endX) {
                            posOld--;
                            int status = oldStatuses[posOld];
                            // Bits 0xc mark an item that moved; status >> 4 is its position in the
                            // other list. Unmarked old items are plain removals, and each one
                            // shrinks currentListSize.
                            if ((status & 0xc) != 0) {
                                int otherPos = status >> 4;
                                PendingMove move = DiffOutcome.getPostponedUpdate(deque, otherPos, false);
                                if (move != null) {
                                    // A pending entry from the insertion side is converted from an
                                    // offset back to a position, currentListSize - offset - 1, and
                                    // reported as a move out of posOld.
                                    batching.onMoved(posOld, currentListSize - move.currentPos - 1);
                                    if ((status & 4) != 0) {
                                        payloadCallback.getChangePayload(posOld, otherPos);
                                        throw null;
                                    }
                                } else {
                                    // If the matching insertion has not been seen yet, the move is
                                    // postponed and stores its offset from the current end, which
                                    // stays valid as edits are made in front of it.
                                    deque.add(new PendingMove(posOld, currentListSize - posOld - 1, true));
                                }
                            } else {
                                batching.onRemoved(posOld, 1);
                                currentListSize--;
                            }
                        }
                        while (posNew > endY) {
                            posNew--;
                            int status = result.newItemStatuses[posNew];
                            if ((status & 0xc) != 0) {
                                int otherPos = status >> 4;
                                PendingMove move = DiffOutcome.getPostponedUpdate(deque, otherPos, true);
                                if (move == null) {
                                    // An insertion whose source has not been met yet is postponed
                                    // with its offset from the current end.
                                    deque.add(new PendingMove(posNew, currentListSize - posOld, false));
                                } else {
                                    batching.onMoved(currentListSize - move.currentPos - 1, posOld);
                                    if ((status & 4) != 0) {
                                        payloadCallback.getChangePayload(otherPos, posNew);
                                        throw null;
                                    }
                                }
                            } else {
                                // Unmarked new items are inserted at posOld, the current position
                                // in the live list, and each one grows currentListSize.
                                batching.onInserted(posOld, 1);
                                currentListSize++;
                            }
                        }
                        int y = startY;
                        int x = startX;
                        for (int step = 0; step < size; step++) {
                            // Inside a matching run, a low-nibble status of 2 marks an item whose
                            // contents changed.
                            if ((oldStatuses[x] & 0xf) == 2) {
                                payloadCallback.getChangePayload(x, y);
                                throw null;
                            }
                            x++;
                            y++;
                        }
                        // The cursors jump to the start of this run. For example, with old size 5,
                        // new size 4 and one run at 0,0 of length 4, the walk removes index 4,
                        // checks the four matches, then ends at 0,0.
                        posNew = startY;
                        posOld = startX;
                    }
                    // Flushes the event that the batcher is still holding.
                    batching.dispatchLastEvent();
                    // Listeners receive the list from before the swap, and the commit callback
                    // passed along with the task.
                    differ.onCurrentListChanged(previousList, commitCallback);
                }
                return;
            }
            case 6: {
                FontRequestHolder holder = (FontRequestHolder) this.secondary;
                Typeface typeface = (Typeface) this.primary;
                FontTarget target = (FontTarget) holder.target;
                // A cleared target is skipped, so a font that arrives late has nowhere to go and
                // is dropped.
                if (target != null) {
                    target.onFontRetrieved(typeface);
                }
                return;
            }
            case 7:
                // Both operands come from the four-argument constructor at the end: secondary is
                // the view and primary is the rect.
                ChangeCompat.applyBounds((View) this.secondary, (Rect) this.primary);
                return;
            case 8:
                ((androidx.fragment.app.OooOOO0) this.secondary).OooO00o();
                if (androidx.fragment.app.o0ooOOo.Oooo00O(2)) {
                    Objects.toString((androidx.fragment.app.o000000) this.primary);
                }
                return;
            case 9: {
                // Records the first draw in the process-wide startup state, after the check run on
                // the calling thread.
                StartupState state = StartupState.getInstance();
                state.getClass();
                MainThreadChecks.check();
                state.firstDrawDone.set(true);
                ((FirstDrawListener) this.primary).tracker.drawn = true;
                View view = ((FirstDrawListener) this.primary).view;
                FirstDrawListener listener = (FirstDrawListener) this.secondary;
                // The listener removed is the one in secondary, and it is taken off the view in
                // primary. The tracker's callbacks are then cleared, so each fires at most once
                // from this path.
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) this.primary).tracker.callbacks.clear();
                return;
            }
            case 10: {
                ExecutorConfig executorConfig = (ExecutorConfig) this.primary;
                // When enabled, the thread policy of the executing thread is tightened so network
                // access kills the process, before the wrapped task runs.
                if (executorConfig.detectNetworkOnThread) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable e) {
                    executorConfig.exceptionHandler.getClass();
                }
                return;
            }
            case 11: {
                // Counts tasks handled in this call. It is not reset, so from the sixteenth task
                // on, every step checks whether to yield.
                int processed = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.secondary).run();
                        } catch (Throwable t) {
                            // A failure in one task goes to the exception handler, and draining
                            // continues with the next one.
                            ExceptionHandling.handle(EmptyContext.INSTANCE, t);
                        }
                        Runnable next = ((SerialTaskQueue) this.primary).nextTask();
                        // An empty queue ends the call normally; no worker count is decremented on
                        // this path.
                        if (next == null) {
                            return;
                        }
                        this.secondary = next;
                        // Hands the worker back to the dispatcher after a batch of tasks.
                        if (++processed >= 16) {
                            SerialTaskQueue queue = (SerialTaskQueue) this.primary;
                            if (DispatchHelper.isDispatchNeeded(queue.dispatcher, queue)) {
                                SerialTaskQueue queue2 = (SerialTaskQueue) this.primary;
                                DispatchHelper.dispatch(queue2.dispatcher, queue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable that escapes the loop, from nextTask or dispatch, lowers the
                    // running-worker count under the queue's lock before it is rethrown.
                    SerialTaskQueue queue = (SerialTaskQueue) this.primary;
                    synchronized (queue.workerLock) {
                        SerialTaskQueue.RUNNING_WORKERS.decrementAndGet(queue);
                    }
                    throw e;
                }
            }
            case 12:
                ((SelectionHost) this.primary).addSelection((ArrayList) this.secondary);
                return;
            case 13: {
                MagicalView view = ((PreviewHost) this.primary).magicalView;
                int[] size = (int[]) this.secondary;
                // The two entries of the size array are passed in order to the view's OooOO0O.
                view.OooOO0O(size[0], size[1]);
                return;
            }
            case 14: {
                ValueDispatcher dispatcher = (ValueDispatcher) this.primary;
                // The value is set and then dispatched in one step, on whatever thread runs this.
                dispatcher.setValue(this.secondary);
                dispatcher.dispatch();
                return;
            }
            case 15: {
                PuzzleView view = (PuzzleView) this.primary;
                // The drawable is replaced only when a piece is being handled. Its matrix is then
                // rebuilt from the piece's area and the new drawable, so the image fits that area
                // before the view is invalidated.
                if (view.handlingPiece != null) {
                    view.handlingPiece.setDrawable((Drawable) this.secondary);
                    PieceItem piece = view.handlingPiece;
                    PieceItem source = view.handlingPiece;
                    Matrix matrix = MatrixHelper.generateMatrix(source.area, source.drawable);
                    piece.matrix.set(matrix);
                    piece.refresh(null);
                    view.postInvalidate();
                }
                return;
            }
            case 16:
                ((ValueConsumer) this.secondary).accept(this.primary);
                return;
            case 17:
                ((EventTarget) this.primary).handle((EventPayload) this.secondary);
                return;
            case 18: {
                View tabView = (View) this.secondary;
                int left = tabView.getLeft();
                ScrollingTabContainerView container = (ScrollingTabContainerView) this.primary;
                // Centers the tab: the scroll x is the tab's left edge minus half the spare width.
                // For left 500, container 400 and tab 100, that is 500 - 150 = 350.
                container.smoothScrollTo(left - (container.getWidth() - tabView.getWidth()) / 2, 0);
                // The pending selector reference is cleared once the scroll has been issued.
                container.mTabSelector = null;
                return;
            }
            case 19: {
                androidx.fragment.app.OooOOO controller = (androidx.fragment.app.OooOOO) this.primary;
                ArrayList list = controller.OooO0O0;
                androidx.fragment.app.o000000 operation = (androidx.fragment.app.o000000) this.secondary;
                // The operation is removed from both of the controller's lists, OooO0O0 and
                // OooO0OO_2.
                list.remove(operation);
                controller.OooO0OO_2.remove(operation);
                return;
            }
            case 20: {
                ToastCenter.getInstance().getClass();
                Context applicationContext = ((Context) this.secondary).getApplicationContext();
                String message = (String) this.primary;
                // Duration 0 is Toast.LENGTH_SHORT. The application context is used rather than
                // the passed context, and the message is recorded as the last toast shown.
                Toast.makeText(applicationContext, message, 0).show();
                AppUtils.lastToastMessage = message;
                return;
            }
            case 21: {
                ConnectionResult result = (ConnectionResult) this.secondary;
                ConnectionHandler handler = (ConnectionHandler) this.primary;
                ApiClient client = (ApiClient) handler.client;
                // The connection is looked up by the handler's api key. If none is registered, the
                // result is ignored.
                ClientConnection connection = (ClientConnection) ((ClientManager) handler.manager).clients.get((ApiKey) handler.apiKey);
                if (connection != null) {
                    // A result whose OooOOO is 0 marks the handler connected. Clients that need
                    // sign-in fetch the service only once an account accessor is present.
                    if (result.OooOOO == 0) {
                        handler.connected = true;
                        if (client.requiresSignIn()) {
                            if (handler.connected) {
                                AccountAccessor accessor = (AccountAccessor) handler.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) handler.scopes);
                                }
                            }
                        } else {
                            try {
                                // Clients without sign-in fetch the service with their own scopes.
                                // A SecurityException disconnects the client and reports a
                                // ConnectionResult(10) failure.
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // A non-zero result is passed to the connection unchanged.
                        connection.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            case 22: {
                SignInHandler handler = (SignInHandler) this.primary;
                zak response = (zak) this.secondary;
                ConnectionResult result = response.OooOOO;
                // A successful sign-in still fails if the resolved account's result is non-zero:
                // that is logged and reported to the handler, and the client is disconnected.
                if (result.OooOOO == 0) {
                    zav resolveResponse = response.OooOOOO;
                    Checks.checkNotNull(resolveResponse);
                    ConnectionResult accountResult = resolveResponse.OooOOOO;
                    if (accountResult.OooOOO != 0) {
                        final String value = String.valueOf(accountResult);
                        final Exception ex = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + value, ex);
                        handler.connectionHandler.onSignInFailed(accountResult);
                        handler.signInClient.disconnect();
                        return;
                    }
                    ConnectionHandler connectionHandler = handler.connectionHandler;
                    IBinder binder = resolveResponse.OooOOO;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        // A local interface of the right type is used directly; otherwise the
                        // binder is wrapped in a proxy for that interface descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = handler.scopes;
                    connectionHandler.getClass();
                    // The accessor and scopes are stored only when both are non-null, and the
                    // service is fetched at once if the handler is already connected. Otherwise
                    // ConnectionResult(4) is reported as a sign-in failure.
                    if (accessor != null && scopes != null) {
                        connectionHandler.accountAccessor = accessor;
                        connectionHandler.scopes = scopes;
                        if (connectionHandler.connected) {
                            ((ApiClient) connectionHandler.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionHandler.onSignInFailed(new ConnectionResult(4));
                    }
                } else {
                    handler.connectionHandler.onSignInFailed(result);
                }
                // The sign-in client is disconnected at the end of every path through this case.
                handler.signInClient.disconnect();
                return;
            }
            case 23: {
                BatchScheduler scheduler = (BatchScheduler) this.secondary;
                scheduler.touch();
                // On the main thread the job is re-enqueued on the worker instead of running, so
                // the action itself runs off the main thread.
                if (ThreadChecks.isMainThread()) {
                    scheduler.getWorker().enqueue(this);
                } else {
                    ScheduledAction action = (ScheduledAction) this.primary;
                    // scheduledTime is cleared before execute, so a duplicate run finds 0 and does
                    // nothing.
                    boolean pending = action.scheduledTime != 0L;
                    action.scheduledTime = 0L;
                    if (pending) {
                        action.execute();
                    }
                }
                return;
            }
            case 24: {
                TaskImpl task = (TaskImpl) this.secondary;
                boolean canceled = task.canceled;
                ContinuationRunner runner = (ContinuationRunner) this.primary;
                // A canceled source task cancels the result task without calling the continuation.
                if (canceled) {
                    runner.resultTask.trySetCanceled();
                } else {
                    Object value;
                    try {
                        value = runner.continuation.then(task);
                    } catch (ContinuationException e) {
                        // A ContinuationException is unwrapped when its cause is an Exception;
                        // otherwise the wrapper itself becomes the failure. Any other exception
                        // fails the result task directly.
                        if (e.getCause() instanceof Exception) {
                            runner.resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        runner.resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        runner.resultTask.setException(e);
                        return;
                    }
                    runner.resultTask.setResult(value);
                }
                return;
            }
            case 25: {
                ContinuationRunner runner = (ContinuationRunner) this.primary;
                TaskImpl next;
                try {
                    next = (TaskImpl) runner.continuation.then((TaskImpl) this.secondary);
                } catch (ContinuationException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    runner.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    runner.resultTask.setException(e);
                    return;
                }
                // A continuation that returns null fails the chain with a NullPointerException.
                if (next == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The runner listens for success, failure and cancel on the returned task
                    // using the immediate executor, and flushIfComplete notifies at once if that
                    // task has already finished.
                    ImmediateExecutor executor = DirectExecutors.IMMEDIATE;
                    next.addOnSuccessListener(executor, runner);
                    next.addOnFailureListener(executor, runner);
                    ListenerEntry entry = new ListenerEntry((Executor) executor, (CancelListener) runner);
                    next.listenerQueue.add(entry);
                    next.flushIfComplete();
                }
                return;
            }
            case 26: {
                InstallReferrerConnection connection = (InstallReferrerConnection) this.primary;
                MeasurementRuntime runtime = connection.reporter.runtime;
                TaskQueue taskQueue = runtime.taskQueue;
                // Must run on the measurement queue thread, which is checked both before the
                // binder call and after it.
                MeasurementRuntime.requireInitialized(taskQueue);
                taskQueue.assertOnThread();
                Bundle bundle = new Bundle();
                // The request bundle carries only the package name and is sent as transaction code
                // 1. The reply parcel is recycled after the bundle is read.
                bundle.putString("package_name", connection.packageName);
                InstallReferrerService service = (InstallReferrerService) this.secondary;
                try {
                    BaseProxy proxy = (InstallReferrerServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelCodec.writeTypedObject(data, bundle);
                    Parcel reply = proxy.transact(data, 1);
                    Bundle response = (Bundle) ParcelCodec.readTypedObject(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        LoggerHolder logger = runtime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    LoggerHolder logger = runtime.logger;
                    MeasurementRuntime.requireInitialized(logger);
                    logger.error.logArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                TaskQueue queue = runtime.taskQueue;
                MeasurementRuntime.requireInitialized(queue);
                queue.assertOnThread();
                // Whatever the call returned, this case always ends by throwing an
                // IllegalStateException.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 27: {
                ListenerEntry entry = (ListenerEntry) this.primary;
                // The listener is called while holding the entry's lock, so it cannot overlap
                // other code that synchronizes on that lock.
                synchronized (entry.lock) {
                    ((CompleteListener) entry.listener).onComplete((TaskImpl) this.secondary);
                }
                return;
            }
            case 28:
                initialize();
                return;
            default: {
                ConditionalPropertyTask task = (ConditionalPropertyTask) this.primary;
                // The engine's OooOoo0 runs first. The property's value then chooses between
                // OoooOoO (null value) and OoooOo0 (non-null value), both applied to the app found
                // by the property's app id.
                task.engine.OooOoo0();
                zzah property = (zzah) this.secondary;
                Object value = property.OooOOOO.OooO00o();
                com.google.android.gms.measurement.internal.OooO0o engine = task.engine;
                if (value == null) {
                    engine.getClass();
                    String appId = property.OooOOO0;
                    Checks.checkNotNull(appId);
                    zzr app = engine.OoooO00(appId);
                    // If no app is found for the id, nothing is applied.
                    if (app != null) {
                        engine.OoooOoO(property, app);
                    }
                } else {
                    engine.getClass();
                    String appId = property.OooOOO0;
                    Checks.checkNotNull(appId);
                    zzr app = engine.OoooO00(appId);
                    if (app != null) {
                        engine.OoooOo0(property, app);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Only kind 0 has a custom form: the class's simple name with the callback
                // attached as the single value entry.
                final NotificationBuilder2 helper = new NotificationBuilder2(TaskRunner2.class.getSimpleName());
                final TriggerRegistrationCallback callback = (TriggerRegistrationCallback) this.primary;
                final GlCanvas entry = new GlCanvas(29, false);
                ((GlCanvas) helper.tail).next = entry;
                helper.tail = entry;
                entry.value = callback;
                return helper.toString();
            }
            default:
                // Every other kind falls back to Object.toString().
                return super.toString();
        }
    }

    /**
     * Always creates a kind 26 job, with the connection in primary and the service in secondary.
     */
    public TaskRunner2(InstallReferrerConnection connection, InstallReferrerService service, InstallReferrerConnection otherConnection) {
        this.kind = 26;
        this.secondary = service;
        this.primary = connection;
    }

    /**
     * The arguments come in the order secondary, kind, primary, unlike the constructor below, so
     * callers must match this order.
     */
    public TaskRunner2(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The arguments come in the order kind, primary, secondary; the boolean has no effect on the
     * fields.
     */
    public TaskRunner2(int kind, Object primary, Object secondary, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always creates a kind 7 job: the view goes to secondary and the rect to primary, matching
     * the casts in that case.
     */
    public TaskRunner2(ChangeCompat change, View view, Rect rect) {
        this.kind = 7;
        this.secondary = view;
        this.primary = rect;
    }
}
