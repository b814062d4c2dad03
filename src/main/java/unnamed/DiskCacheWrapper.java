/*
 * Backs a disk cache of files keyed by a digest of the cache key, and also serves two other roles
 * through the same loosely typed fields. In the cache role, resolveFile and writeTo open the cache
 * lazily through getDiskLruCache, and writeTo serializes writers of one key with a pooled, counted
 * lock kept by entryStore. addIfUnderLimit collects entries into a batch while size and count
 * limits allow, keeping its running size in timestamp. resetTimestamps edits shared preferences
 * under key names held as strings in the fields. Each method casts the fields to its own types, so
 * which role applies depends on how the fields were set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class DiskCacheWrapper implements FileResolver {

    /**
     * Passed as the second argument to DiskLruCache.open in the cache role; addIfUnderLimit
     * instead uses it as the summed size of the entries accepted so far.
     */
    public long timestamp;

    /**
     * The opened DiskLruCache, the measurement object from the one-argument constructor, or a
     * PreferenceStore2, depending on which method reads it.
     */
    public Object cache;

    public Serializable directory;

    public Object entryStore;

    public Object keyFactory;

    @Override
    public File resolveFile(CacheKey2 cacheKey2) {
        // Disk entries are named by this digest, not by the key object itself.
        String key = ((TaggedPair) keyFactory).digestOf(cacheKey2);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey2);
        }

        try {
            Snapshot value = this.getDiskLruCache().get(key);
            if (value != null) {
                // Only the first file of the snapshot is returned; an absent entry and a failed
                // read both give null.
                return ((File[]) value.files)[0];
            }
        } catch (IOException e) {
            // A failed read is treated as a cache miss.
        }

        return null;
    }

    @Override
    public void writeTo(CacheKey2 cacheKey2, GlCanvas writer) {
        String cacheKey = ((TaggedPair) keyFactory).digestOf(cacheKey2);
        Owner owner = (Owner) entryStore;
        LockEntry lockEntry;
        // Looking up or creating the entry and raising its count happen together under the owner's
        // monitor, so concurrent writers of one key get the same LockEntry while it stays in the
        // map.
        synchronized (owner) {
            LockEntry locked = (LockEntry) ((HashMap) owner.locks).get(cacheKey);
            if (locked == null) {
                LockEntryPool pool = (LockEntryPool) owner.lockPool;
                // A queued LockEntry is reused when the pool has one; a new one is made only when
                // the pool is empty.
                synchronized (pool.queue) {
                    locked = (LockEntry) pool.queue.poll();
                }
                if (locked == null) {
                    locked = new LockEntry();
                }
                ((HashMap) owner.locks).put(cacheKey, locked);
            }
            ++locked.count;
            lockEntry = locked;
        }

        // Taken outside the owner's monitor, so writers of other keys are not held up while this
        // key is written.
        lockEntry.lock.lock();

        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(cacheKey2);
            }

            try {
                DiskLruCache diskCache = this.getDiskLruCache();
                Snapshot current = diskCache.get(cacheKey);
                // An existing entry is kept as it is; only a missing key is written.
                if (current == null) {
                    NetworkCallbackState editor = diskCache.edit(cacheKey);
                    // edit gives null here when another edit of the key is open; the
                    // IllegalStateException is not an IOException, so it escapes the handler below
                    // after the unlock runs.
                    if (editor == null) {
                        throw new IllegalStateException("Had two simultaneous puts for: ".concat(cacheKey));
                    }

                    try {
                        File file = editor.newFile();

                        if (((DataEncoder) writer.matcher).writeToFile(writer.data, file, (RequestOptions) writer.options)) {
                            DiskLruCache.commit((DiskLruCache) editor.cache, editor, true);
                            editor.committed = true;
                        }
                    } finally {
                        // Whether encoding returned false or threw, an uncommitted editor is
                        // aborted so the edit is not left open.
                        if (!editor.committed) {
                            try {
                                editor.abort();
                            } catch (IOException e) {
                                // Nothing more can be done if the abort fails.
                            }
                        }

                    }
                }
            } catch (IOException e) {
                // A failed write only means the entry is not cached.
            }
        } finally {
            ((Owner) this.entryStore).unlock(cacheKey);
        }

    }

    /**
     * Opens the cache on first use; synchronized so concurrent first calls open it only once.
     */
    public synchronized DiskLruCache getDiskLruCache() throws IOException {
        if (this.cache == null) {
            this.cache = DiskLruCache.open((File) directory, timestamp);
        }

        return (DiskLruCache) this.cache;
    }

    public boolean addIfUnderLimit(long var1, EntryStore var3) {
        if (this.entryStore == null) {
            this.entryStore = new ArrayList();
        }

        if (this.directory == null) {
            this.directory = new ArrayList();
        }

        // An entry joins only while the batch is empty or its timestamp falls in the same bucket
        // of 3,600,000 as the first entry's: 7,200,000 and 10,799,999 both divide down to 2 and
        // may share a batch.
        if (((ArrayList) this.entryStore).isEmpty() || ((EntryStore) ((ArrayList) this.entryStore).get(0)).getTimestamp() / 1000L / 60L / 60L == var3.getTimestamp() / 1000L / 60L / 60L) {
            long sizeAfterAdd = this.timestamp + var3.getSize();
            boolean hasCapacity;
            com.google.android.gms.measurement.internal.OooO0o measurement = (com.google.android.gms.measurement.internal.OooO0o) this.cache;
            // With the flag on, the first entry of a batch is accepted whatever its size;
            // otherwise every entry, the first included, must keep the total below TIME_LIMIT,
            // floored at 0.
            if (measurement.OooooO0().Oooo0(null, Flags.TIME_LIMIT_ENABLED)) {
                if (((ArrayList) this.entryStore).isEmpty()) {
                    hasCapacity = true;
                } else {
                    measurement.OooooO0();
                    hasCapacity = sizeAfterAdd < (long)Math.max(0, ((Integer)Flags.TIME_LIMIT.get(null)));
                }
            } else {
                measurement.OooooO0();
                hasCapacity = sizeAfterAdd < (long)Math.max(0, ((Integer)Flags.TIME_LIMIT.get(null)));
            }


            if (hasCapacity) {
                this.timestamp = sizeAfterAdd;
                ((ArrayList) this.entryStore).add(var3);
                ((ArrayList) this.directory).add(Long.valueOf(var1));
                int size = ((ArrayList) this.entryStore).size();
                measurement.OooooO0();
                // True means the batch can take more; false after a successful add means the count
                // reached COUNT_LIMIT, floored at 1, so a limit of 0 makes the first add return
                // false.
                return size < Math.max(1, ((Integer)Flags.COUNT_LIMIT.get(null)));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void resetTimestamps() {
        PreferenceStore2 store = (PreferenceStore2) this.cache;
        store.ensureInitialized();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // Clears the two keys named by directory and entryStore and stamps the key named by
        // keyFactory with the current time; apply writes asynchronously.
        editor.remove((String) this.directory);
        editor.remove((String) this.entryStore);
        editor.putLong((String) this.keyFactory, now);
        editor.apply();
    }

    /**
     * Measurement-role constructor; the other fields start unset, and addIfUnderLimit creates its
     * lists on first call.
     */
    public DiskCacheWrapper(com.google.android.gms.measurement.internal.OooO0o measurement) {
        this.cache = measurement;
    }

    public DiskCacheWrapper() {
    }
}
