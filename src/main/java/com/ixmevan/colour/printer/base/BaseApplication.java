/*
 * Sets up the application: it records itself as the process-wide instance, starts logging, asks
 * for all traffic to be bound to a Wi-Fi network, and starts the printer services through
 * CameraPrintManager unless the saved first-start flag is still true. It also counts started
 * activities so that coming back from the background asks CameraPrintManager to reopen its
 * long-lived socket. Each newly created activity gets its bottom insets applied.
 */
package com.ixmevan.colour.printer.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import com.ixmevan.colour.printer.feature.gallery.PictureSelectorInsetsHelper;
import com.ixmevan.colour.printer.platform.AppLogger;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public final class BaseApplication extends Application {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private static BaseApplication instance;
    private int sForegroundCount;

    public static final BaseApplication getInstance() {
        return Companion.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppLogger.INSTANCE.init();
        mandatoryUseConnectivityWifi(true);
        // The preference defaults to true, so on a fresh install with no stored value the services
        // are not started here.
        if (!SPUtils.getInstance().getBoolean("IS_FRIST_START", true)) {
            CameraPrintManager.getInstance().initService(this);
        }
        // foregroundConnectSocket does nothing while the back service is still unbound, so an
        // activity start before binding finishes brings no reconnect, though the count still
        // rises.
        registerActivityLifecycle();
    }

    public final void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PictureSelectorInsetsHelper.INSTANCE.applyBottomInsets(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count is the number of activities started but not yet stopped, so zero at
                // start means the app was fully in the background.
                // app comes back to the foreground: reconnect the socket
                if (sForegroundCount == 0) {
                    CameraPrintManager.getInstance().foregroundConnectSocket();
                }
                sForegroundCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // This pairs with the increment in onActivityStarted; once every started activity
                // has stopped, the count is back to zero and the next start triggers a reconnect.
                sForegroundCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static final void mandatoryUseConnectivityWifi(boolean flag) {
        Companion.mandatoryUseConnectivityWifi(flag);
    }

    /**
     * Holds the static helpers; the static methods on BaseApplication forward to its single
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final BaseApplication getInstance() {
            if (BaseApplication.instance == null) {
                BaseApplication.instance = new BaseApplication();
            }
            return BaseApplication.instance;
        }

        /**
         * Requests a Wi-Fi network (or cellular internet when {@code flag} is false)
         * and binds the whole process to it once available.
         */
        public final void mandatoryUseConnectivityWifi(boolean flag) {
            final Object systemService = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            final ConnectivityManager manager = (ConnectivityManager) systemService;
            NetworkRequest.Builder request = new NetworkRequest.Builder();
            // The Wi-Fi branch adds only a transport requirement, while the cellular branch also
            // requires the internet capability.
            if (flag) {
                request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            } else {
                request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
            // requestNetwork keeps this callback registered for the request, so onAvailable can
            // fire again for a later matching network and bind the process to it.
            manager.requestNetwork(request.build(), new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Sockets that the process opens after this call go over the given network
                    // instead of the system default.
                    manager.bindProcessToNetwork(network);
                }
            });
        }
    }
}
