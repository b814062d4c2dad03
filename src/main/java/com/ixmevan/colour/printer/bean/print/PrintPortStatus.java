package com.ixmevan.colour.printer.bean.print;

import unnamed.EnumEntryLists;
import unnamed.ValueList;

/**
 * Reordering constants changes their ordinals and the order of getEntries().
 */
public enum PrintPortStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECT,
    FAIL;

    private static final ValueList ENTRIES = EnumEntryLists.of(values());

    public static ValueList getEntries() {
        return ENTRIES;
    }
}
