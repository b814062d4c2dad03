/*
 * Connects a TextView to a RingBuffer built from that same view and forwards filter, flag and
 * enable calls to the ChannelFactory held in the buffer's factory field. loadFromAttributes reads
 * the emoji flag from the view's styled attributes and then passes it on through setEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    public final TextView textView;

    public final RingBuffer helper;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new RingBuffer(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // The factory is cast on each call, so it must be a ChannelFactory or this throws
        // ClassCastException.
        return ((ChannelFactory) this.helper.factory).getFilters(inputFilterArr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        // Uses the caller's default style attribute with no fallback style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeStyleable.AppCompatTextView, i, 0);
        // Emoji support stays enabled unless the attribute turns it off
        boolean z = true;
        try {
            int i2 = ThemeStyleable.AppCompatTextView_emojiCompatEnabled;
            if (obtainStyledAttributes.hasValue(i2)) {
                z = obtainStyledAttributes.getBoolean(i2, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the value throws.
            obtainStyledAttributes.recycle();
        }
        // Runs after recycling; with no attribute set, z stays true.
        setEnabled(z);
    }

    public final void setFlag(boolean z) {
        ((ChannelFactory) this.helper.factory).setFlag(z);
    }

    public final void setEnabled(boolean z) {
        ((ChannelFactory) this.helper.factory).setEnabled(z);
    }

}
