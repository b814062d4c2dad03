/*
 * ResourceKeys variant that matches a CharSequence only when it is an Android PrecomputedText;
 * null never matches.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat extends ResourceKeys {
    @Override
    public final boolean matchesText(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return false;
    }

    public PrecomputedTextCompat(int i) {
        super(i);
    }
}
