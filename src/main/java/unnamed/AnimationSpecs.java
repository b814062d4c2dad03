/*
 * Builds three shared animation specs once, at class load. The first uses durations 120 with the
 * standard easing, and the other two use 150 and 120 with one shared custom cubic-bezier curve;
 * all pass 0 as the second argument.
 */
package unnamed;

public abstract class AnimationSpecs {

    public static final AnimationSpec fastSpec;
    public static final AnimationSpec normalSpec;
    public static final AnimationSpec slowSpec;

    static {
        CubicBezierEasing customEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);

        fastSpec = new AnimationSpec(120, 0, MotionDefaults.STANDARD_EASING);
        normalSpec = new AnimationSpec(150, 0, customEasing);
        slowSpec = new AnimationSpec(120, 0, customEasing);
    }
}
