/*
 * Converts, resizes, rotates, crops and saves Android bitmaps for the image pipeline. The save
 * methods share one sequence: pick a file in FilePathUtils' image directory, replace any existing
 * file, encode the bitmap through bitmapToBytes at JPEG quality 100, then write it. Success or
 * failure is reported through BitmapUtilsListener, and the path is returned either way.
 * ImageProcessingUtils calls cropBitmap for its final resize. Callers reach the single shared
 * instance through getInstance, which creates it lazily.
 */
package com.ixmevan.colour.printer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
    private static final String TAG = "BitmapUtils";
    /**
     * Set on the first Companion.getInstance call and reused by every later call.
     */
    private static BitmapUtils inst = null;

    public static final Companion Companion = new Companion();

    public static final BitmapUtils getInstance() {
        return Companion.getInstance();
    }

    /**
     * finished receives the absolute path of a file that was written. fail receives the exception
     * raised while opening or writing it.
     */
    public interface BitmapUtilsListener {
        void finished(String str);

        void fail(Exception exc);
    }

    /**
     * Resizes rather than cuts: the whole source is scaled to about targetWidth × targetHeight.
     * Float division keeps fractional factors, e.g. 200 px wide to 100 gives 0.5.
     */
    public final Bitmap cropBitmap(Bitmap source, int targetWidth, int targetHeight) {
        int height = source.getHeight();
        int width = source.getWidth();
        float f = targetWidth;
        float f2 = targetHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(f / width, f2 / height);
        // A filter flag of false samples pixels without smoothing, so upscaled output looks
        // blocky.
        Bitmap createBitmap = Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);
        return createBitmap;
    }

    public final byte[] bitmapToBytes(Bitmap image, int quality) {
        // The initial capacity estimates four bytes per pixel, so a 100×100 image reserves 40000
        // bytes. The stream grows if it needs more.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((image.getWidth() * image.getHeight()) << 2);
        try {
            // quality is the JPEG quality from 0 to 100. JPEG has no alpha channel. null is
            // returned only when flush or close throws IOException.
            image.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Rotates the whole bitmap by degrees. createBitmap sizes the output to the rotated bounds, so
     * 90 degrees turns a 300×200 source into 200×300. Filtering is on, which smooths non-right
     * angles.
     */
    public final Bitmap setBitmapDegree(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return createBitmap;
    }

    public final Bitmap getBitmapFromFile(String imageUrl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeFile returns null when the path cannot be decoded, and that null is passed
        // straight to the caller.
        return BitmapFactory.decodeFile(imageUrl, options);
    }

    /**
     * Cuts the cropWidth × cropHeight region whose top-left corner is (x, y). The region must lie
     * inside the source or createBitmap throws. A null source returns null.
     */
    public final Bitmap cropBitmapOfStateXY(Bitmap resizeBitmap, int x, int y, int cropWidth, int cropHeight) {
        if (resizeBitmap == null) {
            return null;
        }
        int height = resizeBitmap.getHeight();
        float scaleX = (float) cropWidth / resizeBitmap.getWidth();
        // The scale matrix is built but not applied to the crop below.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, (float) cropHeight / height);
        // The null matrix means the region is copied at its original pixel size; cropWidth and
        // cropHeight set only the area taken.
        Bitmap finalBitmap = Bitmap.createBitmap(resizeBitmap, x, y, cropWidth, cropHeight, null, false);
        resizeBitmap.isRecycled();
        return finalBitmap;
    }

    /**
     * The context argument is ignored. The path comes entirely from UriUtils.uri2File.
     */
    public final String getFilePathFromUri(Uri uri, Context context) {
        File uri2File = UriUtils.uri2File(uri);
        String absolutePath = uri2File.getAbsolutePath();
        return absolutePath;
    }

    /**
     * Saves under a millisecond timestamp name in the default image directory and reports through
     * listener. Because finished or fail is called on each path, listener must not be null.
     */
    public final String saveBitmap2FilePath(Bitmap bitmap, Context context, BitmapUtilsListener listener) {
        if (context == null) {
            context = Utils.getApp();
        }
        String defaultImageFilePathDir = FilePathUtils.getDefaultImageFilePathDir(context);
        // Two saves in the same millisecond get the same name, and the second one deletes the
        // first file.
        File file = new File(defaultImageFilePathDir, System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            // Any failure here is swallowed. The FileOutputStream below creates the file itself,
            // or throws into the catch that reports fail.
            file.createNewFile();
            if (file.exists()) {
                file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.toString();
        }
        // bitmapToBytes returns null on IOException. write(null) would then throw
        // NullPointerException, which reaches listener.fail.
        byte[] bitmapToBytes = bitmapToBytes(bitmap, 100);
        FileOutputStream fileOutputStream = null;
        boolean saved = false;

        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bitmapToBytes);
            fileOutputStream.flush();
            saved = true;
        } catch (Exception e2) {
            listener.fail(e2);
            e2.printStackTrace();
            LogUtils.i("cropImageLog", "保存失败 " + e2);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // This runs after success and failure alike, but finished is called only when the
            // write succeeded.
            String value = file.getAbsolutePath();
            if (saved) {
                listener.finished(value);
            }
        }
        // The path is returned even when the write failed, so only the listener tells the caller
        // whether the file holds an image.
        String absolutePath = file.getAbsolutePath();
        return absolutePath;
    }

    /**
     * Repeats the steps of the timestamp-named saveBitmap2FilePath exactly, with the same naming,
     * callbacks and return value.
     */
    public final String saveBitmap2FilePathForTest(Bitmap bitmap, Context context, BitmapUtilsListener listener) {
        if (context == null) {
            context = Utils.getApp();
        }
        String defaultImageFilePathDir = FilePathUtils.getDefaultImageFilePathDir(context);
        File file = new File(defaultImageFilePathDir, System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            if (file.exists()) {
                file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.toString();
        }
        byte[] bitmapToBytes = bitmapToBytes(bitmap, 100);
        FileOutputStream fileOutputStream = null;
        boolean saved = false;

        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bitmapToBytes);
            fileOutputStream.flush();
            saved = true;
        } catch (Exception e2) {
            listener.fail(e2);
            e2.printStackTrace();
            LogUtils.i("cropImageLog", "保存失败 " + e2);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            String value = file.getAbsolutePath();
            if (saved) {
                listener.finished(value);
            }
        }
        String absolutePath = file.getAbsolutePath();
        return absolutePath;
    }

    /**
     * Saves under the caller's name instead of a timestamp, so saving again with the same name
     * replaces the earlier file.
     */
    public final String saveBitmap2FilePath(Bitmap bitmap, String name, Context context, BitmapUtilsListener listener) {
        if (context == null) {
            context = Utils.getApp();
        }
        String defaultImageFilePathDir = FilePathUtils.getDefaultImageFilePathDir(context);
        // java.io.File resolves the child against the parent, so the leading slash still yields
        // dir/name and does not make an absolute path.
        File file = new File(defaultImageFilePathDir, "/".concat(name));
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            if (file.exists()) {
                file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.toString();
        }
        byte[] bitmapToBytes = bitmapToBytes(bitmap, 100);
        FileOutputStream fileOutputStream = null;
        boolean saved = false;

        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bitmapToBytes);
            fileOutputStream.flush();
            saved = true;
        } catch (Exception e2) {
            listener.fail(e2);
            e2.printStackTrace();
            LogUtils.i("cropImageLog", "保存失败 " + e2);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            String value = file.getAbsolutePath();
            if (saved) {
                listener.finished(value);
            }
        }
        String absolutePath = file.getAbsolutePath();
        return absolutePath;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the instance on first use and returns that same object afterwards.
         */
        public final BitmapUtils getInstance() {
            if (BitmapUtils.inst == null) {
                BitmapUtils.inst = new BitmapUtils();
            }
            return BitmapUtils.inst;
        }
    }
}
