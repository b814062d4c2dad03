/*
 * Lists the two connection states of a device, with a Kotlin entries list built once from
 * values().
 */
package com.ixmevan.colour.printer.bean;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

// 设备连接状态
public enum DeviceConnectStatus {
    CONNECTED,  // 设备连接上
    DISCONNECT; // 设备断开

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
