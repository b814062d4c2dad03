/*
 * Turns an item index into a key by applying $key to the element at that index of $items. The
 * Object overload unboxes a Number first, and an index outside the list fails in List.get.
 */
package com.ixmevan.colour.printer.ui.screen;

import java.util.List;

import unnamed.Function1;

public final class PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$2(Function1 key, List list) {
        $key = key;
        $items = list;
    }

    public final Object invoke(int i) {
        return $key.invoke($items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
