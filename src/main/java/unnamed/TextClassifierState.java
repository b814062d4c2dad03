/*
 * Mutable holder that pairs a TextView with a TextClassifier; both fields start out null.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierState {
    public TextView textView;

    public TextClassifier textClassifier;
}
