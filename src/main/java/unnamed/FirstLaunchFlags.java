package unnamed;

import android.net.Uri;

/**
 * Flags related to first launch timestamp logging.
 */
public final class FirstLaunchFlags {

    /**
     * Whether first launch timestamps are logged by the service.
     */
    public static final BooleanFlag firstLaunchTimestampFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        FlagFactory builder = new FlagFactory(uri, true, true);

        firstLaunchTimestampFlag = builder.newBooleanPayload("measurement.add_first_launch_logging_timestamp.service",
                false
        );

        // The long flag is created only for its registration; the returned object is not kept.
        builder.newLongPayload(0L, "measurement.id.add_first_launch_logging_timestamp.service");

    }

}
