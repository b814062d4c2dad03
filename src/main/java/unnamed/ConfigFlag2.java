/*
 * Defines numbered configuration keys as shared ConfigFlag2 instances. In get(), each index maps
 * to one flag value, read from a static flag field after the matching holder object is touched.
 * The class also compares two module versions reported by a ModuleVersionProvider, and delegates
 * the lookups themselves to ModuleVersionHelper. Callers pick a constant and call get(). The type
 * of the returned object depends on the index: Boolean, Long, Double, Integer or String.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigFlag2 implements ValueProvider4, ModuleVersionProvider, ContextualFactory {
   /**
    * Each constant carries only its index, and get() switches on it; index 23 has no constant and,
    * like 28, falls to the default branch.
    */
   public static final ConfigFlag2 BOOLEAN_FLAG = new ConfigFlag2(0);
   public static final ConfigFlag2 FEATURE_FLAG = new ConfigFlag2(1);
   public static final ConfigFlag2 SERVICE_FLAG = new ConfigFlag2(2);
   public static final ConfigFlag2 MIN_PING_LATENCY = new ConfigFlag2(3);
   public static final ConfigFlag2 MIN_DATA_PUSH_LATENCY = new ConfigFlag2(4);
   public static final ConfigFlag2 MIN_BATTERY_TO_FAST_REPORTING_SESSION_THRESHOLD = new ConfigFlag2(5);
   public static final ConfigFlag2 MIN_SESSION_LENGTH = new ConfigFlag2(6);
   public static final ConfigFlag2 NETWORK_RETRY_INTERVAL = new ConfigFlag2(7);
   public static final ConfigFlag2 BATCH_IDEAL = new ConfigFlag2(8);
   public static final ConfigFlag2 NEW_BATCH_THRESHOLD = new ConfigFlag2(9);
   public static final ConfigFlag2 OFFLINE_RETRY_INTERVAL = new ConfigFlag2(10);
   public static final ConfigFlag2 ON_DEMAND_UPLOAD_LATENCY = new ConfigFlag2(11);
   public static final ConfigFlag2 OTLP_CUSTOM_SAMPLING_INTERVAL = new ConfigFlag2(12);
   public static final ConfigFlag2 OTLP_SERVER_WAIT_MESSAGE = new ConfigFlag2(13);
   public static final ConfigFlag2 IDLE_WEIGHT = new ConfigFlag2(14);
   public static final ConfigFlag2 PING_INTERVAL_THRESHOLD = new ConfigFlag2(15);
   public static final ConfigFlag2 POWER_THRESHOLD = new ConfigFlag2(16);
   public static final ConfigFlag2 SERVICE_URL = new ConfigFlag2(17);
   public static final ConfigFlag2 SERVICE_URL_2 = new ConfigFlag2(18);
   public static final ConfigFlag2 SESSION_INTERVAL_THRESHOLD = new ConfigFlag2(19);
   public static final ConfigFlag2 FEATURE_ENABLED = new ConfigFlag2(20);
   public static final ConfigFlag2 PAGE_FLAG = new ConfigFlag2(21);
   public static final ConfigFlag2 MEASUREMENT_FLAG = new ConfigFlag2(22);
   public static final ConfigFlag2 PRIMARY_INITIALIZED_FLAG = new ConfigFlag2(24);
   public static final ConfigFlag2 SECONDARY_INITIALIZED_FLAG = new ConfigFlag2(25);
   public static final ConfigFlag2 CLIENT_DEV_FLAG = new ConfigFlag2(26);
   public static final ConfigFlag2 ABILITY_MAP_EXPIRATION = new ConfigFlag2(27);
   public static final ConfigFlag2 FIRST_LAUNCH_FLAG = new ConfigFlag2(28);
   public final int index;

   /**
    * The constructor is public, so any int can be used; an index with no switch case reads the
    * first-launch flag.
    */
   public ConfigFlag2(int index) {
      this.index = index;
   }

   /**
    * Passes the same arguments straight through to ModuleVersionHelper.
    */
   @Override
   public final int getModuleVersion(Context context, String moduleName, boolean flag) {
      return ModuleVersionHelper.getModuleVersion(context, moduleName, flag);
   }

   @Override
   public final int getModuleVersionOnly(Context context, String moduleName) {
      return ModuleVersionHelper.getModuleVersionOnly(context, moduleName);
   }

   /**
    * Fills a TripleCounter. valueA is the version-only lookup, and valueB is a full lookup whose
    * boolean argument is true only when valueA is 0. valueC holds the comparison of the two.
    */
   @Override
   public final TripleCounter create(Context context, String moduleName, ModuleVersionProvider moduleVersionProvider) {
      TripleCounter result = new TripleCounter();
      int onlyVersionNumber = moduleVersionProvider.getModuleVersionOnly(context, moduleName);
      result.valueA = onlyVersionNumber;
      int version;
      // The boolean passed to the full lookup depends on whether the first lookup found a nonzero
      // version.
      if (onlyVersionNumber != 0) {
         version = moduleVersionProvider.getModuleVersion(context, moduleName, false);
         result.valueB = version;
      } else {
         version = moduleVersionProvider.getModuleVersion(context, moduleName, true);
         result.valueB = version;
      }
      int order = result.valueA;
      // If both values are zero, valueC is 0. If only valueA is 0, order stays 0 and is compared
      // below; for example, a version of 4 gives 0 < 4, so valueC is 1.
      if (order == 0) {
         if (version == 0) {
            order = 0;
            result.valueC = order;
            return result;
         }
         order = 0;
      }
      // The result is -1 when valueA is at least valueB, else 1. For example, 5 against 3 gives
      // -1, 2 against 7 gives 1, and equal nonzero values give -1.
      if (order >= version) {
         order = -1;
      } else {
         order = 1;
      }
      result.valueC = order;
      return result;
   }

   /**
    * Returns the flag value for this.index. In each branch the holder's object is fetched and cast
    * only for its checks; the value itself is read from a static field of the flag class. A wrong
    * holder type or a null holder value therefore throws before any value is returned.
    */
   @Override
   public final Object get() {
      switch (this.index) {
         case 0: {
            ((BooleanFlags) BooleanFlagsHolder.instance.lazyValue.get()).getClass();
            // Unboxing to boolean throws NullPointerException on a null value; the result is then
            // boxed again.
            boolean booleanValue = (Boolean) BooleanFlags.flag.getValue();
            return new Boolean(booleanValue);
         }
         case 1: {
            // Reading FlagRegistry.flags into an unused local forces FlagRegistry to be
            // initialized before the flag is read.
            List list = FlagRegistry.flags;
            ((FeatureFlags) FeatureFlagsHolder.instance.lazyValue.get()).getClass();
            Boolean value = (Boolean) FeatureFlags.flag.getValue();
            // The getClass() result is discarded; the call makes a null value throw
            // NullPointerException here instead of reaching the caller.
            value.getClass();
            return value;
         }
         case 2: {
            List list = FlagRegistry.flags;
            ((ServiceFlags) ServiceFlagsHolder.instance.lazyValue.get()).getClass();
            Boolean value = (Boolean) ServiceFlags.flag.getValue();
            value.getClass();
            return value;
         }
         case 3: {
            List list = FlagRegistry.flags;
            // Like the other LongFlags, DoubleFlags and InitializedFlags branches, this one reads
            // the holder through instance.get() rather than lazyValue.get().
            LongFlagsHolder.instance.get().getClass();
            // The Long is narrowed to int, keeping only its low 32 bits, and autoboxed to Integer;
            // a null value throws on unboxing. Cases 6, 15, 16, 19 and 27 do the same.
            return (int) ((Long) LongFlags.minPingLatency.getValue()).longValue();
         }
         case 4: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            // This branch returns the value cast to String, as cases 13, 17 and 18 do; a value of
            // another type throws ClassCastException.
            return (String) LongFlags.minDataPushLatency.getValue();
         }
         case 5: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.minBatteryToFastReportingSessionThreshold.getValue();
            // Cases 5 and 7 through 12 return the boxed Long as is, after the null check.
            value.getClass();
            return value;
         }
         case 6: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (int) ((Long) LongFlags.minSessionLength.getValue()).longValue();
         }
         case 7: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.networkRetryInterval.getValue();
            value.getClass();
            return value;
         }
         case 8: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.batchIdeal.getValue();
            value.getClass();
            return value;
         }
         case 9: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.newBatchThreshold.getValue();
            value.getClass();
            return value;
         }
         case 10: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.offlineRetryInterval.getValue();
            value.getClass();
            return value;
         }
         case 11: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.onDemandUploadLatency.getValue();
            value.getClass();
            return value;
         }
         case 12: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            Long value = (Long) LongFlags.otlpCustomSamplingInterval.getValue();
            value.getClass();
            return value;
         }
         case 13: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (String) LongFlags.otlpServerWaitMessage.getValue();
         }
         case 14: {
            List list = FlagRegistry.flags;
            DoubleFlagsHolder.instance.get().getClass();
            // This is the only Double-valued flag; it is returned boxed, after the null check.
            Double value = (Double) DoubleFlags.idleWeight.getValue();
            value.getClass();
            return value;
         }
         case 15: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (int) ((Long) LongFlags.pingIntervalThreshold.getValue()).longValue();
         }
         case 16: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (int) ((Long) LongFlags.powerThreshold.getValue()).longValue();
         }
         case 17: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (String) LongFlags.serviceUrl.getValue();
         }
         case 18: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (String) LongFlags.serviceUrl2.getValue();
         }
         case 19: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (int) ((Long) LongFlags.sessionIntervalThreshold.getValue()).longValue();
         }
         case 20: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            // Although this value is read from LongFlags, it is cast to Boolean.
            Boolean value = (Boolean) LongFlags.featureEnabled.getValue();
            value.getClass();
            return value;
         }
         case 21: {
            List list = FlagRegistry.flags;
            ((PageFlags) PageFlagsHolder.instance.lazyValue.get()).getClass();
            Boolean value = (Boolean) PageFlags.flag.getValue();
            value.getClass();
            return value;
         }
         case 22: {
            List list = FlagRegistry.flags;
            ((MeasurementFlags) MeasurementFlagsHolder.instance.lazyValue.get()).getClass();
            Boolean value = (Boolean) MeasurementFlags.flag.getValue();
            value.getClass();
            return value;
         }
         case 24: {
            List list = FlagRegistry.flags;
            // Cases 24 and 25 read two different static flags after the same InitializedFlags
            // holder access.
            InitializedFlagsHolder.instance.get().getClass();
            Boolean value = (Boolean) InitializedFlags.primaryFlag.getValue();
            value.getClass();
            return value;
         }
         case 25: {
            List list = FlagRegistry.flags;
            InitializedFlagsHolder.instance.get().getClass();
            Boolean value = (Boolean) InitializedFlags.secondaryFlag.getValue();
            value.getClass();
            return value;
         }
         case 26: {
            List list = FlagRegistry.flags;
            ((ClientDevFlags) ClientDevFlagsHolder.instance.lazyValue.get()).getClass();
            Boolean value = (Boolean) ClientDevFlags.flag.getValue();
            value.getClass();
            return value;
         }
         case 27: {
            List list = FlagRegistry.flags;
            LongFlagsHolder.instance.get().getClass();
            return (int) ((Long) LongFlags.abilityMapExpiration.getValue()).longValue();
         }
         // Reached by index 28 and by any index without a case, including 23. Like case 0 it
         // unboxes and reboxes, so a null value throws.
         default: {
            ((FirstLaunchFlags) FirstLaunchFlagsHolder.instance.lazyValue.get()).getClass();
            boolean booleanValue = (Boolean) FirstLaunchFlags.flag.getValue();
            return new Boolean(booleanValue);
         }
      }
   }
}
