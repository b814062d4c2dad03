package com.ixmevan.colour.printer.navigation;

import unnamed.ValueList;
import unnamed.ValueLists;

public enum UpgradePage {
    SETTINGS,
    WIFI_LIST,
    PROGRESS;

    /**
     * Built once from values(), so the entries keep declaration order: SETTINGS, WIFI_LIST,
     * PROGRESS.
     */
    private static final ValueList $ENTRIES = ValueLists.of(values());

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}
