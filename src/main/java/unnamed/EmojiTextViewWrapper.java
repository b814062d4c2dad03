/*
 * Routes TextView emoji and all-caps calls to a TextViewEmojiHelper only when EmojiProcessor
 * reports it is configured; otherwise input filters and transformation methods pass through
 * unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewWrapper extends CoroutineUtils {
    public final TextViewEmojiHelper helper;

    public EmojiTextViewWrapper(TextView textView) {
        helper = new TextViewEmojiHelper(textView);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return !(EmojiProcessor.isConfigured())
                ? inputFilterArr
                : helper.filterInputs(inputFilterArr);
    }

    /**
     * Reads the helper flag directly, whether or not EmojiProcessor is configured.
     */
    @Override
    public final boolean isAllCaps() {
        return helper.enabled;
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return !(EmojiProcessor.isConfigured())
                ? transformationMethod
                : helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final void setAllCapsEnabled(boolean z) {
        // When unconfigured, the flag is only stored, so isAllCaps still reports it later.
        if (!(EmojiProcessor.isConfigured())) {
            helper.enabled = z;
        } else {
            helper.setAllCapsEnabled(z);
        }
    }

    @Override
    public final void updateEnabled(boolean z) {
        // Enable changes are dropped, not stored, while EmojiProcessor is unconfigured.
        if (!(EmojiProcessor.isConfigured())) {
            return;
        }
        helper.updateEnabled(z);
    }
}
