/*
 * Holds one Wi-Fi network's SSID, BSSID, capabilities and level, which defaults to 0.
 */
package com.ixmevan.colour.printer.bean

data class WifiInfo(
    val ssid: String,
    val bssid: String,
    val capabilities: String,
    val level: Int = 0,
)
