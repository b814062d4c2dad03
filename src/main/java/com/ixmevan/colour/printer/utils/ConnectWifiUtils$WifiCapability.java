package com.ixmevan.colour.printer.utils;

/**
 * Network security types, declared in the same order as EasyWifi$WifiCapability.
 */
public enum ConnectWifiUtils$WifiCapability {
  WIFI_CIPHER_WEP,         // WEP 加密方式
  WIFI_CIPHER_WPA,         // WPA 加密方式
  WIFI_CIPHER_NO_PASS      // 无密码
}
