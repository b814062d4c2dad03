/*
 * Decodes TF-card grid thumbnails from files at reduced size. candidateGridImagePaths turns one
 * path into its .thm and .jpg variants, and decodeSampledBitmap reads only the bounds, picks a
 * power-of-two rate with calculateInSampleSize and decodes in RGB_565, returning null for a
 * missing file, unreadable bounds or any thrown error.
 */
package com.ixmevan.colour.printer.platform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 在 Android 平台解码 TF 卡网格缩略图。
 */
public final class TfGalleryImageLoader_androidKt {
    static final int TF_GRID_THUMBNAIL_SIZE_PX = 320;

    /**
     * 计算使图片不小于目标尺寸的 2 的幂采样率
     */
    private static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize;
        if (outHeight <= reqHeight && outWidth <= reqWidth) {
            inSampleSize = 1;
        } else {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            // Example: 4000x3000 requested at 320x320 has halves 2000x1500; the loop passes at
            // rates 1, 2 and 4 and stops at 8, decoding to 500x375, still at least 320 on each
            // side.
            for (inSampleSize = 1; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
            }
        }
        if (inSampleSize < 1) {
            return 1;
        }
        return inSampleSize;
    }

    /**
     * 同名 .thm / .jpg 的候选路径，去重并保持顺序
     */
    static final List<String> candidateGridImagePaths(String path) {
        // Example: a/b.jpg gives a/b.thm, a/b.jpg, a/b.jpg, deduplicated to a/b.thm then a/b.jpg;
        // a .thm path yields the same list.
        List<String> candidates = Arrays.asList(path.replace(".jpg", ".thm"), path, path.replace(".thm", ".jpg"));
        return new ArrayList<>(new LinkedHashSet<>(candidates));
    }

    /**
     * 按目标尺寸采样解码图片，文件不存在或解码失败时返回 null
     */
    static final Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        boolean fileExists = FileUtils.isFileExists(path);
        if (!fileExists) {
            return null;
        }
        Bitmap result;
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, boundsOptions);
            if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            decodeOptions.inDither = true;
            decodeOptions.inSampleSize = calculateInSampleSize(boundsOptions, reqWidth, reqHeight);
            result = BitmapFactory.decodeFile(path, decodeOptions);
        } catch (Throwable e) {
            // Throwable includes OutOfMemoryError, so an image too large to decode also yields
            // null.
            result = null;
        }
        return result;
    }
}
