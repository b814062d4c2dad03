/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the transformation is wrapped in BidiTransformationMethod and this helper's EmojiFilter
 * is appended to the filters. When disabled, the wrapper is unwrapped and EmojiFilter instances
 * are stripped. setEnabled applies both changes to the view, and setAllCaps rewraps only the
 * transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends CoroutineUtils {
    public final TextView textView;
    /**
     * Starts true. Only setEnabled changes it, and only setEnabled pushes the change to the view.
     */
    public boolean enabled;
    public final EmojiFilter emojiFilter;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiFilter(textView);
    }

    @Override // unnamed.CoroutineUtils
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Password transformations and already-wrapped ones are returned as given, so repeated
            // calls never nest wrappers.
            return ((transformationMethod instanceof BidiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new BidiTransformationMethod(transformationMethod);
        }
        if (transformationMethod instanceof BidiTransformationMethod) {
            // Removes exactly one wrapper level, returning the method that was wrapped.
            return ((BidiTransformationMethod) transformationMethod).originalMethod;
        }
        return transformationMethod;
    }

    @Override // unnamed.CoroutineUtils
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!this.enabled) {
            // Records the index of every EmojiFilter in the array, including instances other than
            // this helper's.
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof EmojiFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // When no EmojiFilter is present, the original array is returned rather than a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            // The result is shorter by the number of removed filters. Example: three filters with
            // an EmojiFilter at index 1 give a two-element array holding indexes 0 and 2.
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        int i4 = 0;
        // The array is searched by identity for this helper's own filter. If it is found, the
        // array is returned unchanged. Otherwise a copy one longer is returned with the filter
        // last, so two filters become three.
        while (true) {
            EmojiFilter filter = this.emojiFilter;
            if (i4 >= length2) {
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                inputFilterArr3[length2] = filter;
                return inputFilterArr3;
            }
            if (inputFilterArr[i4] == filter) {
                return inputFilterArr;
            }
            i4++;
        }
    }

    @Override // unnamed.CoroutineUtils
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // unnamed.CoroutineUtils
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView view = this.textView;
        // The view's current transformation and filters are read back through the two helpers, so
        // the view is updated in place on each toggle.
        view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        view.setFilters(getFilters(view.getFilters()));
    }

    @Override // unnamed.CoroutineUtils
    public final void setAllCaps(boolean z) {
        // Passing false leaves the transformation untouched.
        if (z) {
            TextView view = this.textView;
            view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        }
    }
}
