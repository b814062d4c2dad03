package com.ixmevan.colour.printer.bean;

import unnamed.EnumEntryLists;
import unnamed.ValueList;

public enum PhotoIdType {
    one_inch,
    one_inch_s,
    one_inch_b,
    two_inch,
    two_inch_s,
    two_inch_b,
    three_inch,
    visa_j,
    visa_sk,
    visa_t,
    visa_a;

    /**
     * ENTRIES follows declaration order, so reordering constants changes ordinals and entry
     * positions.
     */
    private static final ValueList ENTRIES = EnumEntryLists.of(values());

    public static ValueList getEntries() {
        return ENTRIES;
    }
}
