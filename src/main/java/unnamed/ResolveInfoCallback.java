/*
 * Function object that captures a context, a resolve info, a default flag, a label and a time.
 * When invoked, it forwards them, with the time wrapped in Dimens2, to
 * EmptyInsets.resolveInfoHandler, then closes its argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoCallback implements q01 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isDefault;
    public final String label;
    public final long timeMillis;

    public ResolveInfoCallback(Context context, ResolveInfo resolveInfo, boolean isDefault, String label, long timeMillis) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isDefault = isDefault;
        this.label = label;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Closeable2, otherwise the cast throws ClassCastException.
        Closeable2 closeable2 = (Closeable2) argument;
        EmptyInsets.resolveInfoHandler.invoke(
            this.context,
            this.resolveInfo,
            this.isDefault,
            this.label,
            new Dimens2(this.timeMillis)
        );
        // Closing happens after the handler returns, so an exception from the handler skips it.
        closeable2.close();
        return UnitValue.INSTANCE;
    }
}
