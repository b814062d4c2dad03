/*
 * Three fixed strategies decide, by their mode number, whether data from a given Glide DataSource
 * is accepted.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {

    public static final CacheStrategy NONE = new CacheStrategy(0);

    public static final CacheStrategy DATA = new CacheStrategy(1);

    public static final CacheStrategy REMOTE = new CacheStrategy(2);

    public final int mode;

    public CacheStrategy(int i) {
        this.mode = i;
    }

    /**
     * Mode 0 accepts nothing; mode 1 accepts any source except the data disk cache and the memory
     * cache; any other mode, 2 included, accepts only remote data. Example:
     * REMOTE.accepts(DataSource.LOCAL) is false, DATA.accepts(DataSource.LOCAL) is true.
     */
    public final boolean accepts(DataSource dataSource) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                if (dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE) {
                    return true;
                }
                return false;
            default:
                if (dataSource == DataSource.REMOTE) {
                    return true;
                }
                return false;
        }
    }
}
