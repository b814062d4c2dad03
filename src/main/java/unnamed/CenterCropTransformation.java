/*
 * Scales a bitmap uniformly so it covers the requested size, then shifts it so the overflow is cut
 * equally from both sides. Instances are interchangeable: equals and hashCode depend only on the
 * class, and the cache key is a fixed byte string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class CenterCropTransformation extends BaseBitmapTransformation {
    public static final byte[] cacheKeyBytes;

    static {
        Charset charset = CacheKey2.charset;
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(charset);
        cacheKeyBytes = bytes;
    }

    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i3) {
        Paint paint = BitmapTransformUtils.defaultPaint;
        // Returns the input itself, not a pooled copy, when it already has the target size.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i3) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Cross-multiplying compares aspect ratios: 200x100 into 100x100 gives 20000 > 10000, so
        // scale 1.0 and dx = (100 - 200) * 0.5 = -50, translated as (int)(-49.5) = -49.
        int scaledWidth = bitmap.getWidth() * i3;
        int scaledHeight = bitmap.getHeight() * i;
        float dx = 0.0F;
        float scale;
        float dy;
        // Scale to fill the target and center the overflowing side
        if (scaledWidth > scaledHeight) {
            scale = (float) i3 / bitmap.getHeight();
            dx = (i - bitmap.getWidth() * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = (float) i / bitmap.getWidth();
            dy = (i3 - bitmap.getHeight() * scale) * 0.5F;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        // Uses ARGB_8888 when the source config is null, and copies the alpha flag.
        Bitmap result = bitmapPool.obtain(i, i3, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapTransformUtils.applyMatrix(bitmap, result, matrix);
        return result;
    }
}
