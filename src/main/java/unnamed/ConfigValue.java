/*
 * Maps a small integer index to one configuration read: get() switches on the index, first asks
 * that entry's supplier singleton for its instance and null-checks it, then reads a static setting
 * or flag and returns it boxed as a Boolean, Long, Integer or String. The public FLAG_n constants
 * are ready-made instances for indices 0 through 29, and any other index behaves like the default
 * branch. An instance holds nothing but its final index, so get() reads the current setting again
 * on every call instead of caching it.
 */
package unnamed;

import java.util.List;

/**
 * get() is the only ValueProvider4 method implemented here, and its runtime return type depends on
 * the index, so each caller must cast to the type its own index yields.
 */
public final class ConfigValue implements ValueProvider4 {
    /**
     * There is one shared instance per index, listed in the string order of their names so that
     * FLAG_2 comes after FLAG_19, but each constant's index matches its number.
     */
    public static final ConfigValue FLAG_0 = new ConfigValue(0);
    public static final ConfigValue FLAG_1 = new ConfigValue(1);
    public static final ConfigValue FLAG_10 = new ConfigValue(10);
    public static final ConfigValue FLAG_11 = new ConfigValue(11);
    public static final ConfigValue FLAG_12 = new ConfigValue(12);
    public static final ConfigValue FLAG_13 = new ConfigValue(13);
    public static final ConfigValue FLAG_14 = new ConfigValue(14);
    public static final ConfigValue FLAG_15 = new ConfigValue(15);
    public static final ConfigValue FLAG_16 = new ConfigValue(16);
    public static final ConfigValue FLAG_17 = new ConfigValue(17);
    public static final ConfigValue FLAG_18 = new ConfigValue(18);
    public static final ConfigValue FLAG_19 = new ConfigValue(19);
    public static final ConfigValue FLAG_2 = new ConfigValue(2);
    public static final ConfigValue FLAG_20 = new ConfigValue(20);
    public static final ConfigValue FLAG_21 = new ConfigValue(21);
    public static final ConfigValue FLAG_22 = new ConfigValue(22);
    public static final ConfigValue FLAG_23 = new ConfigValue(23);
    public static final ConfigValue FLAG_24 = new ConfigValue(24);
    public static final ConfigValue FLAG_25 = new ConfigValue(25);
    public static final ConfigValue FLAG_26 = new ConfigValue(26);
    public static final ConfigValue FLAG_27 = new ConfigValue(27);
    public static final ConfigValue FLAG_28 = new ConfigValue(28);
    public static final ConfigValue FLAG_29 = new ConfigValue(29);
    public static final ConfigValue FLAG_3 = new ConfigValue(3);
    public static final ConfigValue FLAG_4 = new ConfigValue(4);
    public static final ConfigValue FLAG_5 = new ConfigValue(5);
    public static final ConfigValue FLAG_6 = new ConfigValue(6);
    public static final ConfigValue FLAG_7 = new ConfigValue(7);
    public static final ConfigValue FLAG_8 = new ConfigValue(8);
    public static final ConfigValue FLAG_9 = new ConfigValue(9);
    /**
     * Selects the switch branch in get() and is fixed at construction.
     */
    public final int index;

    /**
     * Any int is accepted without a check; values outside 0 to 28, including 29 and negatives,
     * reach the default branch of get().
     */
    public ConfigValue(int index) {
        this.index = index;
    }

    /**
     * Each branch calls its supplier before the read and keeps the result only for getClass(), so
     * a null supplier result throws NullPointerException and the read never happens. The casts
     * assume the stored type, so a setting holding another type throws ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            // The value is unboxed and then boxed again through new Boolean, so a fresh object
            // comes back on every call, as in case 1 and default; compare it with equals, not ==.
            case 0:
                ((MeasurementFlags6) MeasurementFlags6Supplier.INSTANCE.supplier.get()).getClass();
                return new Boolean(((Boolean) MeasurementFlags6.flag.read()).booleanValue());
            case 1:
                ((MeasurementFlags5) MeasurementFlags5Supplier.INSTANCE.supplier.get()).getClass();
                return new Boolean(((Boolean) MeasurementFlags5.fixStopBundling.read()).booleanValue());
            // Returns the Boolean that was read, unchanged; getClass() makes a null setting throw
            // NullPointerException instead of being returned.
            case 2:
                List list = Flags.FLAG_LIST;
                ((ExperimentFlags) ExperimentFlagsSupplier.INSTANCE.supplier.get()).getClass();
                Boolean bool = (Boolean) ExperimentFlags.phenotypeReportingFlag.read();
                bool.getClass();
                return bool;
            // The stored Long is narrowed to int by a cast, which keeps only the low 32 bits: a
            // stored 4294967301 (2^32 + 5) comes back as 5. Cases 4, 7, 15, 17, 20, 22 and 25 do
            // the same.
            case 3:
                List list2 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_3.read()).longValue());
            case 4:
                List list3 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_4.read()).longValue());
            // String results get no null check, so a null setting is returned as null; cases 11
            // and 19 behave the same way.
            case 5:
                List list4 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return (String) MeasurementConfig.SETTING_5.read();
            // Long branches return the stored object after the null check, so they keep the full
            // 64-bit range, unlike the int branches.
            case 6:
                List list5 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l = (Long) MeasurementConfig.SETTING_6.read();
                l.getClass();
                return l;
            case 7:
                List list6 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_7.read()).longValue());
            case 8:
                List list7 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l2 = (Long) MeasurementConfig.SETTING_8.read();
                l2.getClass();
                return l2;
            case 9:
                List list8 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l3 = (Long) MeasurementConfig.SETTING_9.read();
                l3.getClass();
                return l3;
            case 10:
                List list9 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l4 = (Long) MeasurementConfig.SETTING_10.read();
                l4.getClass();
                return l4;
            case 11:
                List list10 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return (String) MeasurementConfig.SETTING_11.read();
            case 12:
                List list11 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l5 = (Long) MeasurementConfig.SETTING_12.read();
                l5.getClass();
                return l5;
            case 13:
                List list12 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l6 = (Long) MeasurementConfig.SETTING_13.read();
                l6.getClass();
                return l6;
            // Only this index reads through MeasurementFlags11 and its supplier; every other Long
            // or Integer index reads MeasurementConfig.
            case 14:
                List list13 = Flags.FLAG_LIST;
                MeasurementFlags11Supplier.INSTANCE.get().getClass();
                Long l7 = (Long) MeasurementFlags11.setting.read();
                l7.getClass();
                return l7;
            case 15:
                List list14 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_15.read()).longValue());
            case 16:
                List list15 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l8 = (Long) MeasurementConfig.SETTING_16.read();
                l8.getClass();
                return l8;
            case 17:
                List list16 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_17.read()).longValue());
            case 18:
                List list17 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l9 = (Long) MeasurementConfig.SETTING_18.read();
                l9.getClass();
                return l9;
            case 19:
                List list18 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return (String) MeasurementConfig.SETTING_19.read();
            case 20:
                List list19 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_20.read()).longValue());
            case 21:
                List list20 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Boolean bool2 = (Boolean) MeasurementConfig.SETTING_21.read();
                bool2.getClass();
                return bool2;
            case 22:
                List list21 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_22.read()).longValue());
            // The instance comes through the supplier's lazyValue field rather than a supplier
            // field, while the read still goes to the static MeasurementFlags7.flag.
            case 23:
                List list22 = Flags.FLAG_LIST;
                ((MeasurementFlags7) MeasurementFlags7Supplier.INSTANCE.lazyValue.get()).getClass();
                Boolean bool3 = (Boolean) MeasurementFlags7.flag.read();
                bool3.getClass();
                return bool3;
            // Uses DefaultProvider's lazy field to get the MeasurementFlags4 instance before
            // STORE_SAFELIST is read.
            case 24:
                List list23 = Flags.FLAG_LIST;
                ((MeasurementFlags4) DefaultProvider.INSTANCE.lazy.get()).getClass();
                Boolean bool4 = (Boolean) MeasurementFlags4.STORE_SAFELIST.read();
                bool4.getClass();
                return bool4;
            case 25:
                List list24 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                return Integer.valueOf((int) ((Long) MeasurementConfig.SETTING_25.read()).longValue());
            // Here the null-checked instance comes from FlagsInitializer, while the value read is
            // MeasurementFlags8.flag.
            case 26:
                List list25 = Flags.FLAG_LIST;
                FlagsInitializer.INSTANCE.get().getClass();
                Boolean bool5 = (Boolean) MeasurementFlags8.flag.read();
                bool5.getClass();
                return bool5;
            case 27:
                List list26 = Flags.FLAG_LIST;
                ((MeasurementFlags9) MeasurementFlags9Supplier.INSTANCE.supplier.get()).getClass();
                Boolean bool6 = (Boolean) MeasurementFlags9.flag.read();
                bool6.getClass();
                return bool6;
            case 28:
                List list27 = Flags.FLAG_LIST;
                MeasurementConfigSupplier.INSTANCE.get().getClass();
                Long l10 = (Long) MeasurementConfig.SETTING_28.read();
                l10.getClass();
                return l10;
            // Taken for every index not listed, so FLAG_29 and any out-of-range index read
            // MeasurementFlags10.flag and get a fresh Boolean, as case 0 does.
            default:
                ((MeasurementFlags10) MeasurementFlags10Supplier.INSTANCE.supplier.get()).getClass();
                return new Boolean(((Boolean) MeasurementFlags10.flag.read()).booleanValue());
        }
    }
}
