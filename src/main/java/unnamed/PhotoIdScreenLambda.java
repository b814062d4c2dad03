/*
 * Composable lambda that stores the arguments for one of two photo-ID screen sections and calls it
 * when invoked with a composer and change flags. kind 0 selects photoIdPersonSizeSection, and any
 * other kind selects photoIdPassportVisaSection. Both receive the same stored items, both
 * callbacks, index and count.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.PhotoIdScreenKt;

import java.util.List;

public final class PhotoIdScreenLambda implements SuspendFunction2 {

    public final List items;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final int index;
    public final int count;
    public final int kind;

    public PhotoIdScreenLambda(
            List items,
            Function1 onPrimary,
            Function1 onSecondary,
            int index,
            int count,
            int kind
    ) {
        this.kind = kind;
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return PhotoIdScreenKt.photoIdPersonSizeSection(
                        items,
                        onPrimary,
                        onSecondary,
                        index,
                        count,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            default:
                return PhotoIdScreenKt.photoIdPassportVisaSection(
                        items,
                        onPrimary,
                        onSecondary,
                        index,
                        count,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
        }
    }
}
