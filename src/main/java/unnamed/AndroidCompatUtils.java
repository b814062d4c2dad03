/*
 * Static helpers that each apply one Android framework setting to a view, view structure,
 * configuration or new bitmap on behalf of callers.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class AndroidCompatUtils {
    public static final void enableAutofill(AndroidComposeView view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the autofill framework treats this view as one
        // to fill.
        view.setImportantForAutofill(1);
    }

    public static final AutofillManager.AutofillCallback toAutofillCallback(Object object) {
        AutofillManager.AutofillCallback callback;
        // Unchecked cast: an object that is not an AutofillCallback throws ClassCastException
        // here.
        callback = (AutofillManager.AutofillCallback)object;
        return callback;
    }

    public static final void setPasswordInputType(ViewStructure viewStructure) {
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
        viewStructure.setInputType(129);
    }

    public static final void setColorMode(Configuration $this$_set_colorMode_, int value) {
        $this$_set_colorMode_.colorMode = value;
    }

    public static final Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // With null display metrics no display density is applied, and true asks for an alpha
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace);

        return bitmap;
    }
}
