/*
 * Four connection states, in declaration order CONNECTING, CONNECTED, DISCONNECT, FAIL; ENTRIES
 * caches them once for getEntries.
 */
package com.ixmevan.colour.printer.bean.print;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PrintPortStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECT,
    FAIL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
