/*
 * Fills, once at class load, an int table indexed by DurationUnit ordinal so that a switch can use
 * fixed case numbers 1 to 7, from microseconds through days.
 */
package unnamed;

import kotlin.time.DurationUnit;

/**
 * Switch table that maps each DurationUnit ordinal to a case number.
 */
public abstract class DurationUnitMappings {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // The array is sized from the runtime enum, so any unit not assigned below keeps 0, which
        // matches no case.
        int[] mapping = new int[DurationUnit.values().length];
        // Each store is guarded so that a constant missing at runtime raises NoSuchFieldError,
        // which is ignored and leaves that slot 0 instead of failing class initialization.
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$time$DurationUnit = mapping;
    }
}
