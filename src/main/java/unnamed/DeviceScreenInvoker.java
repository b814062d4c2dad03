/*
 * Routes a call to one of three dialog recomposition functions chosen by kind, passing the stored
 * index, the composer and the changed flags.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.dialog.UpgradeProgressDialogKt;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;

public final class DeviceScreenInvoker implements SuspendFunction2 {
    public final int kind;
    public final int index;

    /**
     * Arguments arrive as (index, kind), the reverse of the field order.
     */
    public DeviceScreenInvoker(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException if o1 is null.
        int changed = (Integer) o1;
        int index = this.index;
        switch (kind) {
            case 0:
                return DeviceManagerScreenKt.recomposeConnectDialog(index, composer, changed);
            case 1:
                return DeviceManagerScreenKt.recomposeProgressDialog(index, composer, changed);
            // Every kind besides 0 and 1 lands here.
            default:
                return UpgradeProgressDialogKt.invokeUpgradeProgressDialog(index, composer, changed);
        }
    }
}
