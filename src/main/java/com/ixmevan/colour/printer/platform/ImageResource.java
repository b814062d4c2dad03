package com.ixmevan.colour.printer.platform;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Every constant needs its own case in ImageResources.getPainter. A constant added without one
 * makes that when incomplete, which does not compile.
 */
public enum ImageResource {
    HomeBack,
    HomePhone,
    HomeBorder,
    HomeVideo,
    HomeId,
    GuideD1,
    GuideD2,
    GuideX1,
    GuideLogo,
    DeviceManagerD1,
    DeviceManagerD2,
    DeviceManagerX1,
    Go,
    HintFile,
    HintLocation,
    HintWifi,
    GuideHelpConnect,
    GuideHelpWifiInfo,
    GuideHelpWifiList,
    Wifi,
    Pwd,
    UpgradeWifi,
    WifiHelp1,
    WifiHelp2,
    Checked,
    CheckPresed,
    BgId01,
    BgId02,
    BgId03,
    IcMan,
    IcMeiguo,
    IcTaiguo,
    IcHanguo,
    IcRiben;

    private static final EnumEntries<ImageResource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageResource> getEntries() {
        return $ENTRIES;
    }
}
