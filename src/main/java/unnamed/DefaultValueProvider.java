/*
 * Produces one default value per call to invoke, chosen by the integer id fixed at construction.
 * Ids 0 to 28 each have their own case, and any other id, negative ones included, falls to the
 * default branch and gets the img_wifi_help2 descriptor. The values include a random int, shared
 * instances, booleans, null, serializers, callbacks from screen classes and image resource
 * descriptors. Cases built with new give a fresh object on each call.
 */
package unnamed;

import com.ixmevan.colour.printer.platform.AndroidWifiScanner;
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState;
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreenKt;

import io.ktor.http.CookieEncoding;

import kotlin.text.CharDirectionality;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultValueProvider implements Producer {
    /**
     * Selects the switch case in invoke; it is final, so a given instance always produces the same
     * kind of value.
     */
    public final int id;

    @Override // unnamed.Producer
    public final Object invoke() {
        switch (this.id) {
            case 0:
                CompatLock compatLock = ConcurrencyCompat.lock;
                // Random value in [65536, Integer.MAX_VALUE]
                return ConcurrencyCompat.impl.getRandom().nextInt(2147418112) + 65536;
            case 1:
                return AndroidWifiScanner.getInstance();
            case 2:
                // Returns a new brush on each call, wrapping the colour that ObjectsUtil converts
                // from the packed int.
                return new SolidColorBrush(ObjectsUtil.toColor(1308617531));
            case 3:
                LocalKey nullableLocal = NullableLocals.local;
                // Supplies null as the value; case 7 does the same.
                return null;
            case 4:
                return CharDirectionality.OooO00o();
            case 5:
                return ChooseWifiListScreenKt.noopChooseWifi();
            case 6:
                LocalKey enabledLocal = EnabledLocals.defaultEnabled;
                // Cases 6 and 15 both return the shared Boolean.TRUE instance, so nothing is
                // allocated.
                return Boolean.TRUE;
            case 7:
                LocalKey optionalLocal = OptionalLocals.local;
                return null;
            case 8:
                ComposeErrors.fail("Unexpected call to default provider");
                // The throw keeps this case from returning or falling through to case 9 if fail
                // returns normally, so id 8 never yields a value.
                throw new NothingValueException();
            case 9:
                // Builds a serializer for the CookieEncoding enum from all its constants, using
                // the enum's fully qualified name as the serial name.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values());
            case 10:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Map serializer with String keys and nullable String values; decoding yields a
                // LinkedHashMap, so key order follows the input.
                return new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
            case 11:
                return DeviceManagerDialogState.noopPackageDownload();
            case 12:
                return DeviceManagerDialogState.noopFirmwarePreview();
            case 13:
                return DeviceManagerScreenKt.noopConnectDialog();
            case 14:
                return DeviceManagerScreenKt.noopProgressDialog();
            case 15:
                float size = DimensionDefaults.size;
                return Boolean.TRUE;
            case 16:
                // Each descriptor pairs a drawable key with a one-element set holding the image
                // path. The file extension differs per image, png or webp, so the key and the path
                // are edited together.
                return new ResourceDescriptor("drawable:ic_riben", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/ic_riben.png"));
            case 17:
                return new ResourceDescriptor("drawable:ic_taiguo", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/ic_taiguo.png"));
            case 18:
                return new ResourceDescriptor("drawable:bg_id_02", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/bg_id_02.webp"));
            case 19:
                return new ResourceDescriptor("drawable:ic_wifi", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/ic_wifi.webp"));
            case 20:
                return new ResourceDescriptor("drawable:img_guide_help_connect", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_guide_help_connect.webp"));
            case 21:
                return new ResourceDescriptor("drawable:img_guide_help_wifiinfo", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_guide_help_wifiinfo.png"));
            case 22:
                return new ResourceDescriptor("drawable:img_guide_help_wifilist", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_guide_help_wifilist.webp"));
            case 23:
                return new ResourceDescriptor("drawable:img_home_id", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_home_id.webp"));
            case 24:
                return new ResourceDescriptor("drawable:img_home_phone", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_home_phone.webp"));
            case 25:
                return new ResourceDescriptor("drawable:img_home_video", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_home_video.webp"));
            case 26:
                return new ResourceDescriptor("drawable:bg_id_01", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/bg_id_01.webp"));
            case 27:
                return new ResourceDescriptor("drawable:img_upgrade_wifi", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_upgrade_wifi.webp"));
            case 28:
                return new ResourceDescriptor("drawable:img_wifi_help1", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_wifi_help1.png"));
            // Reached for id 29 and for every id outside 0 to 28.
            default:
                return new ResourceDescriptor("drawable:img_wifi_help2", SetFactory.setOf("composeResources/chuzhao.shared.generated.resources/drawable/img_wifi_help2.png"));
        }
    }

    public DefaultValueProvider(int i) {
        this.id = i;
    }
}
