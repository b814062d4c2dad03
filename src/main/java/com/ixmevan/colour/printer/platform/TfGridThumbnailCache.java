/*
 * Keeps decoded TF thumbnails in one process-wide LRU cache sized in kilobytes. get tries the
 * path's .thm and .jpg variants in candidate order and returns the first hit, while put stores
 * only under the exact path given and keeps any existing entry.
 */
package com.ixmevan.colour.printer.platform;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * TF媒体缩略图的内存LRU缓存
 */
final class TfGridThumbnailCache {
    
    public static final TfGridThumbnailCache INSTANCE = new TfGridThumbnailCache();

    /**
     * INSTANCE is declared first, so it is already set when this initializer calls
     * calculateCacheSizeKb; sizeOf reports KB to match that limit.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(INSTANCE.calculateCacheSizeKb()) {
        @Override
        public int sizeOf(@NonNull String key, @NonNull Bitmap value) {
            return value.getByteCount() / 1024;
        }
    };

    private TfGridThumbnailCache() {
    }

    private int calculateCacheSizeKb() {
        final long maxMemoryKb = Runtime.getRuntime().maxMemory() / 1024L;
        // Example: a 256 MB heap gives 262144 KB / 16 = 16384 KB, inside the 4096 to 24576 KB
        // clamp.
        final int computed = (int) maxMemoryKb / 16;
        return Math.max(4 * 1024, Math.min(24 * 1024, computed));
    }

    @Nullable
    public static Bitmap get(@NonNull String imagePath) {
        final List<String> candidates = TfGalleryImageLoader_androidKt.candidateGridImagePaths(imagePath);
        for (String candidate : candidates) {
            final Bitmap cached = cache.get(candidate);
            if (cached != null) {
                return cached;
            }
        }
        return null;
    }


    public static void put(@NonNull String imagePath, @NonNull Bitmap bitmap) {
        final LruCache<String, Bitmap> localCache = cache;
        if (localCache.get(imagePath) == null) {
            localCache.put(imagePath, bitmap);
        }
    }
}
