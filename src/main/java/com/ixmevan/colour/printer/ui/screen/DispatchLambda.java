/*
 * Routes a one-argument callback to one of two handlers chosen by kind, passing on two captured
 * values plus the ContentScope argument.
 */
package com.ixmevan.colour.printer.ui.screen;

import unnamed.ConfigSource;
import unnamed.ContentScope;
import unnamed.DeviceItem;
import unnamed.GalleryImage;
import unnamed.UnaryCallback;

public final class DispatchLambda implements UnaryCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 starts a device drag; any other value, not just 1, is treated as an image tap.
        switch (this.kind) {
            case 0:
                return DeviceManagerScreenKt$DeviceListSection$2$1$2$1$1.onDragStart((DeviceItem) this.first, (ConfigSource) this.second, (ContentScope) obj);
            default:
                return TfGalleryScreenKt$ImageGridItem$2$1$1.dispatchImageTap((GalleryImage) this.first, (UnaryCallback) this.second, (ContentScope) obj);
        }
    }

    /**
     * The arguments come in the order first, kind, second, unlike the fields. The casts in invoke
     * throw ClassCastException if first or second does not match the chosen kind.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
