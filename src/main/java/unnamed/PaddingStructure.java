/*
 * Date-time format structure for one padding choice; equals and hashCode depend only on that
 * padding value.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingStructure extends DateTimeFormatStructure {

    public final Padding padding;

    public PaddingStructure(Padding padding) {
        // ZERO passes 2 as the second argument and every other padding passes 1; only SPACE passes
        // 2 as the third argument, and the others pass null.
        super(FormatFieldSpecs.defaultField, padding != Padding.ZERO ? 1 : 2, padding == Padding.SPACE ? 2 : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddingStructure) {
            return this.padding == ((PaddingStructure) other).padding;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
