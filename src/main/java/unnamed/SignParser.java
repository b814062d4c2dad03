/*
 * Reads an optional sign at startIndex. A '-' sends TRUE and a '+' sends FALSE to the setter for
 * the descriptor, and the index after the sign is returned. At the end of the text, startIndex
 * comes back unchanged. Any other character yields an IndexedValue2 with startIndex and a
 * CharParser for that character.
 */
package unnamed;

public final class SignParser implements Parser {

    public final LayerPropertyUpdater setter;

    public final String description;

    public SignParser(LayerPropertyUpdater updaterFunc, String name) {
        this.setter = updaterFunc;
        this.description = name;
    }

    @Override
    public final Object parse(Descriptor descriptor, CharSequence charSequence, int startIndex) {
        // getClass() acts as a null check, throwing NullPointerException before any indexing.
        charSequence.getClass();
        if (startIndex >= charSequence.length()) {
            return startIndex;
        }

        final char sign = charSequence.charAt(startIndex);
        final LayerPropertyUpdater updaterFunc = this.setter;

        if (sign == '-') {
            updaterFunc.invoke(descriptor, Boolean.TRUE);
            return startIndex + 1;
        }
        if (sign == '+') {
            updaterFunc.invoke(descriptor, Boolean.FALSE);
            return startIndex + 1;
        }

        return new IndexedValue2(startIndex, new CharParser(this, sign));
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
