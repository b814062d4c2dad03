/*
 * Returns null for any item. PhotoIdPersonSizeSection$lambda$0$0 wraps its shared INSTANCE as the
 * content-type function, so every person-size grid entry gets a null content type.
 */
package com.ixmevan.colour.printer.ui.screen;

import unnamed.Function1;

public final class PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$1 implements Function1 {
    public static final PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$1 INSTANCE = new PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
