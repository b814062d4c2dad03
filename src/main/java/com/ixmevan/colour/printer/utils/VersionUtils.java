package com.ixmevan.colour.printer.utils;

import java.util.List;

import unnamed.StringHelpers;
import unnamed.StringTrimmer;

public final class VersionUtils {
    public static final VersionUtils INSTANCE;
    public static final int $stable = 0;

    private VersionUtils() {
    }

    /**
     * Compares dot-separated parts as numbers and returns 1, -1 or 0. "1.10" vs "1.9" gives 1, and
     * "1.0" vs "1" gives 0.
     */
    public static final int compareVersions(String v1, String v2) {
        List parts1 = StringTrimmer.split(v1, new String[]{"."});
        List parts2 = StringTrimmer.split(v2, new String[]{"."});
        int count = Math.max(parts1.size(), parts2.size());

        for(int i = 0; i < count; ++i) {
            // Missing or non-numeric parts count as 0
            Integer number = i < parts1.size() ? StringHelpers.toIntOrNull((String)parts1.get(i)) : null;
            int left = number != null ? number : 0;
            number = i < parts2.size() ? StringHelpers.toIntOrNull((String)parts2.get(i)) : null;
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
