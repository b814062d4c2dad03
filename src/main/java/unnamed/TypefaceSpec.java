/*
 * Holds either a Typeface or a resource id: the id constructor leaves typeface null, and the
 * Typeface constructor sets resId to 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceSpec {
    public final Typeface typeface;
    public final int resId;

    public TypefaceSpec(int resId) {
        this.typeface = null;
        this.resId = resId;
    }

    public TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
