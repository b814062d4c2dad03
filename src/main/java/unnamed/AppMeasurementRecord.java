/*
 * Holds the per-app state for one app id: counters, timestamps, identifiers, consent data and an
 * event list. Every shown accessor first has the dispatcher check the calling thread, so the
 * record is meant to be read and written from the dispatcher's thread only. Setters record whether
 * anything changed by OR-ing into the dirty flag, and nothing in this class ever sets it back to
 * false. advanceIndices moves the event and delivery indices forward together, wrapping each one
 * when it would pass Integer.MAX_VALUE.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppMeasurementRecord {
   /**
    * Fixed at construction and guaranteed non-empty by the constructor check.
    */
   public final String appId;
   public long sessionCount;
   public String appVersion;
   public String firebaseInstanceId;
   public long lastUpdateTime;
   public String gaClientId;
   public long firstSeenTime;
   public long eventTime;
   public long eventIndex;
   public long installTime;
   public long timeZoneOffset;
   public long lastCheckTime;
   public long sessionStartTime;
   public String deviceModel;
   public String osVersion;
   public boolean adStorageEnabled;
   public long lastDeliveryTime;
   public long firstOpenTime;
   public long deliveryIndex;
   /**
    * Holds this record's own ArrayList copy, made by setEventList, or null.
    */
   public ArrayList eventList;
   public int sdkVersionCode;
   public String appDisplayName;
   public boolean reportingEnabled;
   public boolean analyticsEnabled;
   public boolean trackingEnabled;
   public long lastLoginTimestamp;
   public long lastPurchaseTime;
   public long lastSessionTime;
   public String consentSettings;
   public Long lastFirstOpen;
   public int appMinSdk;
   /**
    * Sticky change marker: setters only ever OR into it or set it to true, and isDirty reports it.
    */
   public boolean dirty;
   public String referrer;
   public long trialStartTime;
   public String appBuild;
   public String sessionToken;
   public int referrerSource;
   public byte[] payloadBytes;
   public long sampleRate;
   public long trialEndTime;
   public Boolean adPersonalization;
   public Long lastSessionCount;
   public int batchSize;
   public long nextWindowTime;
   public final AppMeasurementContext appMeasurement;

   /**
    * Rejects a null context or a null or empty app id, and performs the thread check at creation
    * time too.
    */
   public AppMeasurementRecord(AppMeasurementContext appMeasurement, String appId) {
      Preconditions.checkNotNull(appMeasurement);
      Preconditions.checkNotEmpty(appId);
      this.appMeasurement = appMeasurement;
      this.appId = appId;
      DispatcherProvider dispatcher = appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
   }

   /**
    * Marks dirty only when the value actually differs. Setting eventTime from 5 to 5 leaves dirty
    * as it was, while 5 to 6 sets it.
    */
   public final void setEventTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.eventTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.eventTime = value;
   }

   /**
    * Follows the same compare-then-mark pattern as setEventTime.
    */
   public final void setFirstSeenTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.firstSeenTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.firstSeenTime = value;
   }

   /**
    * Returns the stored value with no dirty-flag change, like every getter here.
    */
   public final long getSessionStartTime() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.sessionStartTime;
   }

   /**
    * Marks dirty only if the new start time differs from the stored one.
    */
   public final void setSessionStartTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.sessionStartTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.sessionStartTime = value;
   }

   /**
    * For booleans, dirty is set only when the flag flips.
    */
   public final void setAdStorageEnabled(boolean value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.adStorageEnabled != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.adStorageEnabled = value;
   }

   /**
    * Same change-tracking setter pattern, applied to the last purchase time.
    */
   public final void setLastPurchaseTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastPurchaseTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastPurchaseTime = value;
   }

   /**
    * Negative values fail the argument check before the thread check runs. For example, -1 throws
    * and changes nothing.
    */
   public final void setEventIndex(long value) {
      boolean nonNegative;
      if (value >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.eventIndex != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.eventIndex = value;
   }

   /**
    * Change-tracking setter for the last check time.
    */
   public final void setLastCheckTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastCheckTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastCheckTime = value;
   }

   /**
    * Adds count to eventIndex and 1 to deliveryIndex, wrapping either one that would exceed
    * Integer.MAX_VALUE. This is the only method besides setEventList that sets dirty without
    * comparing values.
    */
   public final void advanceIndices(long count) {
      AppMeasurementContext appMeasurement = this.appMeasurement;
      DispatcherProvider dispatcher = appMeasurement.dispatcher;
      Logger2 logger = appMeasurement.logger;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      long nextEventIndex = this.eventIndex + count;
      // Wrap example: eventIndex 2147483640 plus count 10 gives 2147483650, which is over the
      // limit, so the index restarts at count minus 1, which is 9.
      if (nextEventIndex > 2147483647L) {
         AppMeasurementContext.checkComponent(logger);
         logger.warnLogger.logWithValue(Logger2.wrapSensitive(this.appId), "Bundle index overflow. appId");
         nextEventIndex = count - 1L;
      }

      long nextDeliveryIndex = this.deliveryIndex + 1L;
      // The delivery index advances by exactly one and restarts at 0 after passing
      // Integer.MAX_VALUE.
      if (nextDeliveryIndex > 2147483647L) {
         AppMeasurementContext.checkComponent(logger);
         logger.warnLogger.logWithValue(Logger2.wrapSensitive(this.appId), "Delivery index overflow. appId");
         nextDeliveryIndex = 0L;
      }

      // Dirty is set unconditionally, even when count is 0.
      this.dirty = true;
      this.eventIndex = nextEventIndex;
      this.deliveryIndex = nextDeliveryIndex;
   }

   /**
    * Change-tracking setter for the last session time.
    */
   public final void setLastSessionTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastSessionTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastSessionTime = value;
   }

   /**
    * Change-tracking setter for the trial start time.
    */
   public final void setTrialStartTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.trialStartTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.trialStartTime = value;
   }

   /**
    * Change-tracking setter for the trial end time.
    */
   public final void setTrialEndTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.trialEndTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.trialEndTime = value;
   }

   /**
    * Change-tracking setter for the sample rate.
    */
   public final void setSampleRate(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.sampleRate != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.sampleRate = value;
   }

   /**
    * Change-tracking setter for the next window time.
    */
   public final void setNextWindowTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.nextWindowTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.nextWindowTime = value;
   }

   /**
    * Reports whether any setter has changed a value since this object was created, because the
    * flag is never cleared here.
    */
   public final boolean isDirty() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.dirty;
   }

   /**
    * Change-tracking setter for the app minimum SDK value.
    */
   public final void setAppMinSdk(int value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.appMinSdk != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.appMinSdk = value;
   }

   /**
    * Sets the delivery index directly. Unlike advanceIndices there is no wrap, and unlike
    * setEventIndex there is no sign check.
    */
   public final void setDeliveryIndex(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.deliveryIndex != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.deliveryIndex = value;
   }

   /**
    * Change-tracking setter for the SDK version code.
    */
   public final void setSdkVersionCode(int value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.sdkVersionCode != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.sdkVersionCode = value;
   }

   public final String getConsentSettings() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.consentSettings;
   }

   /**
    * Uses Objects.equals, so a list with equal contents leaves both the stored copy and dirty
    * untouched.
    */
   public final void setEventList(List list) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      if (!Objects.equals(this.eventList, list)) {
         this.dirty = true;
         ArrayList copy;
         if (list != null) {
            // Keeps a private copy, so later changes to the caller's list do not reach this
            // record.
            copy = new ArrayList(list);
         } else {
            copy = null;
         }

         this.eventList = copy;
      }
   }

   /**
    * Returns the current referrer and then clears it through setReferrer, so dirty is set whenever
    * a non-null referrer was present. A second call returns null.
    */
   public final String consumeReferrer() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      String referrer = this.referrer;
      this.setReferrer((String)null);
      return referrer;
   }

   public final int getReferrerSource() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.referrerSource;
   }

   public final void setReferrer(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      // XOR with true negates the equality result, so dirty is set only when the old and new
      // values differ, null included.
      this.dirty |= Objects.equals(this.referrer, value) ^ true;
      this.referrer = value;
   }

   public final Boolean getAdPersonalization() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.adPersonalization;
   }

   /**
    * Change-tracking setter for the time zone offset.
    */
   public final void setTimeZoneOffset(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.timeZoneOffset != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.timeZoneOffset = value;
   }

   public final boolean isTrackingEnabled() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.trackingEnabled;
   }

   /**
    * Change-tracking setter for the install time.
    */
   public final void setInstallTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.installTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.installTime = value;
   }

   public final String getSessionToken() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.sessionToken;
   }

   /**
    * Change-tracking setter for the last login timestamp.
    */
   public final void setLastLoginTimestamp(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastLoginTimestamp != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastLoginTimestamp = value;
   }

   /**
    * appId is final, so the thread check is the only work done here.
    */
   public final String getAppId() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.appId;
   }

   public final String getAppVersion() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.appVersion;
   }

   public final long getLastUpdateTime() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.lastUpdateTime;
   }

   /**
    * Null-safe comparison via Objects.equals: replacing null with null does not mark the record
    * dirty.
    */
   public final void setOsVersion(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      this.dirty |= Objects.equals(this.osVersion, value) ^ true;
      this.osVersion = value;
   }

   /**
    * Same null-safe change tracking as setOsVersion, applied to the app version.
    */
   public final void setAppVersion(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      this.dirty |= Objects.equals(this.appVersion, value) ^ true;
      this.appVersion = value;
   }

   public final String getFirebaseInstanceId() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.firebaseInstanceId;
   }

   /**
    * An empty string is stored as null. Setting "" when null is already stored therefore leaves
    * dirty unchanged.
    */
   public final void setFirebaseInstanceId(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      String instanceId = value;
      if (true == TextUtils.isEmpty(value)) {
         instanceId = null;
      }

      this.dirty |= Objects.equals(this.firebaseInstanceId, instanceId) ^ true;
      this.firebaseInstanceId = instanceId;
   }

   public final String getDeviceModel() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.deviceModel;
   }

   /**
    * Null-safe change tracking applied to the device model.
    */
   public final void setDeviceModel(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      this.dirty |= Objects.equals(this.deviceModel, value) ^ true;
      this.deviceModel = value;
   }

   /**
    * Change-tracking setter for the session count.
    */
   public final void setSessionCount(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.sessionCount != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.sessionCount = value;
   }

   /**
    * Change-tracking setter for the first open time.
    */
   public final void setFirstOpenTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.firstOpenTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.firstOpenTime = value;
   }

   public final String getGaClientId() {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      return this.gaClientId;
   }

   /**
    * Null-safe change tracking applied to the GA client id.
    */
   public final void setGaClientId(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      this.dirty |= Objects.equals(this.gaClientId, value) ^ true;
      this.gaClientId = value;
   }

   /**
    * Null-safe change tracking applied to the app display name.
    */
   public final void setAppDisplayName(String value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      this.dirty |= Objects.equals(this.appDisplayName, value) ^ true;
      this.appDisplayName = value;
   }

   /**
    * Change-tracking setter for the last update time.
    */
   public final void setLastUpdateTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastUpdateTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastUpdateTime = value;
   }

   /**
    * Change-tracking setter for the last delivery time.
    */
   public final void setLastDeliveryTime(long value) {
      DispatcherProvider dispatcher = this.appMeasurement.dispatcher;
      AppMeasurementContext.checkComponent(dispatcher);
      dispatcher.checkCallerThread();
      boolean wasDirty = this.dirty;
      boolean changed;
      if (this.lastDeliveryTime != value) {
         changed = true;
      } else {
         changed = false;
      }

      this.dirty = wasDirty | changed;
      this.lastDeliveryTime = value;
   }
}
