/*
 * Collects the Android permissions the app needs, chosen by API level, and checks or requests
 * them. The list methods build fixed-size permission lists per SDK level. isCheckPermission and
 * isCheckRefuse test such a list, and the storage methods combine the file list with all-files
 * access on API 30 and later. A lazily created shared instance is reached through the nested
 * Companion. Its static delegates also handle the battery-optimization exemption, trying
 * manufacturer-specific settings screens before the system request dialog.
 */
package com.ixmevan.colour.printer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 一个统一管理需要的权限的工具类
 */
public final class PermissionUtils {

    /**
     * Volatile so that the double-checked locking in getInst never hands another thread a
     * half-built instance.
     */
    private static volatile PermissionUtils inst = null;

    /**
     * Checks once without the lock for the common case, then again inside it, so two threads
     * racing on the first call create only one instance.
     */
    @NotNull
    private static PermissionUtils getInst() {
        if (inst == null) {
            synchronized (PermissionUtils.class) {
                if (inst == null) {
                    inst = new PermissionUtils();
                }
            }
        }
        return inst;
    }

    /**
     * 电池优化请求的RequestCode
     */
    public static final int BATTERY_OPTIMIZATION_REQUEST_CODE = 1001;


    /**
     * 获取权限列表
     * @return 权限列表
     */
    @NotNull
    public final java.util.List<String> getAllPermissions() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Every
        // level below 33 except 29 ends up with the same three permissions in the same order.
        // Level 29 adds background location, and 33 and above adds network-state change for a
        // four-entry list.
        java.util.List<String> permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        } else if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            if (Build.VERSION.SDK_INT == 28) {
                permissions = Arrays.asList(new String[]{
                        Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE
                });
            } else if (Build.VERSION.SDK_INT == 29) {
                permissions = Arrays.asList(new String[]{Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION});
            } else {
                permissions = Arrays.asList(new String[]{Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE});
            }
        } else {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE
            });
        }

        return permissions;
    }

    /**
     * 获取权限
     * @return java.util.List<String>
     */
    @NotNull
    public final java.util.List<String> getAllWifiPermissions() {
        // API 33 and above adds NEARBY_WIFI_DEVICES to fine location, coarse location and Wi-Fi
        // state; lower levels get only those three.
        java.util.List<String> permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.NEARBY_WIFI_DEVICES
            });
        } else {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        }

        return permissions;
    }


    /**
     * Returns true at the first permission the platform says needs a rationale, meaning the user
     * has refused it before but can still be asked again. An empty list gives false.
     */
    public final boolean isCheckRefuse(@NotNull Activity activity, @NotNull java.util.List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks each permission through PackageManager against the app's own package name.
     */
    public final boolean isCheckPermission(@NotNull Context context, @NotNull java.util.List<String> permissions) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        for (String permission : permissions) {
            // Any result other than PERMISSION_GRANTED fails the whole check. An empty list returns
            // true.
            if (packageManager.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE for 29 to 32, and both write
     * and read external storage below 29. The trailing commas in the array initialisers add no
     * elements.
     */
    @NotNull
    public final java.util.List<String> getFilePermissions() {
        java.util.List<String> permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            });
        } else if (Build.VERSION.SDK_INT >= 29) {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            });
        } else {
            permissions = Arrays.asList(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            });
        }

        return permissions;
    }

    /**
     * Below API 30 only the runtime file permissions count. From API 30 all-files access is
     * required too, so a device on 31 with READ_EXTERNAL_STORAGE granted but no all-files access
     * returns false.
     */
    public final boolean hasAllStoragePermissions(@NotNull Context context) {
        boolean hasBaseAndroid = isCheckPermission(context, getFilePermissions());//有安卓的存储权限
        boolean hasManager = true;//有以上权限或添加了-----是否管理了所有文件存储的权限
        if (Build.VERSION.SDK_INT >= 30) {
            hasManager = Environment.isExternalStorageManager();
        }
        return hasBaseAndroid && hasManager;
    }

    /**
     * Works in two stages across calls. While any file permission is missing, it only hands the
     * array to requestPermission, which the caller uses to launch the runtime request. A later
     * call, once those are granted, opens the all-files access settings screen on API 30 and later
     * if that access is still missing. Below API 30, with the permissions granted, it does
     * nothing.
     */
    public final void requestAllStoragePermissions(@NotNull Activity activity, @NotNull Function1<String[], ?> requestPermission) {
        java.util.List<String> fPermission = getFilePermissions();
        if (!isCheckPermission(activity, fPermission)) {
            requestPermission.invoke(fPermission.toArray(new String[0]));
        } else if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Holds the shared-instance accessor and the battery-optimization helpers, and the outer
     * static methods forward to the single Companion object. The BatteryLife lint check is
     * suppressed because the request uses the ignore-battery-optimizations intent directly.
     */
    @android.annotation.SuppressLint("BatteryLife")
    public static final class Companion {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final PermissionUtils getInst() {
            return PermissionUtils.getInst();
        }

        @NotNull
        public final PermissionUtils getInstance() {
            PermissionUtils instance = getInst();
            return instance != null ? instance : new PermissionUtils();
        }

        /**
         * A missing PowerManager counts as already exempt, so requestIgnoreBatteryOptimizations
         * then does nothing.
         */
        public final boolean isIgnoringBatteryOptimizations(@NotNull Context mContext) {
            PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
          return  powerManager != null ? powerManager.isIgnoringBatteryOptimizations(mContext.getPackageName()) : true;
        }

        public final void requestIgnoreBatteryOptimizations(@NotNull Activity activity) {

            if (isIgnoringBatteryOptimizations(activity)) {
                return;
            }

            // The manufacturer is lowercased with Locale.ROOT and matched by substring, and three
            // groups of names map to their own settings screens. In the second group the two
            // components are tried in order, the second only if the first fails to start. Other
            // manufacturers, or a group whose screen cannot start, fall back to the system request
            // dialog for this package, started with BATTERY_OPTIMIZATION_REQUEST_CODE. When a
            // manufacturer screen opens instead, no result arrives with that code.
            String manufacturer = Build.MANUFACTURER;

            String name = manufacturer.toLowerCase(Locale.ROOT);
            boolean isLaunched = false;
            if (!name.contains("vivo") && !name.contains("iqoo")) {
                if (name.contains("oppo") || name.contains("realme") || name.contains("oneplus")) {
                    isLaunched = tryLaunchIntent(activity, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity") || tryLaunchIntent(activity, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                } else if (name.contains("huawei") || name.contains("honor")) {
                    isLaunched = tryLaunchIntent(activity, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                }
            } else {
                isLaunched = tryLaunchIntent(activity, "com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
            }
            if (!isLaunched) {
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, BATTERY_OPTIMIZATION_REQUEST_CODE);
            }

        }

        /**
         * Starts an explicit activity in another package. A missing or inaccessible component
         * throws, which is caught and reported as false so the caller can try the next option.
         * NEW_TASK puts that screen in its own task.
         */
        private final boolean tryLaunchIntent(Activity activity, String packageName, String className) {
            boolean launched;
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, className));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                launched = true;
            } catch (Exception e) {
                launched = false;
            }
            return launched;
        }

        private Companion() {
        }
    }

    /**
     * Created once at class load; getInstance, isIgnoringBatteryOptimizations and
     * requestIgnoreBatteryOptimizations below all delegate to it.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "PermissionUtils";

    @NotNull
    public static final PermissionUtils getInstance() {
        return Companion.getInstance();
    }

    public static final boolean isIgnoringBatteryOptimizations(@NotNull Context mContext) {
        return Companion.isIgnoringBatteryOptimizations(mContext);
    }

    public static final void requestIgnoreBatteryOptimizations(@NotNull Activity activity) {
        Companion.requestIgnoreBatteryOptimizations(activity);
    }


}
