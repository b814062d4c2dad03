/*
 * Single callback type for two photo-ID screen sections. Kind 0 expects a ScreenContext and builds
 * the person size section. Any other kind expects a PhotoScope and builds the passport and visa
 * section. In both cases the list and the two callbacks are passed through unchanged, in the same
 * order.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.PhotoIdScreenKt;

import java.util.List;

public final class PhotoIdLambda implements q01 {
    public final int kind;
    public final List items;
    public final q01 first;
    public final q01 second;

    public PhotoIdLambda(List list, q01 function1, q01 function12, int i) {
        this.kind = i;
        this.items = list;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScreenContext screenContext = (ScreenContext) obj;
                q01 function12 = this.second;
                return PhotoIdScreenKt.personSizeSectionContent(this.items, this.first, function12, screenContext);
            default:
                PhotoScope photoScope = (PhotoScope) obj;
                q01 function13 = this.second;
                return PhotoIdScreenKt.passportVisaSectionContent(this.items, this.first, function13, photoScope);
        }
    }
}
