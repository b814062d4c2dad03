/*
 * Holds a shared default animation spec built from two zero values, null and 7; class
 * initialization also reads DefaultSettings3.DEFAULTS.
 */
package unnamed;

import java.util.Map;

public abstract class Defaults5 {
    public static final AnimationSpec DEFAULT = AnimationFactory
            .create(0.0f, 0.0f, null, 7);

    static {
        Map map = DefaultSettings3.DEFAULTS;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }
}
