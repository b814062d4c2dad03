/*
 * A NoArgFunction that pairs an index with a wrapped callback. On invoke it uses the index to pick
 * which screen or dialog helper receives the callback, and returns that helper's result. Index 10
 * is the one case that calls the callback itself, and it returns the result as a Float clamped to
 * the range 0 to 1.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialogKt;
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;
import com.ixmevan.colour.printer.ui.screen.GuideScreenKt;
import com.ixmevan.colour.printer.ui.screen.HomeScreenKt;
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiHelpScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreenKt;

public final class ScreenCallbackInvoker implements NoArgFunction {
    /**
     * Fixed at construction and chooses the branch in invoke; any value other than 0 to 14 takes
     * the default branch.
     */
    public final int index;
    public final NoArgFunction callback;

    public ScreenCallbackInvoker(int i, NoArgFunction noArgFunction) {
        this.index = i;
        this.callback = noArgFunction;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        NoArgFunction noArgFunction = this.callback;
        switch (i) {
            case 0:
                return ChooseWifiListScreenKt.invokeClickAction(noArgFunction);
            case 1:
                return DeviceManagerScreenKt.invokeClick(noArgFunction);
            case 2:
                return GuideScreenKt.invokeTitleTabClick(noArgFunction);
            case 3:
                return GuideScreenKt.invokePrivacyPolicyClick(noArgFunction);
            case 4:
                return HomeScreenKt.invokeFirstAction(noArgFunction);
            case 5:
                return HomeScreenKt.invokeSecondAction(noArgFunction);
            case 6:
                return HomeScreenKt.invokeThirdAction(noArgFunction);
            case 7:
                return PhotoIdScreenKt.invokeFirstAction(noArgFunction);
            case 8:
                return PhotoIdScreenKt.invokeSecondAction(noArgFunction);
            case 9:
                return PhotoIdScreenKt.invokeThirdAction(noArgFunction);
            case 10:
                // Clamp the callback's value to the range [0, 1]
                float floatValue = ((Number) noArgFunction.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // For example, 1.7 returns 1.0, -0.3 is raised to 0.0, and 0.4 passes through
                // unchanged.
                if (floatValue > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(floatValue);
            case 11:
                return StartupPrivacyDialogKt.invokeUserAgreementClick(noArgFunction);
            case 12:
                return StartupPrivacyDialogKt.invokePrivacyPolicyClick(noArgFunction);
            case 13:
                return WifiHelpScreenKt.onWifiHelpDismiss(noArgFunction);
            case 14:
                return WifiSettingsScreenKt.invokeFirstAction(noArgFunction);
            // Taken for 15 and also for any index outside 0 to 14, including negatives, so an
            // unexpected index still calls the second WifiSettingsScreenKt action.
            default:
                return WifiSettingsScreenKt.invokeSecondAction(noArgFunction);
        }
    }
}
