/*
 * Records the cache's current marker and, when it changes, creates an empty file named "aqs." plus
 * the cache's suffix under the store location resolved for that marker. The marker is read and
 * written only while holding the cache's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class CacheFileManager {
    public final CacheConfig config;
    public final GlCanvas cache;

    public CacheFileManager(CacheConfig config, FileStore store) {
        this.config = config;
        this.cache = new GlCanvas(store);
    }

    public final void setMarker(String marker) {
        GlCanvas cache = this.cache;
        synchronized (cache) {
            // Objects.equals treats two nulls as equal, so setting the same marker again, null
            // included, does nothing.
            if (!Objects.equals((String) cache.currentMarker, marker)) {
                FileStore store = (FileStore) cache.store;
                String suffix = (String) cache.markerSuffix;
                if (marker != null && suffix != null) {
                    try {
                        // With suffix "x" the file is named "aqs.x"; no file is made when the
                        // marker or suffix is null.
                        store.resolveFile(marker, "aqs.".concat(suffix)).createNewFile();
                    } catch (IOException e) {
                        // A missing marker file is tolerated.
                    }
                }
                // Set even when file creation was skipped or failed.
                cache.currentMarker = marker;
            }
        }
    }
}
