/*
 * A four-argument function that casts its arguments, in order, to SelectionHost, Context,
 * SelectedTextType and LocaleList2 and builds a new SelectionItem from them; an argument of
 * another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

public final class SelectionContainerFactory implements FourArgFunction {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SelectionItem selection = new SelectionItem(
            (SelectionHost) p1,
            (Context) p2,
            (SelectedTextType) p3,
            (LocaleList2) p4
        );
        return selection;
    }
}
