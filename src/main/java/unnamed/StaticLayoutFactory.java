/*
 * Builds a StaticLayout for the whole text at the given width. Line spacing, font padding, break
 * strategy and hyphenation frequency are copied from the TextView. The direction helper may then
 * adjust the builder before it is built.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
    public static StaticLayout buildStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int width, int maxLines, TextView textView, TextPaint textPaint, TextDirectionImplBase textDirectionImplBase) {
        StaticLayout.Builder breakStrategy = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width).setAlignment(alignment).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy());
        breakStrategy.setHyphenationFrequency(textView.getHyphenationFrequency());
        // -1 means no line limit and becomes Integer.MAX_VALUE. Any other value is passed through
        // unchanged.
        if (maxLines == -1) {
            maxLines = Integer.MAX_VALUE;
        }
        breakStrategy.setMaxLines(maxLines);
        // If apply throws ClassCastException, the layout is still built with the settings made
        // before that call.
        try {
            textDirectionImplBase.apply(breakStrategy, textView);
        } catch(ClassCastException ignored) {
            // keep the builder as configured so far
        }
        return breakStrategy.build();
    }
}
