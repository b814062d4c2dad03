/*
 * Spring configurations created once and shared. Each field is named after the second argument
 * passed to AnimationFactory.spring; the first argument is 0.9 or 1.0, and every call passes null
 * and 4.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringConfig spring1400 = AnimationFactory.spring(0.9f, 1400.0f, null, 4);
    public static final SpringConfig spring1600 = AnimationFactory.spring(1.0f, 1600.0f, null, 4);
    public static final SpringConfig spring300 = AnimationFactory.spring(0.9f, 300.0f, null, 4);
    public static final SpringConfig spring3800 = AnimationFactory.spring(1.0f, 3800.0f, null, 4);
    public static final SpringConfig spring700 = AnimationFactory.spring(0.9f, 700.0f, null, 4);
    public static final SpringConfig spring800 = AnimationFactory.spring(1.0f, 800.0f, null, 4);
}
