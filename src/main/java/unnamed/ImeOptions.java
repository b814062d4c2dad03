/*
 * Holds the immutable keyboard settings of a text field: a single-line flag, a capitalization
 * code, an auto-correct flag, a keyboard type code, an IME action code and a hint locale list.
 * Instances are compared field by field, hashed from the same six values and printed with readable
 * names for the integer codes. A shared DEFAULT instance is built once when the class loads.
 */
package unnamed;

/**
 * Keyboard options of a text field: single line, capitalization, auto correct, keyboard type,
 * IME action and the hint locales for the software keyboard.
 */
public final class ImeOptions {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public final LocaleList2 hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList2 hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    public static final ImeOptions DEFAULT;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) other;
        // All six fields must match, and the locale lists are compared through
        // ObjectsUtil.areEqual rather than by reference.
        return this.singleLine == imeOptions.singleLine &&
                this.capitalization == imeOptions.capitalization &&
                this.autoCorrect == imeOptions.autoCorrect &&
                this.keyboardType == imeOptions.keyboardType &&
                this.imeAction == imeOptions.imeAction &&
                ObjectsUtil.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order singleLine, capitalization, autoCorrect, keyboardType,
        // imeAction through the helper calls, using 31 at each step and 31 * 31 at the outermost.
        // It then adds the hash of the locale list's locales.
        return this.hintLocales.locales.hashCode() + TextBuilders.hashCombine(this.imeAction, TextBuilders.hashCombine(this.keyboardType,
                HashUtil.combineBoolean(TextBuilders.hashCombine(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31),
                31, this.autoCorrect), 31), 31 * 31);
    }

    @Override
    public final String toString() {
        // The integer codes are turned into names by the helper classes, and platformImeOptions is
        // always printed as null.
        return "ImeOptions(" +
                "singleLine=" + this.singleLine + ", " +
                "capitalization=" + CapitalizationNames.nameOf(this.capitalization) + ", " +
                "autoCorrect=" + this.autoCorrect + ", " +
                "keyboardType=" + KeyboardTypeNames.nameOf(this.keyboardType) + ", " +
                "imeAction=" + ImeActionNames.nameOf(this.imeAction) + ", " +
                "platformImeOptions=" + null + ", " +
                "hintLocales=" + this.hintLocales +
                ')';
    }

    static {
        // The defaults are single line off, auto correct on, the listed integer codes and the
        // default locale list.
        ImeOptions imeOptions = new ImeOptions(false, 0, true, 1, 1, LocaleList2.DEFAULT);
        DEFAULT = imeOptions;
    }
}
