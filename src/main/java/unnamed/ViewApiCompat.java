/*
 * Static wrappers that each forward to one Android framework or AppCompat call, so callers reach
 * those methods through this class only: an asynchronous Handler, a Bitmap from a Picture, display
 * cutout rectangles and safe insets, locale digit strings, Icon fields, text baseline and metrics
 * settings, notification action semantics and view configuration values.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public abstract class ViewApiCompat {

    public static Handler createAsyncHandler(Looper looper) {
        // Messages sent to this handler are asynchronous, so synchronization barriers on the
        // looper do not hold them back.
        return Handler.createAsync(looper);
    }

    public static Bitmap createBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * Each safe inset is a pixel distance from that screen edge that content must keep clear to
     * avoid the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    /**
     * Returns the locale's digit strings for zero through nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * The Icon wrappers take Object and cast it, so a non-Icon argument throws ClassCastException;
     * the resource package and id are readable only for resource icons.
     */
    public static String getIconResPackage(Object iconObject) {
        return ((Icon) iconObject).getResPackage();
    }

    public static int getIconResId(Object iconObject) {
        return ((Icon) iconObject).getResId();
    }

    public static int getIconType(Object iconObject) {
        return ((Icon) iconObject).getType();
    }

    public static Uri getIconUri(Object iconObject) {
        return ((Icon) iconObject).getUri();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        // Sets the action's semantic action to SEMANTIC_ACTION_NONE.
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

}
