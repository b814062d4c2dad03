/*
 * Saves images into the shared image collection of the MediaStore, from either a file path or a
 * Bitmap. Both entry points follow the same order. They insert a row to get a Uri, write the bytes
 * through the resolver, and delete the row if writing throws. On Android 10 and later they then
 * clear the pending flag so the image becomes visible. The file variant derives its MIME type from
 * the display name through guessMimeType.
 */
package com.ixmevan.colour.printer.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.OutputStream;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;

/**
 * MediaStore 工具类 - 用于保存图片到系统相册
 */
public final class MediaStoreUtils {

    /** 保存图片的相对路径（Android 10+） */
    private static final String RELATIVE_PATH = "DCIM/chuzhao";

    public static final MediaStoreUtils INSTANCE = new MediaStoreUtils();

    private MediaStoreUtils() {
    }

    /**
     * 保存图片到系统相册（主入口）
     *
     * @param context 上下文
     * @param sourcePath 原文件路径
     * @param displayName 显示名称
     * @return true=保存成功, false=保存失败
     */
    public static boolean saveImageToGallery(@NotNull Context context, @NotNull String sourcePath, @NotNull String displayName) {

        // A missing source file returns false before any row is created.
        if (!FileUtils.isFileExists(sourcePath)) {
            return false;
        }

        ContentResolver contentResolver = context.getContentResolver();

        // The type comes from the display name, not from the source path, so a PNG file saved
        // under the name photo.jpg is labelled image/jpeg.
        String mimeType = guessMimeType(displayName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: 使用 relative_path
            values.put(MediaStore.Images.Media.RELATIVE_PATH, RELATIVE_PATH);
            // 标记为"待处理"状态，写入完成后再设为可见
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        Uri imageUri = null;
        try {
            // 插入记录获取 Uri
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // The resolver can return null instead of throwing; nothing has been inserted then, so
        // there is nothing to delete.
        if (imageUri == null) {
            return false;
        }

        boolean success = false;

        // If openOutputStream returns null, success stays false and the method returns false. The
        // try-with-resources closes the stream before the pending flag is cleared below.
        try (OutputStream os = contentResolver.openOutputStream(imageUri)) {
            if (os != null) {
                // 写入图片数据
                try (java.io.FileInputStream fis = new java.io.FileInputStream(sourcePath)) {
                    // Copies in 8192-byte chunks until the file ends; the inner try closes the
                    // input even when copying fails.
                    ByteStreamsKt.copyTo(fis, os, 8192);
                }
                os.flush();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 写入失败时删除已插入的记录
            try {
                // Removes the partly written row so no empty or pending entry is left behind. A
                // failure here is ignored and false is still returned.
                contentResolver.delete(imageUri, null, null);
            } catch (Throwable ignored) {}
            return false;
        }

        // Android 10+: 标记文件写入完成，让系统相册可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues clearPendingValues = new ContentValues();
            clearPendingValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            try {
                contentResolver.update(imageUri, clearPendingValues, null, null);
            } catch (Throwable ignored) {
                // 标记失败不影响前面保存成功
            }
        }

        return success;
    }

    /**
     * 保存 Bitmap 到系统相册
     *
     * @param context 上下文
     * @param bitmap 图片
     * @return true=保存成功, false=保存失败
     */
    public static boolean saveImageToGallery(@NotNull Context context, @Nullable Bitmap bitmap) {
        // A null bitmap returns false without touching the resolver.
        if (bitmap == null) {
            return false;
        }

        ContentResolver contentResolver = context.getContentResolver();

        // The name is built from the current time in milliseconds, as IMG_ followed by the
        // millisecond count and .png. The MIME type is fixed to PNG to match the compression
        // below.
        String displayName = "IMG_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, RELATIVE_PATH);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        Uri imageUri = null;
        try {
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (imageUri == null) {
            return false;
        }

        boolean success = false;

        try (OutputStream os = contentResolver.openOutputStream(imageUri)) {
            if (os != null) {
                // PNG is lossless, so the quality value 100 has no effect. A false result from
                // compress is turned into an IOException, so the catch below deletes the row like
                // any other write failure.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new java.io.IOException("Bitmap compress failed");
                }
                os.flush();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                contentResolver.delete(imageUri, null, null);
            } catch (Throwable ignored) {}
            return false;
        }

        // Android 10+: 标记文件写入完成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues clearPendingValues = new ContentValues();
            clearPendingValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            try {
                // Errors from clearing the pending flag are ignored, so the method can return true
                // while the row is still marked pending.
                contentResolver.update(imageUri, clearPendingValues, null, null);
            } catch (Throwable ignored) {}
        }

        return success;
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 根据文件名推断 MIME 类型
     */
    @NotNull
    private static String guessMimeType(@NotNull String path) {
        // Takes the text after the last dot and lowercases it with Locale.ROOT, so the match does
        // not depend on the device language. With no dot, lastIndexOf gives -1 and the whole name
        // is used. So photo.PNG gives png and image/png, while photo gives photo and falls to the
        // default image/jpeg. A gif or any other extension is also reported as image/jpeg.
        String fileName = path.substring(path.lastIndexOf('.', path.length() - 1) + 1);
        String ext = fileName.toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            default:
                return "image/jpeg";
        }
    }
}
