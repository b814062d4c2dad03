/*
 * A text span that sets either font feature settings or a typeface on the paint, applying the same
 * change when drawing and when measuring so measured widths match what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
	public final int kind;
	public final Object value;

	public TextStyleSpan(int kind, Object value) {
		super();
		this.kind = kind;
		this.value = value;
	}

	public void updateDrawState(TextPaint textPaint) {
		int kind = this.kind;
		Object value = this.value;
		// Kind 0 needs a String value; any other kind needs a Typeface, or the cast throws
		// ClassCastException.
		switch (kind) {
		case 0: 
			textPaint.setFontFeatureSettings((String) value);
			return;
		default: 
			textPaint.setTypeface((Typeface) value);
			return;
		}
	}

	public void updateMeasureState(TextPaint textPaint) {
		int kind = this.kind;
		Object value = this.value;
		switch (kind) {
		case 0: 
			textPaint.setFontFeatureSettings((String) value);
			return;
		default: 
			textPaint.setTypeface((Typeface) value);
			return;
		}
	}
}
