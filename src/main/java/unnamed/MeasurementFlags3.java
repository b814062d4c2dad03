/*
 * Registers a boolean flag measurement.edpb.service, default false, under the provider's URI when
 * the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {
    public static final BooleanFlag EdpbServiceFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        Result result = new Result(uri, true, true);
        EdpbServiceFlag = result.newBooleanPayload("measurement.edpb.service", false);
    }
}
