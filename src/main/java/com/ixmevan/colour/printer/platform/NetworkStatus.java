/*
 * States reported by the network monitor; UNREACHABLE means no internet network remains.
 */
package com.ixmevan.colour.printer.platform;

/** 网络状态 */
public enum NetworkStatus {
    UNKNOWN,
    UNREACHABLE,
    CELLULAR,
    WIFI
}
