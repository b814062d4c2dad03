/*
 * Holds a keyboard type and an IME action as ints; a constructor mask can replace either one with
 * its default. equals and hashCode use only these two fields. toString prints both by name next to
 * fixed placeholder text for the other keyboard settings.
 */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int defaultsMask) {
        // Bits 4 and 8 of the mask select the default keyboard type and IME action.
        int resolvedType = (defaultsMask & 4) != 0 ? 0 : keyboardType;
        int resolvedAction = (defaultsMask & 8) != 0 ? -1 : imeAction;
        // For example, mask 12 gives type 0 and action -1 whatever the arguments are, while mask 4
        // keeps the given action.
        this.keyboardType = resolvedType;
        this.imeAction = resolvedAction;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof KeyboardOptions) {
                KeyboardOptions keyboardOptions = (KeyboardOptions) o;
                if (this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds a constant derived from -1 (times 961, which is 31 squared) and then the type and
        // the action, with multipliers 31 and 29791 (31 cubed); equal objects therefore get equal
        // hashes.
        int seed = Integer.hashCode(-1) * 961;
        int partial = HashHelper.combine(this.keyboardType, seed, 31);
        return HashHelper.combine(this.imeAction, partial, 29791);
    }

    @Override
    public final String toString() {
        // Only keyboardType and imeAction vary; every other field prints as fixed text.
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypeNames.nameOf(this.keyboardType) + ", imeAction=" + ImeActionNames.nameOf(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
