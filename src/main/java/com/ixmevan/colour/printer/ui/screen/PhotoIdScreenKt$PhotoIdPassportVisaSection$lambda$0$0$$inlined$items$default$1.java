/*
 * Content-type function that returns null for any item. PhotoIdPassportVisaSection$lambda$0$0
 * wraps its shared INSTANCE, so every passport-visa row entry gets a null content type.
 */
package com.ixmevan.colour.printer.ui.screen;

import unnamed.Function1;

public final class PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$1 implements Function1 {
    public static final PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$1 INSTANCE = new PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
