/*
 * Builds the zzr request-parameter object that createRequestParams returns, by combining identity
 * fields already held here with values read from the measurement context's config cache,
 * preference store, device utilities and the package manager. Two values are computed lazily and
 * cached in fields: the MD5-based signing-certificate hash and the app set id. The session
 * stitching token is kept in fields as well and is replaced through resetSessionToken when it is
 * missing or older than a day. appId, gmpAppId and appName must be set before createRequestParams
 * runs, because their null checks throw otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzr;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

public final class AnalyticsConfigBuilder extends BaseMeasurementTask {
   /**
    * Copied into every zzr this class builds, as the minimum timestamp argument.
    */
   public final long minTimestamp;
   public final long maxTimestamp;
   public int sessionNumber;
   /**
    * When non-null, stops createRequestParams from renewing a session stitching token that is more
    * than a day old.
    */
   public String sessionId;
   public int sdkVersion;
   public String appId;
   public String gmpAppId;
   public String appInstanceId;
   public String appName;
   /**
    * 0 means not yet computed. createRequestParams stores -1 when MD5 is unavailable or no
    * signatures are found, and 0 when the hash cannot or need not be taken, so a 0 result is
    * computed again on the next call.
    */
   public long signatureHash;
   public List userProperties;
   /**
    * Either 32 lowercase hex digits or null; it is only replaced by resetSessionToken.
    */
   public String sessionStitchingToken;
   /**
    * Wall-clock milliseconds of the last resetSessionToken call. 0 means no token has been issued
    * yet, so the age check is skipped.
    */
   public long sessionStartTime;
   /**
    * Fetched from DeviceUtils on the first call and reused afterwards. If the fetch returns null,
    * it is fetched again on the next call.
    */
   public String appSetId;
   public String packageName;

   /**
    * Starts with no session id and a zero session start time, so the first createRequestParams
    * call creates a token without any age test.
    */
   public AnalyticsConfigBuilder(AppMeasurementContext appMeasurement, long minTimestamp, long maxTimestamp) {
      super(appMeasurement);
      this.sessionStartTime = 0L;
      this.sessionId = null;
      this.minTimestamp = minTimestamp;
      this.maxTimestamp = maxTimestamp;
   }

   /**
    * Collects every field of the request in order and passes name through unchanged. Side effects
    * include caching signatureHash and appSetId and possibly resetting the stitching token.
    */
   public final zzr createRequestParams(String name) {
      this.ensureInitialized();
      String appId = this.getAppId();
      String gmpAppId = this.getGmpAppId();
      this.ensureReady();
      String appInstanceId = this.appInstanceId;
      this.ensureReady();
      long sdkVersion = (long)this.sdkVersion;
      this.ensureReady();
      Preconditions.checkNotNull(this.appName);
      String appName = this.appName;
      AppMeasurementContext appMeasurement = (AppMeasurementContext)this.measurement;
      ConfigCache configCache = appMeasurement.configCache;
      Logger2 logger = appMeasurement.logger;
      ConfigCache config = appMeasurement.configCache;
      Context context = appMeasurement.context;
      DeviceUtils deviceUtils = appMeasurement.deviceUtils;
      PreferenceStore2 preferenceStore = appMeasurement.preferenceStore;
      // Makes sure the config cache is loaded before the flags and boolean values below are read
      // from it.
      configCache.ensureLoaded();
      this.ensureReady();
      this.ensureInitialized();
      long signatureHash = this.signatureHash;
      long deviceLongValue = 0L;
      // The signature hash is computed only while the cached value is 0. Any nonzero result,
      // including -1, is kept for later calls.
      if (signatureHash == 0L) {
         AppMeasurementContext.checkInitialized(deviceUtils);
         AppMeasurementContext deviceContext = (AppMeasurementContext)deviceUtils.appMeasurement;
         String packageName = context.getPackageName();
         deviceUtils.ensureInitialized();
         Preconditions.checkNotEmpty(packageName);
         PackageManager packageManager = context.getPackageManager();
         MessageDigest md5Digest = DeviceUtils.getMd5Digest();
         // -1 is the result used when MD5 cannot be obtained or the package reports no signatures.
         signatureHash = -1L;
         if (md5Digest == null) {
            Logger2 deviceLogger = deviceContext.logger;
            AppMeasurementContext.checkComponent(deviceLogger);
            deviceLogger.errorLogger.log("Could not get MD5 instance");
         } else if (packageManager == null) {
            signatureHash = 0L;
         } else {
            try {
               // Packages accepted by isPackageAllowed get hash 0 instead of a digest.
               if (deviceUtils.isPackageAllowed(context, packageName)) {
                  signatureHash = 0L;
               } else {
                  AppPackageManager appPackageManager = AppPackageManagers.get(context);
                  String ownPackageName = deviceContext.context.getPackageName();
                  // 64: request the signing certificates of the package
                  Signature[] signatures = appPackageManager.getPackageInfo(64, ownPackageName).signatures;
                  if (signatures != null && signatures.length > 0) {
                     // Only the first signature is hashed. Its MD5 digest is reduced to a long by
                     // bytesToLong.
                     signatureHash = DeviceUtils.bytesToLong(md5Digest.digest(signatures[0].toByteArray()));
                  } else {
                     Logger2 deviceLogger = deviceContext.logger;
                     AppMeasurementContext.checkComponent(deviceLogger);
                     deviceLogger.warnLogger.log("Could not get signatures");
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               Logger2 deviceLogger = deviceContext.logger;
               AppMeasurementContext.checkComponent(deviceLogger);
               deviceLogger.errorLogger.logWithValue(e, "Package name not found");
               signatureHash = 0L;
            }
         }

         // The result is cached even when it is 0, which means the computation is simply repeated
         // on the next call.
         this.signatureHash = signatureHash;
      }

      boolean collectionEnabled = appMeasurement.isCollectionEnabled();
      AppMeasurementContext.checkInitialized(preferenceStore);
      // True once the preference store no longer reports a first run.
      boolean notFirstRun = !preferenceStore.isFirstRun;
      this.ensureInitialized();
      String firebaseInstanceId = null;
      // The Firebase instance id is looked up only while collection is enabled; otherwise it stays
      // null.
      if (appMeasurement.isCollectionEnabled()) {
         ((MeasurementFlags6)SingletonSupplier.instance.lazyValue.get()).getClass();
         if (!config.isFlagEnabled(null, Flags.DISABLE_IID_FOR_TESTS)) {
            Class<?> analyticsClass = null;
            try {
               // Loading by name through reflection lets this run whether or not Firebase
               // Analytics is present. A missing class, or a failure at any later step, only logs
               // and leaves the id null.
               analyticsClass = context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
            } catch (ClassNotFoundException e) {
               // Firebase Analytics is not part of the app
            }

            if (analyticsClass != null) {
               Object analytics = null;
               try {
                  Method getInstance = analyticsClass.getDeclaredMethod("getInstance", Context.class);
                  analytics = getInstance.invoke(null, context);
               } catch (Exception e) {
                  AppMeasurementContext.checkComponent(logger);
                  logger.warnLoggerUnbuffered.log("Failed to obtain Firebase Analytics instance");
               }

               if (analytics != null) {
                  try {
                     firebaseInstanceId = (String)analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(analytics);
                  } catch (Exception e) {
                     AppMeasurementContext.checkComponent(logger);
                     logger.warnLoggerStrict.log("Failed to retrieve Firebase Instance Id");
                  }
               }
            }
         } else {
            AppMeasurementContext.checkComponent(logger);
            logger.verboseLogger.log("Disabled IID for tests.");
         }
      }

      AppMeasurementContext.checkInitialized(preferenceStore);
      long storedTimeout = preferenceStore.timeoutStore.getSessionTimeoutMs();
      long timeout = appMeasurement.sessionTimeout;
      // The effective timeout is the smaller of the context's session timeout and a stored nonzero
      // override. For example, 1800000 with a stored 600000 gives 600000, while a stored 0 keeps
      // 1800000.
      if (storedTimeout != 0L) {
         timeout = Math.min(timeout, storedTimeout);
      }

      this.ensureReady();
      int sessionNumber = this.sessionNumber;
      Boolean adIdCollection = config.getBooleanValue("google_analytics_adid_collection_enabled");
      boolean adIdCollectionEnabled;
      // An absent setting counts as enabled; only an explicit false turns ad id collection off.
      if (adIdCollection != null && !adIdCollection) {
         adIdCollectionEnabled = false;
      } else {
         adIdCollectionEnabled = true;
      }

      AppMeasurementContext.checkInitialized(preferenceStore);
      preferenceStore.ensureInitialized();
      boolean deferredCollection = preferenceStore.getPreferences().getBoolean("deferred_analytics_collection", false);
      // True whenever the default consent value is anything other than GRANTED, including when it
      // is unset.
      Boolean adPersonalizationDenied = config.getConsentValue("google_analytics_default_allow_ad_personalization_signals", true) != zzji.GRANTED;
      List userProperties = this.userProperties;
      String consentString = preferenceStore.getConsentState().getConsentString();
      if (this.appSetId == null) {
         AppMeasurementContext.checkInitialized(deviceUtils);
         this.appSetId = deviceUtils.getAppSetId();
      }

      String appSetId = this.appSetId;
      String sessionStitchingToken;
      // Without analytics storage consent a null token is sent, and the stored token and its start
      // time are left untouched.
      if (!preferenceStore.getConsentState().isGranted(zzjk.ANALYTICS_STORAGE)) {
         sessionStitchingToken = null;
      } else {
         this.ensureInitialized();
         // Age check example: with sessionStartTime T and now T+90000000 ms, elapsed exceeds
         // 86400000, so a non-null token is replaced unless sessionId is set.
         if (this.sessionStartTime != 0L) {
            appMeasurement.clock.getClass();
            long elapsed = System.currentTimeMillis() - this.sessionStartTime;
            // tokens older than a day are renewed unless a session id is set
            if (this.sessionStitchingToken != null && elapsed > 86400000L && this.sessionId == null) {
               this.resetSessionToken();
            }
         }

         // Covers the first call, when no token exists yet.
         if (this.sessionStitchingToken == null) {
            this.resetSessionToken();
         }

         sessionStitchingToken = this.sessionStitchingToken;
      }

      Boolean sgtmUpload = config.getBooleanValue("google_analytics_sgtm_upload_enabled");
      // Unlike ad id collection, sgtm upload defaults to false when the setting is absent.
      boolean sgtmUploadEnabled = sgtmUpload == null ? false : sgtmUpload.booleanValue();
      AppMeasurementContext.checkInitialized(deviceUtils);
      AppMeasurementContext deviceContext = (AppMeasurementContext)deviceUtils.appMeasurement;
      String currentAppId = this.getAppId();
      long targetSdkVersion;
      // targetSdkVersion becomes 0 when there is no package manager, when no ApplicationInfo is
      // returned, or when the app id is not found.
      if (deviceContext.context.getPackageManager() == null) {
         targetSdkVersion = 0L;
      } else {
         int targetSdk;
         try {
            ApplicationInfo applicationInfo = AppPackageManagers.get(deviceContext.context).context.getPackageManager().getApplicationInfo(currentAppId, 0);
            if (applicationInfo != null) {
               targetSdk = applicationInfo.targetSdkVersion;
            } else {
               targetSdk = 0;
            }
         } catch (PackageManager.NameNotFoundException e) {
            Logger2 deviceLogger = deviceContext.logger;
            AppMeasurementContext.checkComponent(deviceLogger);
            deviceLogger.warnMonitorLogger.logWithValue(currentAppId, "PackageManager failed to find running app: app_id");
            targetSdk = 0;
         }

         targetSdkVersion = (long)targetSdk;
      }

      AppMeasurementContext.checkInitialized(preferenceStore);
      int consentSource = preferenceStore.getConsentState().consentSource;
      AppMeasurementContext.checkInitialized(preferenceStore);
      preferenceStore.ensureInitialized();
      // A null string is passed to ConsentDefaults.parse when the preference key is missing.
      String dmaConsent = ConsentDefaults.parse(preferenceStore.getPreferences().getString("dma_consent_settings", null)).value;
      FlagsInitializer.initialize();
      FlagDefinition telemetryFlag = Flags.TELEMETRY_FLAG;
      int telemetryLevel;
      // The telemetry level is read only when the flag is on, the platform is API 30 or later and
      // the SDK extension version is above 3; in every other case it is 0.
      if (config.isFlagEnabled(null, telemetryFlag)) {
         AppMeasurementContext.checkInitialized(deviceUtils);
         if (Build.VERSION.SDK_INT >= 30 && SdkExtensionsHelper.getSdkExtensionVersion() > 3) {
            telemetryLevel = TelemetryHelper.getTelemetryLevel();
         } else {
            telemetryLevel = 0;
         }
      } else {
         telemetryLevel = 0;
      }

      FlagsInitializer.initialize();
      // The same flag also gates deviceLongValue, which otherwise stays at its initial 0.
      if (config.isFlagEnabled(null, telemetryFlag)) {
         AppMeasurementContext.checkInitialized(deviceUtils);
         deviceLongValue = deviceUtils.getLongValue();
      }

      String defaultPrefix = config.defaultPrefix;
      // Sends the numeric code of the same consent value that decided adPersonalizationDenied,
      // converted to a string.
      String adPersonalizationSignal = String.valueOf(ConsentCodes.toCode(config.getConsentValue("google_analytics_default_allow_ad_personalization_signals", true)));
      long measurementTimeout = appMeasurement.sessionTimeout;
      AppMeasurementContext.checkPresent(appMeasurement.eventStore);
      int eventStoreValue = appMeasurement.eventStore.getDelegate().zza();
      long minTimestamp = this.minTimestamp;
      // The arguments are positional. Swapping two values of the same type would compile and
      // silently put them in the wrong zzr fields.
      return new zzr(appId, gmpAppId, appInstanceId, sdkVersion, appName, 133005L, signatureHash, name, collectionEnabled, notFirstRun, firebaseInstanceId, timeout, sessionNumber, adIdCollectionEnabled, deferredCollection, adPersonalizationDenied, minTimestamp, userProperties, consentString, appSetId, sessionStitchingToken, sgtmUploadEnabled, targetSdkVersion, consentSource, dmaConsent, telemetryLevel, deviceLongValue, defaultPrefix, adPersonalizationSignal, measurementTimeout, eventStoreValue);
   }

   @Override
   public final boolean isSelfInitializing() {
      return true;
   }

   /**
    * Issues a new stitching token, or clears it when analytics storage consent is missing. In both
    * cases it restamps sessionStartTime, which restarts the one-day age window.
    */
   public final void resetSessionToken() {
      this.ensureInitialized();
      AppMeasurementContext appMeasurement = (AppMeasurementContext)this.measurement;
      PreferenceStore2 preferenceStore = appMeasurement.preferenceStore;
      Logger2 logger = appMeasurement.logger;
      AppMeasurementContext.checkInitialized(preferenceStore);
      String token;
      if (!preferenceStore.getConsentState().isGranted(zzjk.ANALYTICS_STORAGE)) {
         AppMeasurementContext.checkComponent(logger);
         logger.debugLogger.log("Analytics Storage consent is not granted");
         token = null;
      } else {
         Object[] formatArgs = new Object[1];
         byte[] randomBytes = new byte[16];
         DeviceUtils deviceUtils = appMeasurement.deviceUtils;
         AppMeasurementContext.checkInitialized(deviceUtils);
         deviceUtils.getRandom().nextBytes(randomBytes);
         Locale locale = Locale.US;
         // Signum 1 makes the 16 random bytes a non-negative number, so %x never prints a minus
         // sign.
         formatArgs[0] = new BigInteger(1, randomBytes);
         // %032x pads to 32 hex digits, so leading zero bytes are kept. For example, fifteen zero
         // bytes followed by 01 give 31 zeros and then 1.
         token = String.format(locale, "%032x", formatArgs);
      }

      AppMeasurementContext.checkComponent(logger);
      // Only whether the token is null is logged, never the token itself.
      logger.debugLogger.log("Resetting session stitching token to " + (token == null ? "null" : "not null"));
      this.sessionStitchingToken = token;
      appMeasurement.clock.getClass();
      this.sessionStartTime = System.currentTimeMillis();
   }

   /**
    * Calls ensureReady first, then fails the null check if appId was never set.
    */
   public final String getAppId() {
      this.ensureReady();
      Preconditions.checkNotNull(this.appId);
      return this.appId;
   }

   /**
    * Unlike getAppId, this also calls ensureInitialized before the readiness and null checks.
    */
   public final String getGmpAppId() {
      this.ensureInitialized();
      this.ensureReady();
      Preconditions.checkNotNull(this.gmpAppId);
      return this.gmpAppId;
   }
}
