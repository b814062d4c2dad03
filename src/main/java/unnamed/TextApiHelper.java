/*
 * Static wrappers around Android text APIs. They create builders for TextClassificationContext and
 * PrecomputedText.Params, and turn on fallback line spacing for a StaticLayout.Builder.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;

public abstract class TextApiHelper {
    public static TextClassificationContext.Builder newClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildPrecomputed(PrecomputedText.Params.Builder builder) {
        // The built Params object is discarded; only the build call itself takes place.
        builder.build();
    }

    public static void noOp() {
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
