/*
 * Static table of prebuilt saver objects. Each pairs two function objects, either in a TaggedPair
 * with tag 1 or in a DualInvoker with no tag. All constants are built during class initialization
 * in textual order, including two static blocks whose pairs are discarded. saveIfNotNull runs a
 * saver on a value and turns every missing result into Boolean.FALSE.
 */
package unnamed;

public abstract class SaveableSavers {
    static {
        // This pair is built and dropped at once; only effects its constructors may have remain.
        // It runs before SAVER_01 because static initializers run in textual order.
        new TaggedPair(new ComposeLambdaDispatcher(21, (byte) 0), 1, new ValueMapper2(14));
    }

    /**
     * Each constant is one shared instance for the whole process; callers reuse it and do not
     * build new pairs.
     */
    public static final TaggedPair SAVER_01 = new TaggedPair(new ComposeLambdaDispatcher(28, (byte) 0), 1, new ValueMapper2(26));
    /**
     * Unlike its neighbours, this pair uses the classes androidx.compose.ui.text.OooO00o and
     * OooO0O0 and not the numbered dispatcher and mapper classes.
     */
    public static final TaggedPair SAVER_02 = new TaggedPair(new androidx.compose.ui.text.OooO00o(), 1, new androidx.compose.ui.text.OooO0O0());

    public static final TaggedPair SAVER_03 = new TaggedPair(new SerializerDispatcher(16), 1, new SaverFactory(9));
    public static final TaggedPair SAVER_04 = new TaggedPair(new SerializerDispatcher(18), 1, new SaverFactory(10));

    public static final TaggedPair SAVER_05 = new TaggedPair(new ComposeLambdaDispatcher(26, (byte) 0), 1, new ValueMapper2(23));
    public static final TaggedPair SAVER_06 = new TaggedPair(new SerializerDispatcher(7), 1, new SaverFactory(4));

    public static final TaggedPair SAVER_07 = new TaggedPair(new SerializerDispatcher(17), 1, new SaverFactory(11));
    public static final TaggedPair SAVER_08 = new TaggedPair(new SerializerDispatcher(19), 1, new SaverFactory(12));

    public static final TaggedPair SAVER_09 = new TaggedPair(new SerializerDispatcher(20), 1, new ValueMapper2(13));
    public static final TaggedPair SAVER_10 = new TaggedPair(new ComposeLambdaDispatcher(22, (byte) 0), 1, new ValueMapper2(15));

    public static final TaggedPair SAVER_11 = new TaggedPair(new ComposeLambdaDispatcher(23, (byte) 0), 1, new ValueMapper2(16));
    public static final TaggedPair SAVER_12 = new TaggedPair(new ComposeLambdaDispatcher(24, (byte) 0), 1, new ValueMapper2(17));

    public static final TaggedPair SAVER_13 = new TaggedPair(new ComposeLambdaDispatcher(25, (byte) 0), 1, new ValueMapper2(18));
    public static final TaggedPair SAVER_14 = new TaggedPair(new ComposeLambdaDispatcher(27, (byte) 0), 1, new ValueMapper2(19));

    static {
        // Second discarded pair; it is constructed between SAVER_14 and SAVER_15 during
        // initialization.
        new TaggedPair(new ComposeLambdaDispatcher(29, (byte) 0), 1, new ValueMapper2(20));
    }

    public static final TaggedPair SAVER_15 = new TaggedPair(new SerializerDispatcher(0), 1, new ValueMapper2(21));
    /**
     * SAVER_16 reuses the singletons ByteCountFormatter.INSTANCE and KeyTypes.DEFAULT_KEY and not
     * new objects.
     */
    public static final DualInvoker SAVER_16 = new DualInvoker(ByteCountFormatter.INSTANCE, KeyTypes.DEFAULT_KEY);

    /**
     * DualInvoker constants take just the two function objects, with no tag argument.
     */
    public static final DualInvoker SAVER_17 = new DualInvoker(new SerializerDispatcher(1), new ValueMapper2(22));
    public static final DualInvoker SAVER_18 = new DualInvoker(new SerializerDispatcher(2), new ValueMapper2(24));
    public static final DualInvoker SAVER_19 = new DualInvoker(new SerializerDispatcher(3), new ValueMapper2(25));

    public static final TaggedPair SAVER_20 = new TaggedPair(new SerializerDispatcher(4), 1, new ValueMapper2(27));
    public static final TaggedPair SAVER_21 = new TaggedPair(new SerializerDispatcher(5), 1, new ValueMapper2(28));

    public static final DualInvoker SAVER_22 = new DualInvoker(new SerializerDispatcher(6), new ValueMapper2(29));
    public static final DualInvoker SAVER_23 = new DualInvoker(new SerializerDispatcher(8), new SaverFactory(0));

    public static final DualInvoker SAVER_24 = new DualInvoker(new SerializerDispatcher(9), new SaverFactory(1));
    public static final TaggedPair SAVER_25 = new TaggedPair(new SerializerDispatcher(10), 1, new SaverFactory(2));

    public static final TaggedPair SAVER_26 = new TaggedPair(new SerializerDispatcher(11), 1, new SaverFactory(3));
    public static final TaggedPair SAVER_27 = new TaggedPair(new SerializerDispatcher(12), 1, new SaverFactory(5));

    public static final DualInvoker SAVER_28 = new DualInvoker(new SerializerDispatcher(13), new SaverFactory(6));
    public static final DualInvoker SAVER_29 = new DualInvoker(new SerializerDispatcher(14), new SaverFactory(7));

    public static final DualInvoker SAVER_30 = new DualInvoker(new SerializerDispatcher(15), new SaverFactory(8));

    /**
     * scope is passed to the saver as its first argument, so save can reach the entry's registry
     * and fields.
     */
    public static final Object saveIfNotNull(Object value, ValueSaver saver, RegistryEntry2 scope) {
        Object result;
        // Short-circuit: the saver is never called for a null value.
        if (value != null && (result = saver.save(scope, value)) != null) {
            return result;
        } else {
            // Both a null value and a null saver result end here. For example, value "a" with a
            // saver that returns null yields Boolean.FALSE, so this method never returns null.
            return Boolean.FALSE;
        }
    }
}
