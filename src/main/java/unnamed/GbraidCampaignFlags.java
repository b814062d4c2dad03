/*
 * At class load, builds a Result on FlagUriProvider's URI and creates two boolean flag payloads
 * from it; only stop_lgclid, defaulting to false, is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class GbraidCampaignFlags {
    public static final BooleanFlag stopLgclidFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        Result result = new Result(uri, true, true);
        result.newBooleanPayload("measurement.gbraid_campaign.gbraid.client", true);
        stopLgclidFlag = result.newBooleanPayload("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
