/*
 * Maps an index to a content type by applying $contentType to $items.get(i), and the boxed
 * overload unboxes a Number index first. PhotoIdPersonSizeSection$lambda$0$0 builds it around the
 * null-returning $1, so every index yields null.
 */
package com.ixmevan.colour.printer.ui.screen;

import java.util.List;

import unnamed.Function1;

public final class PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$4 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$4(Function1 contentType, List list) {
        $contentType = contentType;
        $items = list;
    }

    public final Object invoke(int i) {
        return $contentType.invoke($items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
