/*
 * Supplies the per-index content of the person-size grid. For index i it reads the item from
 * $items, builds remembered no-argument click and long-click callbacks bound to that item, and
 * draws it with PhotoIdScreenKt.PhotoIdPersonSizeItem. The body is skipped when scope and index
 * both report unchanged, and a null long-click function leaves the cell without a long-click
 * callback.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.bean.PossPortVisa;

import java.util.List;

import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.EmptyMarker;
import unnamed.EmptyValue;
import unnamed.FourArgFunction;
import unnamed.Function1;
import unnamed.LazyGridItemScope;
import unnamed.Provider2;
import unnamed.Unit;

public final class PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$5 implements FourArgFunction {
    final List $items;
    final Function1 $onItemClick$inlined;
    final Function1 $onItemLongClick$inlined;

    public PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$5(List list, Function1 onItemClick, Function1 onItemLongClick) {
        $items = list;
        $onItemClick$inlined = onItemClick;
        $onItemLongClick$inlined = onItemLongClick;
    }

    public final void invoke(LazyGridItemScope scope, int i, Composer $composer, int changed) {
        int dirty;
        // Bits 1-3 track the grid scope and bits 4-6 the index, with 4 or 32 meaning changed and 2
        // or 16 unchanged. The caller's bits are kept whenever it already filled a slot.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) $composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) $composer).changedInt(i) ? 32 : 16;
        }
        // Only a masked value of 146 (2 + 16 + 128, force clear) skips. With changed 128 and an
        // unchanged scope but a changed index, dirty becomes 162, masks to 130, and the cell is
        // drawn.
        boolean shouldRun = (dirty & 147) != 146;
        int forced = dirty & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(forced, shouldRun)) {
            PossPortVisa item = (PossPortVisa) $items.get(i);
            composer.startReplaceGroup(-1244652980);
            // The click callback is rebuilt when onItemClick or the item differs from the last
            // composition, or when the slot is still empty. Otherwise the remembered instance is
            // reused.
            boolean changedInstance = composer.changed($onItemClick$inlined) | composer.changed(item);
            Object value = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (changedInstance || value == empty) {
                value = new PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$1$1($onItemClick$inlined, item);
                composer.updateRememberedValue(value);
            }
            Provider2 onClick = (Provider2) value;
            Provider2 provider2;
            // The two replace groups use different keys, so the remembered long-click callback
            // exists only while a long-click function is present. Each branch closes its own
            // group.
            if ($onItemLongClick$inlined == null) {
                composer.startReplaceGroup(-1244511188);
                composer.end(false);
                provider2 = null;
            } else {
                composer.startReplaceGroup(-1244511187);
                Function1 function1 = $onItemLongClick$inlined;
                boolean changedOnLongClick = composer.changed(function1) | composer.changed(item);
                Object value2 = composer.rememberedValue();
                if (changedOnLongClick || value2 == empty) {
                    value2 = new PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$2$1$1(function1, item);
                    composer.updateRememberedValue(value2);
                }
                provider2 = (Provider2) value2;
                composer.end(false);
            }
            PhotoIdScreenKt.PhotoIdPersonSizeItem(item, onClick, provider2, composer, 0, 0);
            composer.end(false);
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
