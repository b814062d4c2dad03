/*
 * Maps each ImageResource constant to a Paintable for the given composer. getPainter switches on
 * the constant. All but four cases load a drawable through fz1.Oooo00o with a ResourceIds entry.
 * Checked and CheckPresed build a painter from a vector image held by dj0, and WifiHelp1 and
 * WifiHelp2 return null. Every branch, default included, brackets its work between OoooOOO with
 * its own integer and OooOOOo(false), so start and end calls on the composer stay paired whichever
 * case runs. The class holds no state and is reached through INSTANCE.
 */
package com.ixmevan.colour.printer.platform;

import unnamed.CompositionLocalRegistry;
import unnamed.ErrorReporter;
import unnamed.Paintable;
import unnamed.ResourceIds;
import unnamed.VectorImage;
import unnamed.b21;
import unnamed.dj0;
import unnamed.fz1;
import unnamed.xw;

public final class ImageResources {
    public static final int $stable = 0;
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final ImageResources INSTANCE = new ImageResources();

    private ImageResources() {
    }

    /**
     * composer must be a b21, since every branch casts it; any other xw implementation throws
     * ClassCastException at the first call. The result is null for WifiHelp1 and WifiHelp2, so
     * callers must check before drawing.
     */
    public final Paintable getPainter(ImageResource imageResource, xw composer, int i) {
        // A null imageResource throws NullPointerException here, before any group is opened, so
        // the composer is left untouched.
        imageResource.getClass();
        // Each branch opens and closes its own composer group around the lookup.
        switch (imageResource) {
            // The switch matches by constant, not by position, so reordering these cases changes
            // no mapping. Each case through UpgradeWifi follows one pattern: open the group with
            // its own integer, load the drawable, close the group, then return.
            case HomeBack:
                ((b21) composer).OoooOOO(-1482848866);
                // The Paintable is held in a local so the group can be closed before returning;
                // returning the call's result directly would skip the OooOOOo call and leave the
                // group open.
                Paintable homeBack = fz1.Oooo00o((b21) composer, ResourceIds.ic_home_back);
                ((b21) composer).OooOOOo(false);
                return homeBack;
            case HomePhone:
                ((b21) composer).OoooOOO(-1482845600);
                Paintable homePhone = fz1.Oooo00o((b21) composer, ResourceIds.img_home_phone);
                ((b21) composer).OooOOOo(false);
                return homePhone;
            case HomeBorder:
                ((b21) composer).OoooOOO(-1482842240);
                Paintable homeBorder = fz1.Oooo00o((b21) composer, ResourceIds.ic_home_border);
                ((b21) composer).OooOOOo(false);
                return homeBorder;
            case HomeVideo:
                ((b21) composer).OoooOOO(-1482838912);
                Paintable homeVideo = fz1.Oooo00o((b21) composer, ResourceIds.img_home_video);
                ((b21) composer).OooOOOo(false);
                return homeVideo;
            case HomeId:
                ((b21) composer).OoooOOO(-1482835683);
                Paintable homeId = fz1.Oooo00o((b21) composer, ResourceIds.img_home_id);
                ((b21) composer).OooOOOo(false);
                return homeId;
            case GuideD1:
                ((b21) composer).OoooOOO(-1482832515);
                Paintable guideD1 = fz1.Oooo00o((b21) composer, ResourceIds.iv_guide_d1);
                ((b21) composer).OooOOOo(false);
                return guideD1;
            case GuideD2:
                ((b21) composer).OoooOOO(-1482829347);
                Paintable guideD2 = fz1.Oooo00o((b21) composer, ResourceIds.iv_guide_d2);
                ((b21) composer).OooOOOo(false);
                return guideD2;
            case GuideX1:
                ((b21) composer).OoooOOO(-1482826179);
                Paintable guideX1 = fz1.Oooo00o((b21) composer, ResourceIds.iv_guide_x1);
                ((b21) composer).OooOOOo(false);
                return guideX1;
            case GuideLogo:
                ((b21) composer).OoooOOO(-1482822945);
                Paintable guideLogo = fz1.Oooo00o((b21) composer, ResourceIds.iv_guide_logo);
                ((b21) composer).OooOOOo(false);
                return guideLogo;
            // The three DeviceManager constants load ic_device_manager_d1, d2 and x1 in that
            // order.
            case DeviceManagerD1:
                ((b21) composer).OoooOOO(-1482819418);
                Paintable deviceManagerD1 = fz1.Oooo00o((b21) composer, ResourceIds.ic_device_manager_d1);
                ((b21) composer).OooOOOo(false);
                return deviceManagerD1;
            case DeviceManagerD2:
                ((b21) composer).OoooOOO(-1482815706);
                Paintable deviceManagerD2 = fz1.Oooo00o((b21) composer, ResourceIds.ic_device_manager_d2);
                ((b21) composer).OooOOOo(false);
                return deviceManagerD2;
            case DeviceManagerX1:
                ((b21) composer).OoooOOO(-1482811994);
                Paintable deviceManagerX1 = fz1.Oooo00o((b21) composer, ResourceIds.ic_device_manager_x1);
                ((b21) composer).OooOOOo(false);
                return deviceManagerX1;
            case Go:
                ((b21) composer).OoooOOO(-1482808713);
                Paintable go = fz1.Oooo00o((b21) composer, ResourceIds.ic_go);
                ((b21) composer).OooOOOo(false);
                return go;
            case HintFile:
                ((b21) composer).OoooOOO(-1482805698);
                Paintable hintFile = fz1.Oooo00o((b21) composer, ResourceIds.ic_hint_file);
                ((b21) composer).OooOOOo(false);
                return hintFile;
            case HintLocation:
                ((b21) composer).OoooOOO(-1482802334);
                Paintable hintLocation = fz1.Oooo00o((b21) composer, ResourceIds.ic_hint_location);
                ((b21) composer).OooOOOo(false);
                return hintLocation;
            case HintWifi:
                ((b21) composer).OoooOOO(-1482798978);
                Paintable hintWifi = fz1.Oooo00o((b21) composer, ResourceIds.ic_hint_wifi);
                ((b21) composer).OooOOOo(false);
                return hintWifi;
            case GuideHelpConnect:
                ((b21) composer).OoooOOO(-1482795480);
                Paintable guideHelpConnect = fz1.Oooo00o((b21) composer, ResourceIds.img_guide_help_connect);
                ((b21) composer).OooOOOo(false);
                return guideHelpConnect;
            case GuideHelpWifiInfo:
                ((b21) composer).OoooOOO(-1482791639);
                Paintable guideHelpWifiInfo = fz1.Oooo00o((b21) composer, ResourceIds.img_guide_help_wifiinfo);
                ((b21) composer).OooOOOo(false);
                return guideHelpWifiInfo;
            case GuideHelpWifiList:
                ((b21) composer).OoooOOO(-1482787767);
                Paintable guideHelpWifiList = fz1.Oooo00o((b21) composer, ResourceIds.img_guide_help_wifilist);
                ((b21) composer).OooOOOo(false);
                return guideHelpWifiList;
            // Wifi loads ic_wifi, while UpgradeWifi below loads the separate img_upgrade_wifi.
            case Wifi:
                ((b21) composer).OoooOOO(-1482784295);
                Paintable wifi = fz1.Oooo00o((b21) composer, ResourceIds.ic_wifi);
                ((b21) composer).OooOOOo(false);
                return wifi;
            case Pwd:
                ((b21) composer).OoooOOO(-1482781384);
                Paintable pwd = fz1.Oooo00o((b21) composer, ResourceIds.ic_pwd);
                ((b21) composer).OooOOOo(false);
                return pwd;
            case UpgradeWifi:
                ((b21) composer).OoooOOO(-1482778238);
                Paintable upgradeWifi = fz1.Oooo00o((b21) composer, ResourceIds.img_upgrade_wifi);
                ((b21) composer).OooOOOo(false);
                return upgradeWifi;
            // WifiHelp1 and WifiHelp2 open and close a group but load nothing, and their integers
            // are positive where every other case uses a negative one.
            case WifiHelp1:
                ((b21) composer).OoooOOO(1278595045);
                ((b21) composer).OooOOOo(false);
                // The caller gets null for this constant and for WifiHelp2.
                return null;
            case WifiHelp2:
                ((b21) composer).OoooOOO(1278638693);
                ((b21) composer).OooOOOo(false);
                return null;
            // Checked and CheckPresed take their painter from a VectorImage rather than a drawable
            // id: dj0.OooO0O0 for Checked and dj0.OooO00o for CheckPresed, each read through
            // getValue() and cast.
            case Checked:
                ((b21) composer).OoooOOO(-1482772829);
                // painterOf receives the same composer, inside the group opened just above.
                Paintable checked = CompositionLocalRegistry.painterOf((VectorImage) dj0.OooO0O0.getValue(), (b21) composer);
                ((b21) composer).OooOOOo(false);
                return checked;
            case CheckPresed:
                ((b21) composer).OoooOOO(-1482770104);
                Paintable checkPresed = CompositionLocalRegistry.painterOf((VectorImage) dj0.OooO00o.getValue(), (b21) composer);
                ((b21) composer).OooOOOo(false);
                return checkPresed;
            // BgId01 to BgId03 map to bg_id_01 to bg_id_03 in matching order.
            case BgId01:
                ((b21) composer).OoooOOO(-1482766598);
                Paintable bgId01 = fz1.Oooo00o((b21) composer, ResourceIds.bg_id_01);
                ((b21) composer).OooOOOo(false);
                return bgId01;
            case BgId02:
                ((b21) composer).OoooOOO(-1482763558);
                Paintable bgId02 = fz1.Oooo00o((b21) composer, ResourceIds.bg_id_02);
                ((b21) composer).OooOOOo(false);
                return bgId02;
            case BgId03:
                ((b21) composer).OoooOOO(-1482760518);
                Paintable bgId03 = fz1.Oooo00o((b21) composer, ResourceIds.bg_id_03);
                ((b21) composer).OooOOOo(false);
                return bgId03;
            // IcMan through IcRiben each load the ResourceIds entry of the same name in lower-case
            // snake form.
            case IcMan:
                ((b21) composer).OoooOOO(-1482757512);
                Paintable icMan = fz1.Oooo00o((b21) composer, ResourceIds.ic_man);
                ((b21) composer).OooOOOo(false);
                return icMan;
            case IcMeiguo:
                ((b21) composer).OoooOOO(-1482754469);
                Paintable icMeiguo = fz1.Oooo00o((b21) composer, ResourceIds.ic_meiguo);
                ((b21) composer).OooOOOo(false);
                return icMeiguo;
            case IcTaiguo:
                ((b21) composer).OoooOOO(-1482751333);
                Paintable icTaiguo = fz1.Oooo00o((b21) composer, ResourceIds.ic_taiguo);
                ((b21) composer).OooOOOo(false);
                return icTaiguo;
            case IcHanguo:
                ((b21) composer).OoooOOO(-1482748197);
                Paintable icHanguo = fz1.Oooo00o((b21) composer, ResourceIds.ic_hanguo);
                ((b21) composer).OooOOOo(false);
                return icHanguo;
            case IcRiben:
                ((b21) composer).OoooOOO(-1482745094);
                Paintable icRiben = fz1.Oooo00o((b21) composer, ResourceIds.ic_riben);
                ((b21) composer).OooOOOo(false);
                return icRiben;
            // Reached only by a constant with no case above. The group is still opened and closed,
            // so the calls stay paired before the error is reported.
            default:
                ((b21) composer).OoooOOO(-1482848097);
                ((b21) composer).OooOOOo(false);
                // If ErrorReporter.unreachable() returns normally, the method yields null, just as
                // for WifiHelp1 and WifiHelp2.
                ErrorReporter.unreachable();
                return null;
        }
    }
}
