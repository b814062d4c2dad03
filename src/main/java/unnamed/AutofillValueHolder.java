/*
 * Wraps one platform AutofillValue in a holder whose final field is set only by the constructor.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder
{
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value)
    {
        this.value = value;
    }
}
