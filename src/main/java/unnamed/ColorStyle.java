/*
 * Wraps a raw long color value for the ValueProvider3 interface. getLongValue returns it
 * unchanged, getFloatValue converts it through ResourceConstants, and getSource returns null.
 * Equality is decided by ResourceConstants.equalsColor, while hashCode and toString also work from
 * the long value.
 */
package unnamed;

public final class ColorStyle implements ValueProvider3 {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The field is set before this check, and a value of 16 is refused through Require.fail.
        if (value == 16) {
            Require.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getFloatValue() {
        return ResourceConstants.floatValue(this.value);
    }

    @Override
    public final long getLongValue() {
        return this.value;
    }

    @Override
    public final GraphicsSink getSource() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        return ResourceConstants.equalsColor(this.value, ((ColorStyle) other).value);
    }

    @Override
    public final int hashCode() {
        int seed = ResourceConstants.hashSeed;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long color = this.value;
        return "ColorStyle(value=" + ResourceConstants.toStringColor(color) + ")";
    }
}
