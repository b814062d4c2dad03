/*
 * Holder with a singleton instance whose static getter returns the app version name from AppUtils.
 */
package com.ixmevan.colour.printer.platform;

import com.blankj.utilcode.util.AppUtils;

public final class PlatformUtils {
    public static final PlatformUtils INSTANCE = new PlatformUtils();

    private PlatformUtils() {}

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }
}
