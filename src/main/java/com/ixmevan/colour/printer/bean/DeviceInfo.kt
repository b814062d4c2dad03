/*
 * Describes one device's network details, signal and connection state; every field has a default,
 * and status defaults to DISCONNECT.
 */
package com.ixmevan.colour.printer.bean

data class DeviceInfo(
    val macAddress: String = "",
    val wifiName: String = "",
    val deviceName: String = "",
    val signal: Int = 0,
    val ipAddress: String = "",
    val deviceStatus:DeviceConnectStatus = DeviceConnectStatus.DISCONNECT
)
