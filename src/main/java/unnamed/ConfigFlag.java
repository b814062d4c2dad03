/*
 * Each ConfigFlag is a numbered selector: get() switches on variant to read one flag value from
 * one of several holder classes, and create() fills a TripleCounter from module version lookups.
 * The constants Variant0 to Variant28 cover the listed cases, but the public constructor accepts
 * any int, and every value outside 0–27 reaches the default branch. Before reading a flag, each
 * branch fetches its holder and calls getClass on it, so a null holder throws NullPointerException
 * before the static flag is read. Results come back as Object, so callers must cast to the type
 * the chosen variant yields: Boolean, Long, Integer or String.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigFlag implements ValueProvider4, ContextualFactory {
    public static final ConfigFlag Variant0 = new ConfigFlag(0);
    public static final ConfigFlag Variant1 = new ConfigFlag(1);
    public static final ConfigFlag Variant2 = new ConfigFlag(2);
    public static final ConfigFlag Variant3 = new ConfigFlag(3);
    public static final ConfigFlag Variant4 = new ConfigFlag(4);
    public static final ConfigFlag Variant5 = new ConfigFlag(5);
    public static final ConfigFlag Variant6 = new ConfigFlag(6);
    public static final ConfigFlag Variant7 = new ConfigFlag(7);
    public static final ConfigFlag Variant8 = new ConfigFlag(8);
    public static final ConfigFlag Variant9 = new ConfigFlag(9);
    public static final ConfigFlag Variant10 = new ConfigFlag(10);
    public static final ConfigFlag Variant11 = new ConfigFlag(11);
    public static final ConfigFlag Variant12 = new ConfigFlag(12);
    public static final ConfigFlag Variant13 = new ConfigFlag(13);
    public static final ConfigFlag Variant14 = new ConfigFlag(14);
    public static final ConfigFlag Variant15 = new ConfigFlag(15);
    public static final ConfigFlag Variant16 = new ConfigFlag(16);
    public static final ConfigFlag Variant17 = new ConfigFlag(17);
    public static final ConfigFlag Variant18 = new ConfigFlag(18);
    public static final ConfigFlag Variant19 = new ConfigFlag(19);
    public static final ConfigFlag Variant20 = new ConfigFlag(20);
    public static final ConfigFlag Variant21 = new ConfigFlag(21);
    public static final ConfigFlag Variant22 = new ConfigFlag(22);
    public static final ConfigFlag Variant23 = new ConfigFlag(23);
    public static final ConfigFlag Variant24 = new ConfigFlag(24);
    public static final ConfigFlag Variant25 = new ConfigFlag(25);
    public static final ConfigFlag Variant26 = new ConfigFlag(26);
    public static final ConfigFlag Variant27 = new ConfigFlag(27);
    public static final ConfigFlag Variant28 = new ConfigFlag(28);
    /**
     * Selects the branch of get(); it is final, so an instance reads the same flag on every call.
     */
    public final int variant;

    public ConfigFlag(int i) {
        this.variant = i;
    }


    /**
     * Fills a TripleCounter in two stages: the result of getModuleVersionOnly goes into valueA,
     * and getModuleVersion (with true) is asked only when that is 0, storing into valueB. valueC
     * records which lookup succeeded: -1 for the first, 1 for the second, and otherwise keeps
     * TripleCounter's initial value. For example, valueA 0 then valueB 7 gives valueC 1, while
     * valueA 3 skips the second lookup and leaves valueB untouched.
     */
    @Override // unnamed.ContextualFactory
    public TripleCounter create(Context appContext, String packageName, ModuleVersionProvider moduleVersionProvider) {
        TripleCounter tripleCounter = new TripleCounter();
        tripleCounter.valueA = moduleVersionProvider.getModuleVersionOnly(appContext, packageName);
        if (tripleCounter.valueA != 0) {
            tripleCounter.valueC = -1;
        } else {
            tripleCounter.valueB = moduleVersionProvider.getModuleVersion(appContext, packageName, true);
            if (tripleCounter.valueB != 0) {
                tripleCounter.valueC = 1;
            }
        }
        return tripleCounter;
    }

    /**
     * Returns the flag chosen by variant, boxed, so the runtime type depends on the branch taken.
     */
    @Override // unnamed.ValueProvider4
    public final Object get() {
        switch (this.variant) {
            case 0: {
                ((AppFlags) AppFlagsHolder.INSTANCE.lazyValue.get()).getClass();
                // Unboxing throws NullPointerException if the flag yields null; the primitive is
                // then boxed again for the Object return.
                boolean booleanValue = (Boolean) AppFlags.enabledFlag.get();
                return new Boolean(booleanValue);
            }
            case 1: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag0.get();
                // getClass here acts only as a null check, so a missing value fails inside get()
                // rather than later in the caller.
                l.getClass();
                return l;
            }
            case 2: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                // String branches cast and return the value without the null check that the Long
                // and Boolean branches apply.
                return (String) ServerFlags.stringFlag0.get();
            }
            case 3: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                // Narrowing keeps only the low 32 bits of the Long, so 4294967297 becomes 1 and
                // out-of-range values wrap instead of failing; a null Long throws on unboxing.
                return (int) ((Long) ServerFlags.intFlag0.get()).longValue();
            }
            case 4: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (String) ServerFlags.stringFlag1.get();
            }
            case 5: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag1.get();
                l.getClass();
                return l;
            }
            case 6: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag2.get();
                l.getClass();
                return l;
            }
            case 7: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag3.get();
                l.getClass();
                return l;
            }
            case 8: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag4.get();
                l.getClass();
                return l;
            }
            case 9: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag5.get();
                l.getClass();
                return l;
            }
            case 10: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag6.get();
                l.getClass();
                return l;
            }
            case 11: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag7.get();
                l.getClass();
                return l;
            }
            case 12: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                // Same narrowing to int as variant 3, so large stored values wrap the same way.
                return (int) ((Long) ServerFlags.intFlag1.get()).longValue();
            }
            case 13: {
                List list = Flags.allFlags;
                // Variants 13 and 14 read from BoolFlags rather than ServerFlags, and variant 14
                // returns a Long, not a Boolean.
                BoolFlagsHolder.INSTANCE.get().getClass();
                Boolean b = (Boolean) BoolFlags.boolFlag0.get();
                b.getClass();
                return b;
            }
            case 14: {
                List list = Flags.allFlags;
                BoolFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) BoolFlags.longFlag9.get();
                l.getClass();
                return l;
            }
            case 15: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (int) ((Long) ServerFlags.intFlag2.get()).longValue();
            }
            case 16: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                Long l = (Long) ServerFlags.longFlag8.get();
                l.getClass();
                return l;
            }
            case 17: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (String) ServerFlags.stringFlag2.get();
            }
            case 18: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (String) ServerFlags.stringFlag3.get();
            }
            case 19: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (int) ((Long) ServerFlags.intFlag3.get()).longValue();
            }
            case 20: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (int) ((Long) ServerFlags.intFlag4.get()).longValue();
            }
            case 21: {
                List list = Flags.allFlags;
                ServerFlagsHolder.INSTANCE.get().getClass();
                return (int) ((Long) ServerFlags.intFlag5.get()).longValue();
            }
            case 22: {
                List list = Flags.allFlags;
                ((WarmUpFlags) LazyPageHolder.INSTANCE.lazyInstance.get()).getClass();
                // Variant 22 reaches its flag through LazyPageHolder's lazy instance rather than a
                // Flags holder's get().
                Boolean b = (Boolean) WarmUpFlags.warmUpFlag.get();
                b.getClass();
                return b;
            }
            case 23: {
                List list = Flags.allFlags;
                ((SingletonData) LazySingleton.INSTANCE.lazyValue.get()).getClass();
                // Narrowed to int the same way as variant 3, so an out-of-range Long wraps.
                return (int) ((Long) SingletonData.singletonFlag.get()).longValue();
            }
            case 24: {
                List list = Flags.allFlags;
                ((PrefsFlags) PrefsHolder.INSTANCE.lazyValue.get()).getClass();
                Boolean b = (Boolean) PrefsFlags.prefFlag.get();
                b.getClass();
                return b;
            }
            case 25: {
                List list = Flags.allFlags;
                // Variants 25 to 27 share the FlagsInitializer holder and differ only in which
                // InitFlags entry they read.
                FlagsInitializer.INSTANCE.get().getClass();
                Boolean b = (Boolean) InitFlags.initFlagA.get();
                b.getClass();
                return b;
            }
            case 26: {
                List list = Flags.allFlags;
                FlagsInitializer.INSTANCE.get().getClass();
                Boolean b = (Boolean) InitFlags.initFlagB.get();
                b.getClass();
                return b;
            }
            case 27: {
                List list = Flags.allFlags;
                FlagsInitializer.INSTANCE.get().getClass();
                Boolean b = (Boolean) InitFlags.initFlagC.get();
                b.getClass();
                return b;
            }
            // Reached by Variant28 and by any other number outside 0–27, including negatives, all
            // of which read stopLgclidFlag.
            default: {
                ((GbraidCampaignFlags) CampaignFlagsHolder.INSTANCE.lazy.get()).getClass();
                boolean booleanValue = (Boolean) GbraidCampaignFlags.stopLgclidFlag.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
