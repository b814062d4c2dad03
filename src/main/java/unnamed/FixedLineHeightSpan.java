/*
 * Android span that forces each line's ascent-to-descent height to the ceiling of a fixed value,
 * scaling ascent and descent proportionally.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fm) {
        int i5 = fm.descent - fm.ascent;
        // A zero or negative font height leaves the metrics unchanged and avoids division by zero.
        if (i5 <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        // For ascent -8, descent 2 and lineHeight 15, descent becomes 3 and ascent becomes -12.
        int ceil2 = (int) Math.ceil((double) fm.descent * ((ceil * 1.0f) / i5));
        fm.descent = ceil2;
        fm.ascent = ceil2 - ceil;
    }
}
