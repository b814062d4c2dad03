/*
 * Adapts a per-item span function to a per-index one. For index i it calls $span with the grid
 * scope and $items.get(i) and reads the resulting GridItemSpan's packedValue. The two-argument
 * invoke unboxes the Number index and wraps that long in a new GridItemSpan.
 */
package com.ixmevan.colour.printer.ui.screen;

import java.util.List;

import unnamed.GridItemSpan;
import unnamed.GridSpanScope;
import unnamed.SuspendFunction2;

public final class PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$3 implements SuspendFunction2 {
    final SuspendFunction2 $span;
    final List $items;

    public PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$3(SuspendFunction2 span, List list) {
        $span = span;
        $items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long value = invoke___orMbw((GridSpanScope) obj, ((Number) obj2).intValue());
        return new GridItemSpan(value);
    }

    public final long invoke___orMbw(GridSpanScope scope, int i) {
        return ((GridItemSpan) $span.invoke(scope, $items.get(i))).packedValue;
    }
}
