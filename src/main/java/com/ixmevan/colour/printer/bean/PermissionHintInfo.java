/*
 * Mutable holder for a permission hint's title, details and icon resource id; the empty
 * constructor leaves both strings null and iconRes 0.
 */
package com.ixmevan.colour.printer.bean;

public final class PermissionHintInfo {
    public static final int $stable = 8;

    public PermissionHintInfo() {
    }

    public PermissionHintInfo(String title, String details, int iconRes) {
        this.title = title;
        this.details = details;
        this.iconRes = iconRes;
    }

    public String title;
    public String details;
    public int iconRes;
}
