package com.ixmevan.colour.printer.platform;

import unnamed.ValueList;
import unnamed.ValueLists;

/**
 * Every constant needs its own case in ImageResources.getPainter. A constant added without one
 * falls through to the default branch there.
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

    private static final ValueList $ENTRIES = ValueLists.of(values());

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}
