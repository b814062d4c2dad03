/*
 * Static helpers that carry out the Android side of logging: creating folders, appending text to
 * files, formatting and parsing timestamps, choosing the log root folder, gathering device
 * details, reading, listing and deleting files, and posting a file as a multipart form. Each
 * method stands alone, and the class itself keeps no state. The device ID and the IS_FRIST_START
 * flag are kept in SPUtils preferences. collectStartupDeviceInfo and getOrCreateDeviceId both read
 * that flag, which defaults to true. While it is set, they leave out network details and the
 * stored ID.
 */
package com.ixmevan.colour.printer.platform;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import com.ixmevan.colour.printer.base.BaseApplication;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.io.FilesKt;

/**
 * 日志相关的平台 IO 操作 (Android 实现)。
 */
public final class LogIo_androidKt {

    // -- 文件 I/O --

    public static final void ensureDirExists(String path) {
        // Missing parent folders are created too. The boolean result is ignored, so an existing
        // folder and a failed creation both return without any signal.
        new File(path).mkdirs();
    }

    public static final void appendLine(String path, String line) {
        // Append mode keeps earlier content. No line break is added, so the caller must end the
        // text with one. Any failure is swallowed and nothing is reported.
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(line);
        } catch (Exception ignored) {
        }
    }

    // -- 时间格式化 --

    public static final String formatTime(long millis) {
        // Each call builds a new formatter, so no SimpleDateFormat is shared between calls. Output
        // uses the default time zone, so half past two in the afternoon prints as 14:30:00.000.
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date(millis));
    }

    public static final String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static final String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    // -- 路径 --

    public static final String getLogBasePath() {
        // The app's folder on external storage is preferred. When getExternalFilesDir returns
        // null, as it does when shared storage is not available, internal files storage is used
        // instead.
        Context context = BaseApplication.Companion.getInstance();
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            String absolutePath = externalFilesDir.getAbsolutePath();
            if (absolutePath != null) {
                return absolutePath;
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    // -- 设备信息 --

    public static final String getDeviceModel() {
        String model = Build.MODEL;
        // Build fields can be null, so this getter and getSystemVersion return the text unknown in
        // that case.
        return model == null ? "unknown" : model;
    }

    public static final String getSystemName() {
        return "Android";
    }

    public static final String getSystemVersion() {
        String release = Build.VERSION.RELEASE;
        return release == null ? "unknown" : release;
    }

    public static final String collectStartupDeviceInfo(long startupMillis) {
        Context context = BaseApplication.Companion.getInstance();
        // The preference defaults to true when it was never written, so a fresh install takes the
        // placeholder branch below.
        boolean isFirstStart = SPUtils.getInstance().getBoolean("IS_FRIST_START", true);
        StringBuilder sb = new StringBuilder();

        sb.append("App版本: " + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")").append('\n');
        sb.append("手机型号: " + Build.MODEL + " (" + Build.MANUFACTURER + ")").append('\n');
        sb.append("Android版本: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")").append('\n');

        // Used memory is total minus available. For example, 8 GiB total with 3 GiB available
        // gives 5.0G/8.0G.
        ActivityManager am = context.getSystemService(ActivityManager.class);
        if (am != null) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            long total = memInfo.totalMem;
            long used = total - memInfo.availMem;
            sb.append("内存: " + formatSize(used) + "/" + formatSize(total)).append('\n');
        }

        // Measures the data partition and reports used space over total in the same way as memory.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        long storTotal = storage.getTotalBytes();
        long storAvail = storage.getAvailableBytes();
        sb.append("闪存: " + formatSize(storTotal - storAvail) + "/" + formatSize(storTotal)).append('\n');

        sb.append("启动速度: " + startupMillis + "ms").append('\n');

        // Both branches write the IP and WiFi lines with a trailing newline, so the output has the
        // same number of lines either way. The SSID is read only when fine location permission is
        // granted.
        if (isFirstStart) {
            sb.append("当前IP: (未同意隐私政策)\nWiFi名: (未同意隐私政策)\n");
        } else {
            sb.append("当前IP: " + NetworkUtils.getIPAddress(true)).append('\n');
            int fineLocation = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (fineLocation == PackageManager.PERMISSION_GRANTED) {
                sb.append("WiFi名: " + NetworkUtils.getSSID()).append('\n');
            } else {
                sb.append("WiFi名: (无定位权限)\n");
            }
        }

        return sb.toString();
    }

    private static final String formatSize(long bytes) {
        // Values of at least one GiB print with one decimal, so 1610612736 bytes gives 1.5G.
        // Smaller values are cut down to whole MiB, so 536870912 bytes gives 512MB.
        double gb = bytes / (1024.0 * 1024 * 1024);
        if (gb >= 1) {
            return String.format("%.1fG", gb);
        }
        return bytes / 1024L / 1024L + "MB";
    }

    // -- 文件读取 --

    public static final byte[] readFileBytes(String filePath) {
        try {
            // Any failure, such as a missing file, returns null instead of throwing, so callers
            // must check the result.
            return FilesKt.readBytes(new File(filePath));
        } catch (Exception e) {
            return null;
        }
    }

    public static final List<String> listFilesInDir(String path) {
        // listFiles returns null when the path is not a readable folder, and that case becomes an
        // empty list. Only bare names are kept, in the order the file system returns them.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        ArrayList<String> names = new ArrayList<>(files.length);
        for (File file : files) {
            names.add(file.getName());
        }
        return names;
    }

    public static final void deleteFile(String filePath) {
        // The result of delete is ignored, so a missing file or a failed delete goes unreported.
        new File(filePath).delete();
    }

    // -- Multipart 上传 --

    public static final boolean uploadMultipart(
            String url,
            byte[] fileData,
            String fileName,
            Map<String, String> params
    ) throws IOException {
        // The boundary includes the current time in milliseconds. Every part marker written below,
        // and the Content-Type header, must use this same value.
        String boundary = "----Boundary" + System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        // The whole body is built in memory first and then written to the connection in one call.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // 写入 params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each parameter becomes its own part. For example, key a with value 1 writes the
            // boundary line, a Content-Disposition line naming a, a blank line, and then 1.
            outputStream.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
            outputStream.write(("Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            outputStream.write((value + "\r\n").getBytes(StandardCharsets.UTF_8));
        }

        // 写入文件
        outputStream.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        outputStream.write(("Content-Disposition: form-data; name=\"log_file\"; filename=\"" + fileName + "\"\r\n").getBytes(StandardCharsets.UTF_8));
        outputStream.write("Content-Type: text/plain\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        outputStream.write(fileData);
        // The leading CRLF ends the file bytes, and the two dashes after the boundary close the
        // form.
        outputStream.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));

        int responseCode;
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(outputStream.toByteArray());
            }

            // Reading the response code completes the exchange. Connection errors raised here or
            // while writing propagate as IOException, after disconnect has run.
            responseCode = connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        // Only 2xx codes count as success, so redirects and error codes return false.
        return responseCode >= 200 && responseCode < 300;
    }

    // -- Prefs --

    public static final String getOrCreateDeviceId() {
        // While the flag is set, the fixed text pending_consent is returned, and nothing is read
        // from the system or stored.
        boolean isFirstStart = SPUtils.getInstance().getBoolean("IS_FRIST_START", true);
        if (isFirstStart) return "pending_consent";
        SPUtils prefs = SPUtils.getInstance("app_device");
        // A stored ID is reused, so later calls return the same value.
        String id = prefs.getString("device_id");
        if (id == null || id.isEmpty()) {
            try {
                id = Settings.Secure.getString(
                        BaseApplication.Companion.getInstance().getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );
            } catch (Exception ignored) {
                id = null;
            }
            // When ANDROID_ID is null or reading it throws, a random UUID with its dashes removed
            // is used instead, giving 32 hex characters. Whichever value is chosen is then stored.
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.put("device_id", id);
        }
        return id;
    }

    // -- 日期解析 --

    public static final long parseDateMillis(String dateString) throws ParseException {
        // A parsed date gives midnight at the start of that day in the default time zone. Text
        // whose start cannot be parsed throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = format.parse(dateString);
        if (date == null) {
            throw new IllegalArgumentException("Invalid date: " + dateString);
        }
        return date.getTime();
    }
}
