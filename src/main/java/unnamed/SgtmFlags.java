/*
 * Creates a boolean flag with default false, under the URI from FlagUriProvider, once during class
 * initialization.
 */
package unnamed;

import android.net.Uri;

public final class SgtmFlags {
    public static final BooleanFlag sgtmUploadOnBackgrounded;

    static {
        Uri uri = FlagUriProvider.getUri();
        sgtmUploadOnBackgrounded = new Result(uri, true, true).newBooleanPayload("measurement.sgtm.client.upload_on_backgrounded.dev", false);
    }
}
