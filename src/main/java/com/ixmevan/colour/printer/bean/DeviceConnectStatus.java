package com.ixmevan.colour.printer.bean;

import unnamed.EnumEntriesUtil;
import unnamed.ValueList;

// 设备连接状态
public enum DeviceConnectStatus {
    CONNECTED,  // 设备连接上
    DISCONNECT; // 设备断开

    /**
     * Built once from values(); getEntries returns this same list in declaration order.
     */
    private static final ValueList $ENTRIES = EnumEntriesUtil.entriesOf(values());

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}
