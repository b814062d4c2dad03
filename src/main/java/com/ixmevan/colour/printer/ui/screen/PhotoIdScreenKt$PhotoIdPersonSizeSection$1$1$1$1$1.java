/*
 * Holds one PossPortVisa item with the click function it should go to, so a one-argument callback
 * can stand where a no-argument Provider2 is expected. invoke passes the stored item to
 * $onItemClick and returns Unit.INSTANCE.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.bean.PossPortVisa;

import unnamed.Function1;
import unnamed.Provider2;
import unnamed.Unit;

final class PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$1$1 implements Provider2 {
    final Function1 $onItemClick;
    final PossPortVisa $item;

    public PhotoIdScreenKt$PhotoIdPersonSizeSection$1$1$1$1$1(Function1 onItemClick, PossPortVisa item) {
        $onItemClick = onItemClick;
        $item = item;
    }

    public final void invoke_2() {
        $onItemClick.invoke($item);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
