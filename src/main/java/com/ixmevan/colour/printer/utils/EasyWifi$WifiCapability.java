package com.ixmevan.colour.printer.utils;

/**
 * Network security types, declared in the same order as ConnectWifiUtils$WifiCapability.
 */
public enum EasyWifi$WifiCapability {
  WIFI_CIPHER_WEP,         // WEP 加密方式
  WIFI_CIPHER_WPA,         // WPA 加密方式
  WIFI_CIPHER_NO_PASS      // 无密码
}
