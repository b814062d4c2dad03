/*
 * Wraps a platform ColorFilter built from a packed long color and an integer blend mode. On SDK 29
 * and up it uses the blend-mode API, and below that a PorterDuffColorFilter. The color and mode
 * are stored beside the filter, so equality, hashing and the printed form depend only on those two
 * values and never on the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter2 {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(int blendMode, long color) {
        ColorFilter filter;
        // Both branches turn the long color into an ARGB int the same way; only the conversion of
        // the mode depends on the API level.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformApiHelper.noOp();
            filter = PlatformApiHelper.createBlendModeFilter(
                    ObjectsUtil.toArgb(color), ComposeUtils2.toBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(ObjectsUtil.toArgb(color),
                    ComposeUtils2.toPorterDuffMode(blendMode));
        }
        colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlendModeColorFilter2)) {
            return false;
        }

        long rhsColor = ((BlendModeColorFilter2) o).color;

        // Colors are compared through colorsEqual rather than ==, and the modes must also match;
        // hashCode mixes the same two fields, so equal filters hash alike.
        return ResourceConstants.colorsEqual(color, rhsColor)
            && blendMode == ((BlendModeColorFilter2) o).blendMode;
    }

    @Override
    public int hashCode() {
        int stable = ResourceConstants.stable;
        int result = Long.hashCode(color);
        result = 31 * result + Integer.hashCode(blendMode);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlendModeColorFilter(color=");
        HashUtil.appendColor(color, sb, ", blendMode=");
        sb.append(CloseableKt.toBlendModeString(blendMode));
        sb.append(')');
        return sb.toString();
    }
}
