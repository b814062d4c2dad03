/*
 * Groups a color state list, a configuration and a theme's hash into one value; only the theme's
 * hash is kept, not the theme itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateCacheKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateCacheKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is recorded as hash 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
