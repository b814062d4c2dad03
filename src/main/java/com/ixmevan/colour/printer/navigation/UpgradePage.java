/*
 * Lists the three upgrade pages in declaration order; getEntries returns one list of them, built
 * once from values().
 */
package com.ixmevan.colour.printer.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpgradePage {
    SETTINGS,
    WIFI_LIST,
    PROGRESS;

    private static final EnumEntries<UpgradePage> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpgradePage> getEntries() {
        return $ENTRIES;
    }
}
