/*
 * Orders dotted version strings by comparing each segment as an integer, left to right. compare
 * splits both strings on dots and walks to the length of the longer one, treating a missing or
 * non-numeric segment as 0. It returns at the first segment that differs. isNewer only tests
 * compare for a positive result.
 */
package com.ixmevan.colour.printer.upgrade;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 用于升级判定的版本比较器（如 "1.2.3"）。
 */
public final class VersionComparator {
    public static final VersionComparator INSTANCE = new VersionComparator();

    private VersionComparator() {
    }

    /**
     * 仅当第一个版本严格大于第二个版本时返回 true。缺失段补 0；非数字段按 0 计。
     */
    public static boolean isNewer(String firstVersion, String secondVersion) {
        return compare(firstVersion, secondVersion) > 0;
    }

    /**
     * 返回 -1（first < second）、0（first == second）或 1（first > second）。
     */
    public static int compare(String firstVersion, String secondVersion) {
        // Equal text returns at once, but unequal text can still compare equal: "1.2" against
        // "1.2.0" gives 0 because the missing third segment counts as 0.
        if (firstVersion.equals(secondVersion)) {
            return 0;
        }
        // A limit of -1 keeps trailing empty segments, so "1.2." yields three parts, and the empty
        // last part counts as 0.
        List<String> firstParts = Arrays.asList(firstVersion.split("\\.", -1));
        List<String> secondParts = Arrays.asList(secondVersion.split("\\.", -1));
        int max = Math.max(firstParts.size(), secondParts.size());
        for (int i = 0; i < max; i++) {
            String firstPart = CollectionsKt.getOrNull(firstParts, i);
            // A segment such as "3a" fails toIntOrNull and counts as 0, so "1.3a" compares equal
            // to "1.0".
            Integer firstNumber = firstPart != null ? StringsKt.toIntOrNull(firstPart) : null;
            int first = firstNumber != null ? firstNumber : 0;
            String secondPart = CollectionsKt.getOrNull(secondParts, i);
            Integer secondNumber = secondPart != null ? StringsKt.toIntOrNull(secondPart) : null;
            int second = secondNumber != null ? secondNumber : 0;
            if (first < second) {
                return -1;
            }
            if (first > second) {
                return 1;
            }
        }
        return 0;
    }
}
