package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
	public static TextClassifier getTextClassifierFor(TextView mngr) {
		// Falls back to the no-op classifier when the service is unavailable
		TextClassificationManager ctxtMngr = mngr.getContext().getSystemService(TextClassificationManager.class);

		// getSystemService may return null, hence the check before use.
		if (ctxtMngr != null) return ctxtMngr.getTextClassifier();

		return TextClassifier.NO_OP;
	}
}
