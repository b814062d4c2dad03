/*
 * Class initialization fills the shared SpringSpecs cache fields CACHE_A through CACHE_G with
 * built Easing values. Each one is created only while its field is still null, so a value already
 * stored there is reused. The values come from SpringSpecs arrays, from Lists builders with
 * FloatTransform steps, or from ResourceKeys.buildPoints over SpringEntry lists. The transformed
 * copy of CACHE_G built at the end is not stored in any cache field.
 */
package unnamed;

public abstract class EasingSpecs {
    public static final int ZERO = 0;

    static {
        float f = DimensionConstants.SMALL;
        float f2 = DimensionConstants.LARGE;
        ResourceKeys keys = SpringSpecs.RESOURCE_KEYS;
        Easing cachedPattern = keys.getCachedPattern();
        Easing easingA = SpringSpecs.CACHE_A;
        if (easingA == null) {
            Easing created = Lists.create(9, SpringSpecs.VALUES_A);
            float[] floats = SpringSpecs.FLOATS_A;
            easingA = created.withTransform(new FloatTransform(floats, 1)).build();
            SpringSpecs.CACHE_A = easingA;
        }
        Easing easingB = SpringSpecs.CACHE_B;
        if (easingB == null) {
            // Each entry packs two floats into one long: high 32 bits first, low 32 bits second.
            SpringEntry[] entries = new SpringEntry[3];
            // floatToRawIntBits(-0.009F) has its sign bit set, so widening it to long sign-extends
            // it. Masking with 0xffffffffL keeps only its 32 bits; without the mask, the high half
            // holding 0.5F would be ORed with all ones. Because & binds tighter than |, the mask
            // applies only to the low value.
            entries[0] = new SpringEntry((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(-0.009F) & 0xffffffffL, new DampingSpec(0.172F, 2));
            entries[1] = new SpringEntry((long) Float.floatToRawIntBits(1.03F) << 32 | Float.floatToRawIntBits(0.365F) & 0xffffffffL, new DampingSpec(0.164F, 2));
            entries[2] = new SpringEntry((long) Float.floatToRawIntBits(0.828F) << 32 | Float.floatToRawIntBits(0.97F) & 0xffffffffL, new DampingSpec(0.169F, 2));
            easingB = ResourceKeys.buildPoints(keys, CollectionHelpersKt.asList(entries), 1, 4).build();
            SpringSpecs.CACHE_B = easingB;
        }
        Easing easingC = SpringSpecs.CACHE_C;
        if (easingC == null) {
            SpringEntry[] entries = new SpringEntry[3];
            entries[0] = new SpringEntry((long) Float.floatToRawIntBits(0.961F) << 32 | Float.floatToRawIntBits(0.039F) & 0xffffffffL, new DampingSpec(0.426F, 2));
            // The middle entry reuses DampingSpec.DEFAULT_SPEC rather than building a new spec.
            entries[1] = new SpringEntry((long) Float.floatToRawIntBits(1.001F) << 32 | Float.floatToRawIntBits(0.428F) & 0xffffffffL, DampingSpec.DEFAULT_SPEC);
            entries[2] = new SpringEntry((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.609F) & 0xffffffffL, new DampingSpec(1.0F, 2));
            easingC = ResourceKeys.buildPoints(keys, CollectionHelpersKt.asList(entries), 2, 4).build();
            SpringSpecs.CACHE_C = easingC;
        }
        Easing easingD = SpringSpecs.CACHE_D;
        if (easingD == null) {
            easingD = Lists.create(8, SpringSpecs.VALUES_B).build();
            SpringSpecs.CACHE_D = easingD;
        }
        Easing easingE = SpringSpecs.CACHE_E;
        if (easingE == null) {
            SpringEntry[] entries = new SpringEntry[2];
            entries[0] = new SpringEntry((long) Float.floatToRawIntBits(1.237F) << 32 | Float.floatToRawIntBits(1.236F) & 0xffffffffL, new DampingSpec(0.258F, 2));
            entries[1] = new SpringEntry((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.918F) & 0xffffffffL, new DampingSpec(0.233F, 2));
            easingE = ResourceKeys.buildPoints(keys, CollectionHelpersKt.asList(entries), 4, 12).build();
            SpringSpecs.CACHE_E = easingE;
        }
        Easing easingF = SpringSpecs.CACHE_F;
        if (easingF == null) {
            // CACHE_F applies two FloatTransform steps in turn before build. The first uses an
            // array from FloatArrays.create set by setRange with 1.0F and 0.64F, and the second
            // uses SpringSpecs.FLOATS_B.
            float[] floats = FloatArrays.create();
            FloatArrays.setRange(floats, 1.0F, 0.64F);
            Easing simple = Lists.createSimple(15).withTransform(new FloatTransform(floats, 1));
            float[] floatsB = SpringSpecs.FLOATS_B;
            easingF = simple.withTransform(new FloatTransform(floatsB, 1)).build();
            SpringSpecs.CACHE_F = easingF;
        }
        CollectionHelpersKt.asList(new Easing[]{cachedPattern, easingA, easingB, easingC, easingD, easingE, easingF});
        Easing easingG = SpringSpecs.CACHE_G;
        if (easingG == null) {
            easingG = Lists.createSimple(14).build();
            SpringSpecs.CACHE_G = easingG;
        }
        Easing[] pair = new Easing[2];
        float[] floats = FloatArrays.create();
        FloatArrays.fillValue(floats, 18.0F);
        // This copy of CACHE_G gets a transform from an array filled with 18.0F.
        pair[0] = easingG.withTransform(new FloatTransform(floats, 1));
        pair[1] = keys.getCachedPattern();
        CollectionHelpersKt.asList(pair);
        Math.min(f, f2);
    }
}
