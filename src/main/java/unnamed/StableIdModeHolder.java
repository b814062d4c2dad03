/*
 * Wraps one ConcatAdapter stable-id mode in a final field. NO_STABLE_IDS_CONFIG is a shared
 * instance holding NO_STABLE_IDS.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class StableIdModeHolder {
    public static final StableIdModeHolder NO_STABLE_IDS_CONFIG = new StableIdModeHolder(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS);
    public final ConcatAdapter.Config.StableIdMode stableIdMode;

    public StableIdModeHolder(ConcatAdapter.Config.StableIdMode mode) {
        this.stableIdMode = mode;
    }
}
