package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Helper class for accessing the Autofill API, which requires API 26. Below API 26 it returns null.
 */
public abstract class AutofillHelper {

    public static FontProvider cachedFlags;

    static public ValueHolder6 autofillIdOf(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = Api26Impl.getAutofillId(view);
            return new ValueHolder6(autofillId);
        }
        return null;
    }
}
