/*
 * Pairs a PossPortVisa item with the function given as onItemLongClick and stored in $it. invoke
 * calls that function with the item and returns Unit.INSTANCE, so it can serve as a no-argument
 * Provider2.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.bean.PossPortVisa;

import unnamed.Function1;
import unnamed.Provider2;
import unnamed.Unit;

final class PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$2$1$1 implements Provider2 {
    final Function1 $it;
    final PossPortVisa $item;

    public PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$2$1$1(Function1 onItemLongClick, PossPortVisa item) {
        $it = onItemLongClick;
        $item = item;
    }

    public final void invoke_2() {
        $it.invoke($item);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
