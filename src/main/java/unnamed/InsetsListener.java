/*
 * Routes window inset handling to one of two helpers chosen by mode, passing value along with the
 * view and the insets.
 */
package unnamed;

import android.view.View;

import com.ixmevan.colour.printer.feature.gallery.PictureSelectorInsetsHelper;
import com.yalantis.ucrop.UCropActivity;

public final class InsetsListener implements InsetsApplyCallback {
    public final int mode;
    public final int value;

    /**
     * The first argument becomes value and the second becomes mode.
     */
    public InsetsListener(int l, int i) {
        this.mode = i;
        this.value = l;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot windowInsetsCompat) {
        // Mode 0 uses the picture selector's bottom inset helper, and every other mode goes to the
        // crop activity helper.
        switch (this.mode) {
            case 0:
                return PictureSelectorInsetsHelper
                        .applyBottomInsetsListener(this.value, v, windowInsetsCompat);
            default:
                return UCropActivity.OooO0oo(this.value, v, windowInsetsCompat);
        }
    }
}
