/*
 * Wraps an optional text transformation so that its output is also passed through the shared emoji
 * replacer before display. The delegate runs first, and then the replacer runs over the whole
 * transformed text. Focus changes are forwarded only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class BidiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public BidiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence charSequence2 = charSequence;
        // In the layout editor the text is returned untouched, skipping both the delegate and the
        // replacer.
        if (view.isInEditMode()) {
            return charSequence2;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence2 = transformationMethod.getTransformation(charSequence2, view);
        }
        // Replacement runs only when there is a result and the replacer's load state is 1.
        // Otherwise the delegate's output is returned as it is.
        if (charSequence2 != null && EmojiReplacer.getInstance().getLoadState() == 1) {
            EmojiReplacer instance = EmojiReplacer.getInstance();
            charSequence2 = instance.process(0, charSequence2.length(), 0, charSequence2);
        }
        return charSequence2;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
