/*
 * Text span with two modes chosen at construction. Mode 0 shifts the baseline by scale times the
 * font ascent, and any other mode adds scale to the text skew. The measure and draw hooks apply
 * the same change, so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaledTextSpan extends MetricAffectingSpan {
    public final float scale;
    public final int mode;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (this.mode != 0) {
            // Adds to the existing skew rather than replacing it, so nested spans combine their
            // skews.
            textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
            return;
        }
        // ascent() is negative, so a positive scale moves the baseline up, and ceil rounds toward
        // zero here. For example, ascent -21 and scale 0.5 give ceil(-10.5) = -10.
        textPaint.baselineShift += (int) (float) Math.ceil((double) (textPaint.ascent() * scale));
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        if (this.mode != 0) {
            textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
            return;
        }
        textPaint.baselineShift += (int) (float) Math.ceil((double) (textPaint.ascent() * scale));
    }

    public ScaledTextSpan(float f, int i) {
        super();
        this.mode = i;
        this.scale = f;
    }
}
