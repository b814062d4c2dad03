/*
 * Seconds-field format structure whose constructor arguments depend on a kotlinx.datetime Padding,
 * and whose equality and hash depend only on that padding.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedFormat extends DateTimeFormatStructure {

    public final Padding padding;

    public PaddedFormat(Padding padding) {
    	// ZERO passes 2 and null as the last two arguments, SPACE passes 1 and 2, and NONE passes
    	// 1 and null.
    	super(DateTimeFields.secondField,
    			padding == Padding.ZERO ? 2 : 1,
    			padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object other) {
    	boolean equal = false;
    	if (other instanceof PaddedFormat) {
    		Padding thatPadding = ((PaddedFormat)other).padding;
    		// Padding is an enum, so comparing references is enough for equality.
    		if (this.padding == thatPadding) {
    			equal = true;
    		}
    	}
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
