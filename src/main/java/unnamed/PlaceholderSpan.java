/*
 * Reserves space in text layout and draws nothing. getSize records the paint's font metrics, marks
 * the span laid out, copies those metrics into the caller's FontMetricsInt and returns the width.
 * getWidth and getHeight throw until getSize has run, and getFontMetrics throws while no metrics
 * are recorded.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {

    public int height;

    public boolean laidOut;

    public FontMetricsInt fontMetrics;

    public int width;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Rejects metrics whose descent does not lie below the ascent, since that means a zero or
        // negative line height.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Require.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) (float) Math.ceil(0.0D);
        this.height = (int) (float) Math.ceil(((float)0));
        // fm may be null when the caller only needs the width; in that case only the width is
        // returned.
        if (fm != null) {
            fm.ascent = this.getFontMetrics().ascent;
            fm.descent = this.getFontMetrics().descent;
            fm.leading = this.getFontMetrics().leading;
            // Ascent is measured upward as a negative offset, so lowering it to -height makes the
            // line tall enough to hold the span above the baseline.
            if (fm.ascent > -this.getHeight()) {
                fm.ascent = -this.getHeight();
            }

            // Top and bottom are widened so they cover the ascent and descent that were possibly
            // adjusted.
            fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
        }

        return this.getWidth();
    }

    /**
     * Intentionally empty: the span only takes up space.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    public FontMetricsInt getFontMetrics() {
        FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            ObjectsUtil.throwUninitialized("fontMetrics");
            throw null;
        }
        return metrics;
    }

    public int getHeight() {
        if (!this.laidOut) {
            Require.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    public int getWidth() {
        if (!this.laidOut) {
            Require.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
