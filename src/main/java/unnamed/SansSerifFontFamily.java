package unnamed;

/**
 * The Android default SansSerif font family.
 */
public final class SansSerifFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        // Every instance returns this same fixed text.
        return "FontFamily.SansSerif";
    }
}
