/*
 * Builds one boolean flag, measurement.service.fix_stop_bundling_bug, defaulting to true, from the
 * flag provider's URI when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags5 {
    public static final BooleanFlag fixStopBundling;

    static {
        Uri uri = FlagUriProvider.getUri();
        fixStopBundling = new FlagFactory(uri, true, true).createBooleanFlag("measurement.service.fix_stop_bundling_bug", true);
    }
}
