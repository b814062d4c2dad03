/*
 * Holds a PossPortVisa, two callbacks and two ints, and on invoke forwards them with the composer
 * and an int to one of two PhotoIdScreenKt item functions.
 */
package unnamed;

import com.ixmevan.colour.printer.bean.PossPortVisa;
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreenKt;

public final class PhotoIdScreenFunction implements Func2 {

    public final int arity;
    public final PossPortVisa possPortVisa;
    public final ScreenCallback firstCallback;
    public final ScreenCallback secondCallback;
    public final int firstValue;
    public final int secondValue;

    public PhotoIdScreenFunction(final PossPortVisa possPortVisa, final ScreenCallback firstCallback, final ScreenCallback secondCallback, final int firstValue, final int secondValue, final int arity) {
        this.arity = arity;
        this.possPortVisa = possPortVisa;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // arity 0 renders the person-size item, and any other value renders the passport/visa
        // item.
        switch (this.arity) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) o;
                // Unboxing the second argument throws on null, and casting it throws on a
                // non-Integer.
                int intValue = (Integer) o2;
                return PhotoIdScreenKt.photoIdPersonSizeItem(this.possPortVisa, this.firstCallback, this.secondCallback, this.firstValue, this.secondValue, composer, intValue);
            }
            default: {
                ComposerHandle composer = (ComposerHandle) o;
                int intValue = (Integer) o2;
                return PhotoIdScreenKt.photoIdPassportVisaItem(this.possPortVisa, this.firstCallback, this.secondCallback, this.firstValue, this.secondValue, composer, intValue);
            }
        }
    }
}
