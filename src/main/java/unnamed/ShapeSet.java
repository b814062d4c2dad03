/*
 * Value holder for eight ShapeSize slots, from extraSmall to extraExtraLarge, each filled from the
 * matching ShapeDefaults4 constant. equals, hashCode and toString all walk the same eight fields,
 * so two sets are equal exactly when every slot matches under Checks.areEqual.
 */
package unnamed;

public final class ShapeSet {
    public final ShapeSize extraSmall;
    public final ShapeSize small;
    public final ShapeSize medium;
    public final ShapeSize large;
    public final ShapeSize largeIncreased;
    public final ShapeSize extraLarge;
    public final ShapeSize extralargeIncreased;
    public final ShapeSize extraExtraLarge;

    /**
     * The constructor takes no arguments, so every instance copies the ShapeDefaults4 constants at
     * construction; instances built while those constants are unchanged compare equal.
     */
    public ShapeSet() {
        ShapeSize extraSmall = ShapeDefaults4.ExtraSmall;
        ShapeSize small = ShapeDefaults4.Small;
        ShapeSize medium = ShapeDefaults4.Medium;
        ShapeSize large = ShapeDefaults4.Large;
        ShapeSize extraLarge = ShapeDefaults4.ExtraLarge;
        ShapeSize largeIncreased = ShapeDefaults4.LargeIncreased;
        ShapeSize extralargeIncreased = ShapeDefaults4.ExtraLargeIncreased;
        ShapeSize extraExtraLarge = ShapeDefaults4.ExtraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) o;
        // Compares the sets field by field and stops at the first mismatch.
        if (!Checks.areEqual(extraSmall, other.extraSmall)) {
            return false;
        }
        if (!Checks.areEqual(small, other.small)) {
            return false;
        }
        if (!Checks.areEqual(medium, other.medium)) {
            return false;
        }
        if (!Checks.areEqual(large, other.large)) {
            return false;
        }
        if (!Checks.areEqual(extraLarge, other.extraLarge)) {
            return false;
        }
        if (!Checks.areEqual(largeIncreased, other.largeIncreased)) {
            return false;
        }
        if (!Checks.areEqual(extralargeIncreased, other.extralargeIncreased)) {
            return false;
        }
        if (!Checks.areEqual(extraExtraLarge, other.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31, so extraSmall gets weight 31^7 and extraExtraLarge
        // gets weight 1. For example, if only medium hashes to 1 and the rest hash to 0, the
        // result is 31^5 = 28629151. Products wrap on int overflow.
        int result = extraSmall.hashCode() * 31;
        result = (result + small.hashCode()) * 31;
        result = (result + medium.hashCode()) * 31;
        result = (result + large.hashCode()) * 31;
        result = (result + extraLarge.hashCode()) * 31;
        result = (result + largeIncreased.hashCode()) * 31;
        result = (result + extralargeIncreased.hashCode()) * 31;
        return result + extraExtraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the slots in declaration order under the label Shapes.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
