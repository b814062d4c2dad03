/*
 * Reads the device position through the platform LocationManager and notifies callbacks when it
 * moves. All state is static and shared. getLocationInfo lazily obtains the application context
 * and manager, and picks the most precise last-known fix among the enabled providers. On its first
 * successful pass it also registers one shared listener per provider through locationMonitor. That
 * listener stores each new fix in nowLocation and, once a previous fix exists, runs
 * locationChangeFun and then every entry of locationChangeFunList whenever the position differs.
 * onDestroy unregisters the listener and clears every field, so the next getLocationInfo starts
 * over.
 */
package com.ixmevan.colour.printer.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 位置信息工具类
 */
public final class LocationUtil {
    /**
     * Application context from Utils.getApp(), filled lazily by initContext and cleared by
     * onDestroy.
     */
    private static Context mContext;
    private static LocationManager locationManager;//定义一个LocationManager对象
    private static Location nowLocation;//定义一个Location对象
    private static Function0 locationChangeFun;//计划更改位置时的操作
    /**
     * Callbacks run after locationChangeFun, in list order, on each changed fix, and null entries
     * are skipped. The setter stores the caller's list reference as given, so later changes to
     * that list are seen here.
     */
    private static ArrayList<Function0> locationChangeFunList;//计划更改位置时的操作
    /**
     * Set only after requestLocationUpdates has actually run. It stays false when both location
     * permissions are denied, so a later getLocationInfo retries the registration.
     */
    private static boolean listenerRegistered;//是否已注册位置监听
    /**
     * Instance methods are reached through this object, but they all work on the static fields, so
     * every caller shares one state.
     */
    public static final LocationUtil INSTANCE = new LocationUtil();

    private LocationUtil() {
    }

    /**
     * 初始化全局获取
     */
    private static void initContext(){
        if (mContext==null){
            mContext=Utils.getApp();
        }
    }

    /**
     * Registers the shared listener for one provider, with updates at most every 1000 ms and after
     * 5 m of movement. It returns silently without registering only when both fine and coarse
     * permissions are denied; one granted permission is enough to proceed.
     */
    private final void locationMonitor(String type){
        initContext();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            return;
        } else {
            final int MIN_TIME = 1000;//时间时隔1000毫秒，1s
            final float MIN_DISTANCE = 5;//距离时隔5m,5米
            locationManager.requestLocationUpdates(type, MIN_TIME,
                    MIN_DISTANCE, locationListener);
            listenerRegistered = true;
        }
    }

    public static void onDestroy() {
        // Clearing the registration state here means the next getLocationInfo call registers
        // the listener again.
        mContext = null;
        nowLocation = null;
        locationChangeFun = null;
        if (locationChangeFunList != null) {
            locationChangeFunList.clear();
        }
        locationChangeFunList = null;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        listenerRegistered = false;
    }

    /**
     * 判断定位是否打开
     */
    public static boolean isLocationServiceOpen() {
        // Creates the manager lazily as a side effect. getLocationInfo tracks listener
        // registration separately, so this does not affect needListener.
        initContext();
        if (locationManager == null) {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }
        // A null manager yields false for both providers, so the service is reported as closed;
        // one enabled provider, either GPS or network, is enough for true.
        boolean gpsProviderEnabled = locationManager != null ? locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) : false;
        boolean networkProviderEnabled = locationManager != null ? locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) : false;
        return gpsProviderEnabled || networkProviderEnabled;
    }

    /**
     * 获取当前设备精度最高的位置信息
     */
    public final Location getLocationInfo() {
        // needListener is fixed once before the loop, so within one call every enabled provider
        // gets its own registration. For example, with gps and network enabled, both are
        // registered in the same pass.
        initContext();
        // True until a listener has actually been registered. Listeners are therefore registered
        // on the first call that succeeds, or on the first such call after onDestroy.
        boolean needListener = !listenerRegistered;
        if (locationManager == null) {
            needListener = true;
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }
        if (isLocationServiceOpen()) {
            Location location = null;
            // Only enabled providers are listed. The loop keeps the fix with the smallest
            // getAccuracy value, which is a radius in metres, so a 12 m network fix replaces a 30
            // m gps fix. On equal values the earlier provider is kept.
            List<String> providers = locationManager.getProviders(true);
            for (String name : providers) {
                Location lastKnownLocation = locationManager.getLastKnownLocation(name);
                if (needListener) {
                    locationMonitor(name);
                }
                if (lastKnownLocation != null) {
                    LogUtils.d(name + " 精度为：" + lastKnownLocation.getAccuracy() +
                            " 经度：" + lastKnownLocation.getLongitude() + "  纬度：" + lastKnownLocation.getLatitude());
                    if (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy()) {
                        location = lastKnownLocation;
                    }
                }
                if (lastKnownLocation == null) {
                    LogUtils.d(name + " 获取到的位置为null");
                }
            }
            if (location != null) {
                LogUtils.d("精度最高的获取方式：" + location.getProvider() +
                        " 经度：" + location.getLongitude() + "  纬度：" + location.getLatitude());
            }
            // Null when no enabled provider had a last-known fix.
            return location;
        } else {
            // With both providers disabled, the user is told to enable location in settings and no
            // listener is registered.
            ToastUtils.showLong("请跳转到系统设置中打开定位服务");
            return null;
        }
    }

    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The first fix after a reset is only stored, with no callbacks, because there is
            // nothing to compare it with. A fix equal to the stored one is ignored. Any other fix
            // runs the single callback first, then the list, and only then becomes nowLocation, so
            // callbacks that read getNowLocation still see the previous fix.
            if (nowLocation != null) {
                if (INSTANCE.equalsLocation(location, nowLocation)) {
                    return;
                }
                //当位置刷新时 自动更新
                if (locationChangeFun != null) {
                    locationChangeFun.invoke();
                }
                if (locationChangeFunList != null) {
                    for (Function0 fun : locationChangeFunList) {
                        if (fun != null) {
                            fun.invoke();
                        }
                    }
                }
            }
            nowLocation = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Compares longitude, latitude and accuracy exactly, and the provider name null-safely. Fix
     * time and other fields are ignored, so an identical reading taken later counts as equal. Both
     * arguments must be non-null.
     */
    public final boolean equalsLocation(Location location, Location newLocation) {
        return location.getLongitude() == newLocation.getLongitude() &&
                location.getLatitude() == newLocation.getLatitude() &&
                location.getAccuracy() == newLocation.getAccuracy() &&
                Intrinsics.areEqual(location.getProvider(), newLocation.getProvider());

    }

    /**
     * 请求定位权限
     */
    public final boolean requestLocationPermiss(){
        // The request is asynchronous. When the pair is not reported granted, it starts the
        // request and returns false at once, so the caller must check again after the user
        // answers.
        if(!com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            com.blankj.utilcode.util.PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request();
            return false;
        }
        return true;
    }
    
    public final Location getNowLocation() {
        return nowLocation;
    }

    /**
     * Replaces the comparison baseline; setting null makes the next fix be stored without running
     * any callbacks.
     */
    public final void setNowLocation(Location location) {
        nowLocation = location;
    }

    public final Function0 getLocationChangeFun() {
        return locationChangeFun;
    }

    public final void setLocationChangeFun(Function0 onChange) {
        locationChangeFun = onChange;
    }

    public final ArrayList<Function0> getLocationChangeFunList() {
        return locationChangeFunList;
    }

    public final void setLocationChangeFunList(ArrayList<Function0> onChangeList) {
        locationChangeFunList = onChangeList;
    }
}
