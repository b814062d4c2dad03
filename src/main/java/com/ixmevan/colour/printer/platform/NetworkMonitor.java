/*
 * Watches for networks that offer internet access and reports each change to a caller-supplied
 * function as a NetworkStatus. startMonitoring registers one ConnectivityManager callback and
 * records the callback, the manager and the function in fields. stopMonitoring uses those fields
 * to unregister and then clears them. Availability events pass through getNetworkStatus, which
 * turns a network's transports into WIFI, CELLULAR or UNKNOWN.
 */
package com.ixmevan.colour.printer.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 跨平台网络状态监听。
 * Android 使用 ConnectivityManager 实现。
 */

/** 网络状态监听器 */
public final class NetworkMonitor {
    private ConnectivityManager.NetworkCallback callback;
    private ConnectivityManager connectivityManager;
    private Function1<? super NetworkStatus, Unit> onStatusChanged;

    /** 开始监听网络状态变化 */
    public final void startMonitoring(final Function1<? super NetworkStatus, Unit> onStatusChanged) {
        this.onStatusChanged = onStatusChanged;

        final ConnectivityManager cm = (ConnectivityManager) Utils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = cm;

        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        // The callback invokes the onStatusChanged parameter it captured, not the field. Clearing
        // the field therefore does not stop reports; only unregistering does.
        ConnectivityManager.NetworkCallback cb = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Reports the network that has just become available, even when another matching
                // network is already connected.
                onStatusChanged.invoke(getNetworkStatus(cm, network));
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // Losing one matching network reports the status of another internet network that
                // remains connected, or UNREACHABLE if none does.
                for (Network other : cm.getAllNetworks()) {
                    if (other.equals(network)) continue;
                    NetworkCapabilities caps = cm.getNetworkCapabilities(other);
                    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        onStatusChanged.invoke(getNetworkStatus(cm, other));
                        return;
                    }
                }
                onStatusChanged.invoke(NetworkStatus.UNREACHABLE);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                onStatusChanged.invoke(NetworkStatus.UNREACHABLE);
            }
        };

        cm.registerNetworkCallback(request, cb);
        callback = cb;
    }

    /** 停止监听 */
    public final void stopMonitoring() {
        ConnectivityManager.NetworkCallback callback = this.callback;
        // When monitoring was never started, nothing is unregistered, but the fields are still
        // cleared.
        if (callback != null) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        }
        this.callback = null;
        onStatusChanged = null;
    }

    private static NetworkStatus getNetworkStatus(ConnectivityManager cm, Network network) {
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        // Capabilities are null when the network is already gone, and that case gives UNKNOWN, as
        // do transports other than WiFi and cellular. WiFi is checked first, so a network with
        // both transports reports WIFI.
        if (caps == null) return NetworkStatus.UNKNOWN;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkStatus.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkStatus.CELLULAR;
        return NetworkStatus.UNKNOWN;
    }
}
