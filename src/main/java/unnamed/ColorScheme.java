/*
 * Holds a complete set of 48 theme colors as final long fields, one per named role, plus one
 * mutable LongQuadruple field that the constructor leaves null. Values are stored exactly as
 * passed, with no checks and no derived colors. toString prints every color under its field name
 * through a chain of ColorFormat.appendColor calls.
 */
package unnamed;

public final class ColorScheme {
    /**
     * This field is not final and the constructor does not assign it, so it is null after
     * construction. toString does not include it.
     */
    public LongQuadruple schemeHolder;
    /**
     * Color fields are declared in the same order as the constructor parameters and the toString
     * output. Keeping the three in step is what lets a reader match a printed label to its field.
     */
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer;
    public final long inversePrimary, secondary, onSecondary, secondaryContainer;
    public final long onSecondaryContainer, tertiary, onTertiary, tertiaryContainer;
    public final long onTertiaryContainer, background, onBackground, surface;
    public final long onSurface, surfaceVariant, onSurfaceVariant, surfaceTint;
    public final long inverseSurface, inverseOnSurface, error, onError;
    public final long errorContainer, onErrorContainer, outline, outlineVariant;
    public final long scrim, surfaceBright, surfaceDim, surfaceContainer;
    /**
     * The container levels run High, Highest, then Low, Lowest, not in one ascending or descending
     * sequence. The constructor and toString repeat this order.
     */
    public final long surfaceContainerHigh, surfaceContainerHighest;
    public final long surfaceContainerLow, surfaceContainerLowest;
    /**
     * The Fixed groups come last, ending with onTertiaryFixedVariant, which toString handles
     * differently from every other field.
     */
    public final long primaryFixed, primaryFixedDim, onPrimaryFixed;
    public final long onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim;
    public final long onSecondaryFixed, onSecondaryFixedVariant;
    public final long tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant;

    /**
     * Takes all 48 colors by position. Every parameter is a long, so passing two of them in the
     * wrong order still compiles and silently swaps the colors; callers must follow this exact
     * sequence.
     */
    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer,
            long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface,
            long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceDim, long surfaceContainer,
            long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest,
            long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
            long onSecondaryFixed, long onSecondaryFixedVariant,
            long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        // Each argument is copied as is: no range check, no default, and any long value is
        // accepted. Because all color fields are final, changing one color means building a new
        // instance with all 48 arguments.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
    }

    /**
     * Lists all 48 colors in declaration order inside ColorScheme(...) and leaves out
     * schemeHolder.
     */
    @Override
    public final String toString() {
        // Each call appends the given color, then the label of the next entry.
        StringBuilder builder = new StringBuilder("ColorScheme(primary=");
        // E.g. after this call the builder holds the opening text, the formatted primary value and
        // then onPrimary=, ready for the next call's value.
        ColorFormat.appendColor(this.primary, builder, "onPrimary=");
        // Each label must name the field used in the following call. If the two drift apart, a
        // value is printed under another field's name.
        ColorFormat.appendColor(this.onPrimary, builder, "primaryContainer=");
        ColorFormat.appendColor(this.primaryContainer, builder, "onPrimaryContainer=");
        ColorFormat.appendColor(this.onPrimaryContainer, builder, "inversePrimary=");
        ColorFormat.appendColor(this.inversePrimary, builder, "secondary=");
        ColorFormat.appendColor(this.secondary, builder, "onSecondary=");
        ColorFormat.appendColor(this.onSecondary, builder, "secondaryContainer=");
        ColorFormat.appendColor(this.secondaryContainer, builder, "onSecondaryContainer=");
        ColorFormat.appendColor(this.onSecondaryContainer, builder, "tertiary=");
        ColorFormat.appendColor(this.tertiary, builder, "onTertiary=");
        ColorFormat.appendColor(this.onTertiary, builder, "tertiaryContainer=");
        ColorFormat.appendColor(this.tertiaryContainer, builder, "onTertiaryContainer=");
        ColorFormat.appendColor(this.onTertiaryContainer, builder, "background=");
        ColorFormat.appendColor(this.background, builder, "onBackground=");
        ColorFormat.appendColor(this.onBackground, builder, "surface=");
        ColorFormat.appendColor(this.surface, builder, "onSurface=");
        ColorFormat.appendColor(this.onSurface, builder, "surfaceVariant=");
        ColorFormat.appendColor(this.surfaceVariant, builder, "onSurfaceVariant=");
        ColorFormat.appendColor(this.onSurfaceVariant, builder, "surfaceTint=");
        ColorFormat.appendColor(this.surfaceTint, builder, "inverseSurface=");
        ColorFormat.appendColor(this.inverseSurface, builder, "inverseOnSurface=");
        ColorFormat.appendColor(this.inverseOnSurface, builder, "error=");
        ColorFormat.appendColor(this.error, builder, "onError=");
        ColorFormat.appendColor(this.onError, builder, "errorContainer=");
        ColorFormat.appendColor(this.errorContainer, builder, "onErrorContainer=");
        ColorFormat.appendColor(this.onErrorContainer, builder, "outline=");
        ColorFormat.appendColor(this.outline, builder, "outlineVariant=");
        ColorFormat.appendColor(this.outlineVariant, builder, "scrim=");
        ColorFormat.appendColor(this.scrim, builder, "surfaceBright=");
        ColorFormat.appendColor(this.surfaceBright, builder, "surfaceDim=");
        ColorFormat.appendColor(this.surfaceDim, builder, "surfaceContainer=");
        // As in the declarations, High is printed before Highest, and then Low and Lowest follow.
        ColorFormat.appendColor(this.surfaceContainer, builder, "surfaceContainerHigh=");
        ColorFormat.appendColor(this.surfaceContainerHigh, builder, "surfaceContainerHighest=");
        ColorFormat.appendColor(this.surfaceContainerHighest, builder, "surfaceContainerLow=");
        ColorFormat.appendColor(this.surfaceContainerLow, builder, "surfaceContainerLowest=");
        ColorFormat.appendColor(this.surfaceContainerLowest, builder, "primaryFixed=");
        ColorFormat.appendColor(this.primaryFixed, builder, "primaryFixedDim=");
        ColorFormat.appendColor(this.primaryFixedDim, builder, "onPrimaryFixed=");
        ColorFormat.appendColor(this.onPrimaryFixed, builder, "onPrimaryFixedVariant=");
        ColorFormat.appendColor(this.onPrimaryFixedVariant, builder, "secondaryFixed=");
        ColorFormat.appendColor(this.secondaryFixed, builder, "secondaryFixedDim=");
        ColorFormat.appendColor(this.secondaryFixedDim, builder, "onSecondaryFixed=");
        ColorFormat.appendColor(this.onSecondaryFixed, builder, "onSecondaryFixedVariant=");
        ColorFormat.appendColor(this.onSecondaryFixedVariant, builder, "tertiaryFixed=");
        ColorFormat.appendColor(this.tertiaryFixed, builder, "tertiaryFixedDim=");
        ColorFormat.appendColor(this.tertiaryFixedDim, builder, "onTertiaryFixed=");
        // This call writes the label onTertiaryFixedVariant= and no later appendColor call
        // supplies its value, so the next line finishes the entry.
        ColorFormat.appendColor(this.onTertiaryFixed, builder, "onTertiaryFixedVariant=");
        // The last color has no label after it, so it is formatted directly with
        // ColorValue.describe and the closing parenthesis is appended. Adding a field after it
        // means turning this line into another appendColor call and moving the describe step to
        // the new last field.
        return builder.append((Object) ColorValue.describe(this.onTertiaryFixedVariant)).append(')').toString();
    }
}
