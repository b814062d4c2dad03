/*
 * Watches Wi-Fi broadcasts while the service is bound. Whenever the Wi-Fi network connects or
 * disconnects, it turns the system's latest scan results into a DeviceInfo list for
 * DeviceListManager. onCreate registers the inner receiver for Wi-Fi state, network state and scan
 * result actions, and onUnbind unregisters it. The receiver reads the connection's BSSID and the
 * scan list through the shared wifiManager field. It then hands them to the static
 * reportScanResults, which keeps only SSIDs containing "SMLD".
 */
package com.ixmevan.colour.printer.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.util.Log;

import com.ixmevan.colour.printer.bean.DeviceInfo;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;

import java.util.ArrayList;
import java.util.List;

import devices.DeviceListManager;

import binder.ScanBinder;

import permission.PermissionCompat;

import logging.LogHelper;

public class ScanService extends Service {
  /**
   * Returned from every onBind call, so all clients share this one binder.
   */
  public final ScanBinder binder = new ScanBinder(this);
  /**
   * Set in onCreate; the receiver reads connection info and scan results through it.
   */
  public WifiManager wifiManager;
  public ScanService.WifiBroadcastReceiver wifiReceiver;

  /**
   * Example: with bssid "A", isConnected true and results "SMLD-1"/A, "SMLD-2"/B and "Home"/C, two
   * devices are sent: SMLD-1 CONNECTED and SMLD-2 DISCONNECT.
   */
  public static void reportScanResults(String bssid, List<ScanResult> scanResults, boolean isConnected) {
    List<DeviceInfo> devices = new ArrayList<>();

    for (int i = 0; i < scanResults.size(); i++) {
      ScanResult scanResult = scanResults.get(i);
      // Skips hidden networks and any SSID without the "SMLD" substring; the match is
      // case-sensitive.
      if (scanResult.SSID.isEmpty() || scanResult.SSID.indexOf("SMLD") == -1) {
        continue;
      }
      LogHelper.getInstance();
      Log.i("ScanService", "" + scanResult.SSID);
      DeviceInfo deviceInfo = new DeviceInfo();
      deviceInfo.setSsid(scanResult.SSID);

      // A null or empty BSSID means no current connection, so every kept entry is marked
      // DISCONNECT.
      if (bssid != null && bssid.length() != 0 && bssid.equals(scanResult.BSSID)) {
        deviceInfo.setConnectStatus(isConnected ? WifiConnectStatus.CONNECTED : WifiConnectStatus.DISCONNECT);
      } else {
        deviceInfo.setConnectStatus(WifiConnectStatus.DISCONNECT);
      }
      deviceInfo.setName(scanResult.SSID);
      deviceInfo.setBssid(scanResult.BSSID);
      deviceInfo.setRssi(scanResult.level);
      devices.add(deviceInfo);
      LogHelper.getInstance();
      Log.i("ScanService", "" + deviceInfo.toString());
    }
    // Called even when nothing matched, so listeners then get an empty list.
    DeviceListManager.getInstance().notifyDevices(devices);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
    wifiReceiver = new ScanService.WifiBroadcastReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    filter.addAction("android.net.wifi.STATE_CHANGE");
    filter.addAction("android.net.wifi.SCAN_RESULTS");
    // The SCAN_RESULTS action string equals WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, which the
    // receiver's last branch tests.
    registerReceiver(wifiReceiver, filter);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    // Pairs with the registration in onCreate; the receiver stops getting broadcasts once the last
    // client unbinds.
    unregisterReceiver(wifiReceiver);
    return super.onUnbind(intent);
  }

  public class WifiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
      if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
        //监听wifi的打开与关闭，与wifi的连接无关
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        // A missing extra yields 0, which is WIFI_STATE_DISABLING, so it logs as "正在关闭".
        switch (wifiState) {
          //未知状态
          case WifiManager.WIFI_STATE_UNKNOWN:
            Log.i("ScanService", "未知状态");
            break;
          //关闭状态
          case WifiManager.WIFI_STATE_DISABLED:
            Log.i("ScanService", "已经关闭");
            break;
          //开启状态
          case WifiManager.WIFI_STATE_ENABLED:
            Log.i("ScanService", "WIFI已打开");
            break;
          //正在关闭
          case WifiManager.WIFI_STATE_DISABLING:
            Log.i("ScanService", "正在关闭");
            break;
          //正在打开
          case WifiManager.WIFI_STATE_ENABLING:
            Log.i("ScanService", "正在打开");
            break;
          default:
            break;
        }
      } else if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // Only DISCONNECTED and CONNECTED trigger a report; CONNECTING and other states just log
        // or are ignored.
        if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
          Log.i("ScanService", "wifi没连接上");
          WifiInfo wifiInfo = wifiManager.getConnectionInfo();
          // Reading scan results needs fine location permission; without it the method returns and
          // the device list is not refreshed.
          int permission = PermissionCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
          if (permission != PackageManager.PERMISSION_GRANTED) {
            androidx.activity.b_2.i("ScanService", "没有权限....");
            return;
          }
          List<ScanResult> scanResultList = wifiManager.getScanResults();
          // Passes false, so even an entry matching the last known BSSID is reported as
          // DISCONNECT.
          ScanService.reportScanResults(wifiInfo.getBSSID(), scanResultList, false);
        } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
          //wifi连接上了
          WifiInfo wifiInfo = wifiManager.getConnectionInfo();
          int permission = PermissionCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
          if (permission != PackageManager.PERMISSION_GRANTED) {
            androidx.activity.b_2.i("ScanService", "没有权限....");
            return;
          }
          List<ScanResult> scanResultList = wifiManager.getScanResults();
          // Passes true, so the scan entry whose BSSID equals the newly connected one is marked
          // CONNECTED.
          ScanService.reportScanResults(wifiInfo.getBSSID(), scanResultList, true);
        } else if (NetworkInfo.State.CONNECTING == networkInfo.getState()) {
          //wifi连接中
          Log.i("ScanService", "wifi正在连接");
        }
      } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
        //wifi列表发生变化
        Log.i("ScanService", "wifi列表发生变化");
      }
    }
  }
}
