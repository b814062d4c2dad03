/*
 * Supplies one of eighteen initial objects as a no-argument function, chosen by the selector fixed
 * at construction. Selectors 0 to 16 each have their own case, and any other value, negative ones
 * included, falls to the default, which returns the Wi-Fi settings dialog visibility state. Most
 * cases build new objects or call screen-level initial-state factories, while 6 and 7 return
 * shared singleton instances.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialogKt;
import com.ixmevan.colour.printer.ui.dialog.UpgradeProgressDialogKt;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreenKt;
import com.ixmevan.colour.printer.utils.UpdateCameraUtil;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class InstanceProvider implements NoArgFunction {

    public final int selector;

    public InstanceProvider(int n) { this.selector = n; }

    @Override public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Cases 0 and 5 read a static field, which makes sure its class is initialized,
                // yet both still return null.
                BoundedCache boundedCache  = CacheHolder.cache;
                return null;
            case 1:
                return new ShapeSet();
            case 2:
                // Produces a serializer for a list of ints.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 3:
                return StartupPrivacyDialogKt.defaultState();
            case 4:
                return new DpUtils(0.0f);
            case 5:
                BoundedCache boundedCache2 = ThreadPools.backgroundPool;
                return null;
            case 6:
                return SharedState.INSTANCE;
            case 7:
                return EmptyState.INSTANCE;
            case 8:
                // Cases 8 to 10 each take a different initial value from the gallery screen
                // factories.
                return TfGalleryScreenKt.initialItems();
            case 9:
                return TfGalleryScreenKt.initialSelection();
            case 10:
                return TfGalleryScreenKt.initialPreview();
            case 11:
                return new ScreenState();
            case 12:
                return UpdateCameraUtil.getVersionChecker2();
            case 13:
                return UpgradeProgressDialogKt.defaultState();
            case 14:
                // Cases 14 to 16 and the default give the four initial values of the Wi-Fi
                // settings screen.
                return WifiSettingsScreenKt.initialSsid();
            case 15:
                return WifiSettingsScreenKt.initialPassword();
            case 16:
                return WifiSettingsScreenKt.initialPasswordVisible();
            default:
                return WifiSettingsScreenKt.initialDialogVisible();
        }
    }
}
