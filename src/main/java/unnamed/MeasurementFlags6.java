/*
 * Creates, once at class load, a boolean flag keyed by name with default false, built from a
 * content URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags6 {
    public static final BooleanFlag disableFirebaseInstanceId;

    static {
        Uri uri = FlagUriProvider.getContentUri();
        disableFirebaseInstanceId = new Result(uri, true, true).newBooleanPayload("measurement.integration.disable_firebase_instance_id", false);
    }
}
