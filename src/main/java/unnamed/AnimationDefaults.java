/*
 * Builds, once at class initialization, a shared default spring configuration from the animation
 * factory and a single shared animation cache object.
 */
package unnamed;

public final class AnimationDefaults {


    public static final SpringConfig DefaultSpring;
    public static final AnimationCacheData AnimationCache;

    public static final AnimationDefaults INSTANCE = new AnimationDefaults();

    static {
        DefaultSpring = AnimationFactory.createSpring(0.0F, 0.0F, null, 7);
        AnimationCache = new AnimationCacheData();
    }
}
