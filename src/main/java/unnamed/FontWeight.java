/*
 * A font weight in the range 1..1000, compared, hashed and tested for equality only by its int
 * weight. The static initializer creates the nine weights 100 to 900, exposes four of them as
 * constants and passes all nine to CollectionHelpersKt.registerAll.
 */
package unnamed;

/**
 * Describes the weight of a font.
 */
public final class FontWeight implements Comparable {
    public static final FontWeight SemiBold; // weight 600
    public static final FontWeight Normal; // weight 400
    public static final FontWeight Medium; // weight 500
    public static final FontWeight Bold; // weight 700

    public FontWeight(int weight) {
        this.weight = weight;

        // Accepts 1 through 1000; a value such as 0 or 1001 passes the message to Require.check.
        // The weight field is assigned before this check.
        if (!(1 <= weight && weight < 1001)) {
            Require.check("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Casting other fails with ClassCastException when the argument is not a FontWeight.
        return ObjectsUtil.compare(this.weight, ((FontWeight) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }

        int otherWeight = ((FontWeight) other).weight;
        return this.weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        // Using the weight as the hash keeps it consistent with equals: new FontWeight(400) equals
        // Normal and hashes to 400.
        return this.weight;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendIntChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }

    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight normal = new FontWeight(400);
        FontWeight medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);

        Normal = normal;
        Medium = medium;
        Bold = bold;

        // The array holds the same instances as the public constants, so the registered weights
        // and the exposed ones are identical objects.
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = extraBold;
        weights[8] = black;

        CollectionHelpersKt.registerAll(weights);
    }

}
