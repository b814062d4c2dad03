/*
 * An option-to-value map that serves as a cache key: equality and hash come from the map, and
 * updateDigest feeds every entry into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class RequestOptions implements CacheKey2 {
    public final HashCachingArrayMap values = new HashCachingArrayMap(0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestOptions) {
            return this.values.equals(((RequestOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Entries are digested in the map's index order, so the digest depends on that order as
        // well as on the contents.
        for (int i = 0; i < this.values.size; i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.updater;
            // The key bytes are encoded once with CacheKey2.charset and stored on the option, and
            // later digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey2.charset);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    // Returns the stored value for the option, or the option's default when none is set.
    public final Object get(Option option) {
        if (this.values.containsKey(option)) {
            return this.values.get(option);
        }
        return option.defaultValue;
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
