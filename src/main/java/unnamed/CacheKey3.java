/*
 * Immutable value holding a string key, a validity epoch and the viaUri flag, all set once by the
 * constructor.
 */
package unnamed;

public final class CacheKey3 {
    public final String key;
    public final boolean viaUri;
    public final long validityEpoch;

    public CacheKey3(String key, long validityEpoch, boolean viaUri) {
        this.key = key;
        this.viaUri = viaUri;
        this.validityEpoch = validityEpoch;
    }
}
