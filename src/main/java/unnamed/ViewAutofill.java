/*
 * Static pass-throughs that read and set a View's autofill importance hint.
 */
package unnamed;

import android.view.View;

public abstract class ViewAutofill {
    public static int getAutofillImportance(View view) {
        return view.getImportantForAutofill();
    }

    public static void setAutofillImportance(View v, int newHint) {
        v.setImportantForAutofill(newHint);
    }
}
