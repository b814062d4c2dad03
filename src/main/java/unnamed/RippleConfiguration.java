/*
 * Value type whose no-argument constructor always sets the color to ResourceConstants.UNSPECIFIED.
 * Equality compares colors through ResourceConstants.areEqual, and toString prints the color
 * through colorToString next to a fixed null rippleAlpha.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        super();
        this.color = ResourceConstants.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration otherConf = (RippleConfiguration) other;
        return ResourceConstants.areEqual(this.color, otherConf.color);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int color = ResourceConstants.HASH_SEED;
        // The result is Long.hashCode(color) times 31, e.g. a color of 1 gives 31.
        result += Long.hashCode(this.color);
        return result * 31;
    }

    @Override
    public final String toString() {
        StringBuilder buildup = new StringBuilder("RippleConfiguration(color=");
        String color = ResourceConstants.colorToString(this.color);
        buildup.append(color);
        buildup.append(", rippleAlpha=null)");
        return buildup.toString();
    }
}
