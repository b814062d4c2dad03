/*
 * Scales a bitmap down so it fits inside the requested width and height, returning it untouched
 * when it already fits. It adds a fixed byte id to cache keys and treats every instance as equal.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterInsideTransform extends BitmapTransform {
    /**
     * Encoded with the cache key's charset; updateCacheKey writes these bytes into the digest so
     * this transform becomes part of the key.
     */
    public static final byte[] CENTER_INSIDE_ID = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey2.charset);

    @Override
    public final Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapTransformUtils.DEFAULT_PAINT;
        // a bitmap that already fits is returned unchanged
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            return toTransform;
        }
        // Only reached when the width or the height exceeds its bound, so fitInside always has
        // something to shrink.
        return BitmapTransformUtils.fitInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CENTER_INSIDE_ID);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = o instanceof CenterInsideTransform;
        return result;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which counts every
        // CenterInsideTransform as equal.
        return -670243078;
    }
}
