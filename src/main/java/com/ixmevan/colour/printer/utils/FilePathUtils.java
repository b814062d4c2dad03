/*
 * Supplies the directory where the app stores images, and paths inside it. The app-specific
 * external DCIM directory is preferred. The internal files directory is the fallback, and the
 * chosen directory is created if missing before it is returned. getDefaultImageFilePath adds a
 * millisecond timestamp .jpg name.
 */
package com.ixmevan.colour.printer.utils;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 应用使用的各类路径集合。
 */
public final class FilePathUtils {
    public static final FilePathUtils INSTANCE = new FilePathUtils();

    private FilePathUtils() {
    }

    public static String getDefaultImageFilePath() {
        Application app = Utils.getApp();
        return getDefaultImageFilePathDir(app) + "/" + System.currentTimeMillis() + ".jpg";
    }

    public static String getDefaultImageFilePathDir(Context context) {
        String absolutePath;
        try {
            // getExternalFilesDir can return null when external storage is unavailable.
            // getAbsolutePath then throws, and the catch switches to internal storage.
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM + File.separator);
            absolutePath = externalFilesDir.getAbsolutePath();
        } catch (Throwable e) {
            // Fall back to internal storage when external files dir is unavailable.
            absolutePath = context.getFilesDir().getAbsolutePath();
        }
        // Creating the directory here means callers can create files in it at once.
        FileUtils.createOrExistsDir(absolutePath);
        return absolutePath;
    }

}
