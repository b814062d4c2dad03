/*
 * Builds shared animation specs and transition values for fade, scale and horizontal slide. The
 * static block fills the four spec fields once, when the class loads. Each factory method wraps a
 * single TransitionData in either a SourceHolder or an Owner2. fadeIn and fadeOut share one rule:
 * bit 0 of defaults swaps the caller's spec for a new default spring. The slide methods build a
 * new spring on every call and do not reuse offsetSpec.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs2
{
    public static final TaggedPair     colorSpec;
    public static final SpringAnimSpec floatSpec;
    public static final SpringAnimSpec offsetSpec;
    public static final SpringAnimSpec intOffsetSpec;

    static
    {
        // colorSpec joins the PACK_FLOATS and UNPACK_FLOATS steps, with the count 8 between them.
        colorSpec = new TaggedPair(FormatStep.PACK_FLOATS, 8, FormatStep.UNPACK_FLOATS);
        floatSpec = AnimationFactory.spring(0.0F, 400.0F, null, 5);

        AnimationFactory.spring(0.0F, 400.0F, null, 5);

        Map map = DefaultSettings3.DEFAULTS;
        // 4294967297L packs the pair (1, 1) into a single long.
        offsetSpec    = AnimationFactory.spring(0.0F, 400.0F, new PackedIntOffset(4294967297L), 1);
        intOffsetSpec = AnimationFactory.spring(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);
    }

    /**
     * Example: fadeIn(spec, 1) ignores spec and uses spring(0, 400, null, 5), while fadeIn(spec,
     * 0) fades with spec exactly as passed, even when it is null.
     */
    public static SourceHolder fadeIn(FloatAnimSpec animationSpec, int defaults)
    {
        FiniteAnimSpec spec2;

        if ((defaults & 1) != 0)
        {
            spec2 = AnimationFactory.spring(0.0F, 400.0F, null, 5);
        }
        else
        {
            spec2 = animationSpec;
        }

        // Only the fade slot of TransitionData is filled, the other four are null, and 126 is
        // passed as the final argument.
        return new SourceHolder(new TransitionData(new FadeData(spec2), null, null, null, null, 126));
    }

    public static Owner2 fadeOut(FloatAnimSpec animationSpec, int defaults)
    {
        FiniteAnimSpec spec2;

        if ((defaults & 1) != 0)
        {
            spec2 = AnimationFactory.spring(0.0F, 400.0F, null, 5);
        }
        else
        {
            spec2 = animationSpec;
        }

        // Built the same way as fadeIn, but the result is wrapped in Owner2 instead of
        // SourceHolder.
        return new Owner2(new TransitionData(new FadeData(spec2), null, null, null, null, 126));
    }

    public static SourceHolder scaleIn(FloatAnimSpec animationSpec)
    {
        // Only the scale slot is filled, pivoting on TransformOrigins.DEFAULT, and animationSpec
        // is passed through without fadeIn's bit-0 default rule.
        return new SourceHolder(new TransitionData(null, null, null, new ScaleData(TransformOrigins.DEFAULT, animationSpec), null, 119));
    }

    public static SourceHolder slideInHorizontally(Function1 function1)
    {
        Map map = DefaultSettings3.DEFAULTS;

        // function1 is wrapped in OffsetXMapper to drive the slide offset, and the spring has the
        // same arguments as offsetSpec but is a new instance on each call.
        return new SourceHolder(new TransitionData(null,
                                                  new SlideData(new OffsetXMapper(
                                                  function1),
                                                  AnimationFactory.spring(0.0F,
                                                                                         400.0F,
                                                                                         new PackedIntOffset(4294967297L),
                                                                                         1)),
                                                  null,
                                                  null,
                                                  null,
                                                  125));
    }

    public static Owner2 slideOutHorizontally(Function1 function1)
    {
        Map map = DefaultSettings3.DEFAULTS;

        // Mirrors slideInHorizontally, but wraps function1 in OffsetXMapper2 and returns an
        // Owner2.
        return new Owner2(new TransitionData(null,
                                            new SlideData(new OffsetXMapper2(function1),
                                                           AnimationFactory.spring(0.0F,
                                                                                                  400.0F,
                                                                                                  new PackedIntOffset(4294967297L),
                                                                                                  1)),
                                            null,
                                            null,
                                            null,
                                            125));
    }
}
