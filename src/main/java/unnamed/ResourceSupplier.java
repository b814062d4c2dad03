/*
 * Zero-argument supplier whose index, fixed at construction, picks the value that invoke produces.
 * Indices 0 to 19 each give a ResourceDescriptor pairing a drawable id with a one-element set
 * holding its packaged path. Indices 20 to 28 give other values: a version checker, serializers
 * for the WeekDay and Month enums, results from screen helpers, the default host, a created object
 * and an empty image vector. Index 25 throws instead of returning. Any other index wraps the
 * default host in a LocalHostSupplier. Nothing is cached here: the descriptor cases and index 28
 * build a new object on each call.
 */
package unnamed;

import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper;
import com.ixmevan.colour.printer.ui.screen.GuideScreenKt;
import com.ixmevan.colour.printer.ui.screen.HomeScreenKt;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import kotlinx.serialization.internal.EnumsKt;

public final class ResourceSupplier implements Provider2 {
    /**
     * Set once by the creator; invoke switches on it on every call.
     */
    public final int index;

    public ResourceSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 28, including negative ones, fall to the default branch.
        switch (index) {
            case 0:
                // The id and the path must name the same file, and the extension (.webp or .png)
                // in the path must match the packaged file, since it is not derived from the id.
                return new ResourceDescriptor("drawable:bg_id_03", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/bg_id_03.webp"));
            case 1:
                return new ResourceDescriptor("drawable:iv_guide_d1", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/iv_guide_d1.webp"));
            case 2:
                return new ResourceDescriptor("drawable:iv_guide_d2", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/iv_guide_d2.webp"));
            case 3:
                // This path and several others below end in .png rather than .webp, so the
                // extension cannot be assumed when adding entries.
                return new ResourceDescriptor("drawable:iv_guide_logo", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/iv_guide_logo.png"));
            case 4:
                return new ResourceDescriptor("drawable:iv_guide_x1", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/iv_guide_x1.webp"));
            case 5:
                return new ResourceDescriptor("drawable:ic_check_presed", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_check_presed.webp"));
            case 6:
                return new ResourceDescriptor("drawable:ic_checked", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_checked.webp"));
            case 7:
                return new ResourceDescriptor("drawable:ic_hint_file", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_hint_file.png"));
            case 8:
                return new ResourceDescriptor("drawable:ic_device_manager_d1", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_device_manager_d1.webp"));
            case 9:
                return new ResourceDescriptor("drawable:ic_device_manager_d2", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_device_manager_d2.webp"));
            case 10:
                return new ResourceDescriptor("drawable:ic_device_manager_x1", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_device_manager_x1.webp"));
            case 11:
                return new ResourceDescriptor("drawable:ic_go", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_go.webp"));
            case 12:
                return new ResourceDescriptor("drawable:ic_hanguo", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_hanguo.png"));
            case 13:
                return new ResourceDescriptor("drawable:ic_hint_location", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_hint_location.png"));
            case 14:
                return new ResourceDescriptor("drawable:ic_hint_wifi", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_hint_wifi.png"));
            case 15:
                return new ResourceDescriptor("drawable:ic_home_back", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_home_back.webp"));
            case 16:
                return new ResourceDescriptor("drawable:ic_home_border", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_home_border.webp"));
            case 17:
                return new ResourceDescriptor("drawable:ic_man", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_man.png"));
            case 18:
                return new ResourceDescriptor("drawable:ic_meiguo", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_meiguo.png"));
            case 19:
                return new ResourceDescriptor("drawable:ic_pwd", TextBuilders.singletonSet("composeResources/demoapp.shared.generated.resources/drawable/ic_pwd.webp"));
            case 20:
                // Returns whatever createVersionChecker builds, unchanged.
                return FirmwareUpgradeHelper.createVersionChecker();
            case 21:
                // Builds a serializer for WeekDay from its qualified serial name and all its
                // constants in declaration order; index 22 does the same for Month.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 22:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 23:
                // Returns the value of GuideScreenKt.getPageCount as the supplied object.
                return GuideScreenKt.getPageCount();
            case 24:
                return HomeScreenKt.returnUnit();
            case 25:
                // Index 25 never returns a value: it throws IllegalStateException saying the
                // LocalHostDefaultProvider composition local is not present.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 26:
                // The default host's value is cast to HostProvider, so a value of any other type
                // throws ClassCastException.
                return (HostProvider) CompositionLocalRegistry.defaultHost.getValue();
            case 27:
                return CollectionHelpersKt.create(1, 1, 0, 28);
            case 28:
                // All four size arguments are 1.0f and nothing is added before build, which gives
                // an empty 1 by 1 vector named emptyImageVector.
                return new ImageVectorBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224).build();
            default:
                // Covers index 29 and any other unmatched index, wrapping the same defaultHost
                // value that index 26 returns bare.
                return new LocalHostSupplier((HostProvider) CompositionLocalRegistry.defaultHost.getValue());
        }
    }
}
