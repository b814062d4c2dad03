/*
 * Fixed set of photo ID size keys; ENTRIES wraps values() once, so getEntries returns the same
 * list in declaration order on every call.
 */
package com.ixmevan.colour.printer.bean;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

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

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
