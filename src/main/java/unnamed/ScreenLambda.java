/*
 * Packs the arguments for one of three screen-drawing functions so they can be called later with a
 * Composer and a change value. The kind field picks GuideScreenKt.drawTitleTab,
 * PhotoIdScreenKt.photoIdRegularSizeSection or TfGalleryScreenKt.tfGallerySection. invoke casts
 * the stored first, second and third values to the types the chosen function expects.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.GuideScreenKt;
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreenKt;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

import java.util.List;

public final class ScreenLambda implements SuspendFunction2 {

    // Selects which screen function invoke() calls.
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Argument second;
    public final Object third;
    public final int count;
    public final int index;

    /**
     * Builds the gallery form (kind 2): the title goes to first, the callback to third and the
     * provider to second, matching the casts in the default branch.
     */
    public ScreenLambda(String title, boolean available, Function1 t, Provider2 argument, int field, int arguments) {
        this.kind = 2;
        this.first = title;
        this.flag = available;
        this.third = t;
        this.second = argument;
        this.count = field;
        this.index = arguments;
    }

    /**
     * changedArg is unboxed through an Integer cast, and a kind paired with field values of the
     * wrong types fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                String title = (String) first;
                Provider2 provider = (Provider2) second;
                ChainedModifier modifier = (ChainedModifier) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // count and index are passed through unchanged as the two int parameters just
                // before the composer.
                return GuideScreenKt.drawTitleTab(title, this.flag, provider, modifier, this.count, this.index, composer, changed);
            case 1:
                List items = (List) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Composer photoComposer = (Composer) composerArg;
                int photoChanged = (Integer) changedArg;
                return PhotoIdScreenKt.photoIdRegularSizeSection(items, this.flag, firstCallback, secondCallback, this.count, this.index, photoComposer, photoChanged);
            // Every kind other than 0 and 1 is handled as the gallery case.
            case 2:
            default:
                String galleryTitle = (String) first;
                Function1 callback = (Function1) third;
                Provider2 galleryProvider = (Provider2) second;
                Composer galleryComposer = (Composer) composerArg;
                int galleryChanged = (Integer) changedArg;
                return TfGalleryScreenKt.tfGallerySection(galleryTitle, this.flag, callback, galleryProvider, this.count, this.index, galleryComposer, galleryChanged);
        }
    }

    /**
     * The caller must supply values whose types match the chosen kind, because invoke casts them
     * without checking.
     */
    public ScreenLambda(Object first, boolean flag, Argument second, Object third, int count, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.count = count;
        this.index = index;
    }
}
