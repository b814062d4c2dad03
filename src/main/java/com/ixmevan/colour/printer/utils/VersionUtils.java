/*
 * Compares dotted version strings numerically, part by part.
 */
package com.ixmevan.colour.printer.utils;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class VersionUtils {
    public static final VersionUtils INSTANCE;
    public static final int $stable = 0;

    private VersionUtils() {
    }

    /**
     * Returns 1, -1 or 0 at the first part that differs. "1.10" against "1.9" compares 10 with 9
     * and returns 1, and "2.0" against "2" returns 0. The limit -1 keeps trailing empty parts, so
     * "1." becomes ["1", ""].
     */
    public static final int compareVersions(String v1, String v2) {
        List<String> parts1 = Arrays.asList(v1.split("\\.", -1));
        List<String> parts2 = Arrays.asList(v2.split("\\.", -1));
        int count = Math.max(parts1.size(), parts2.size());

        for(int i = 0; i < count; ++i) {
            // Missing or non-numeric parts count as 0
            Integer number = i < parts1.size() ? StringsKt.toIntOrNull(parts1.get(i)) : null;
            int left = number != null ? number : 0;
            number = i < parts2.size() ? StringsKt.toIntOrNull(parts2.get(i)) : null;
            int right = number != null ? number : 0;
            if (left > right) {
                return 1;
            }

            if (left < right) {
                return -1;
            }
        }

        return 0;
    }

    static {
        INSTANCE = new VersionUtils();
    }
}
