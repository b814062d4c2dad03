/*
 * Turns an ImageResource key into a Compose Painter for one of the app's mipmap images. getPainter
 * first picks a resource id with a when over the keys, then loads that id with painterResource.
 * Because painterResource is composable, getPainter can only be called during composition. Keys
 * with no image return null before any painter is made, so callers must handle a null Painter.
 */
package com.ixmevan.colour.printer.platform

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.ixmevan.colour.printer.R

/**
 * Maps each ImageResource to a Painter. This stateless singleton is used through INSTANCE.
 */
object ImageResources {

    @Composable
    fun getPainter(imageResource: ImageResource): Painter? {
        // The when has no else branch, so adding an ImageResource key stops compilation until that
        // key is given an id here or is sent to the null branch.
        val id = when (imageResource) {
            ImageResource.HomeBack -> R.mipmap.ic_home_back
            ImageResource.HomePhone -> R.mipmap.img_home_phone
            ImageResource.HomeBorder -> R.mipmap.ic_home_border
            ImageResource.HomeVideo -> R.mipmap.img_home_video
            ImageResource.HomeId -> R.mipmap.img_home_id
            ImageResource.GuideD1 -> R.mipmap.iv_guide_d1
            ImageResource.GuideD2 -> R.mipmap.iv_guide_d2
            ImageResource.GuideX1 -> R.mipmap.iv_guide_x1
            ImageResource.GuideLogo -> R.mipmap.iv_guide_logo
            ImageResource.DeviceManagerD1 -> R.mipmap.ic_device_manager_d1
            ImageResource.DeviceManagerD2 -> R.mipmap.ic_device_manager_d2
            ImageResource.DeviceManagerX1 -> R.mipmap.ic_device_manager_x1
            ImageResource.Go -> R.mipmap.ic_go
            ImageResource.HintFile -> R.mipmap.ic_hint_file
            ImageResource.HintLocation -> R.mipmap.ic_hint_location
            ImageResource.HintWifi -> R.mipmap.ic_hint_wifi
            ImageResource.GuideHelpConnect -> R.mipmap.img_guide_help_connect
            ImageResource.GuideHelpWifiInfo -> R.mipmap.img_guide_help_wifiinfo
            ImageResource.GuideHelpWifiList -> R.mipmap.img_guide_help_wifilist
            ImageResource.Wifi -> R.mipmap.ic_wifi
            ImageResource.Pwd -> R.mipmap.ic_pwd
            ImageResource.UpgradeWifi -> R.mipmap.img_upgrade_wifi
            // Callers receive null for WifiHelp1 and WifiHelp2: no lookup happens.
            ImageResource.WifiHelp1, ImageResource.WifiHelp2 -> return null
            // Checked and CheckPresed were vector images that the app does not hold; their
            // mipmaps of the same names stand in.
            ImageResource.Checked -> R.mipmap.ic_checked
            ImageResource.CheckPresed -> R.mipmap.ic_check_presed
            ImageResource.BgId01 -> R.mipmap.bg_id_01
            ImageResource.BgId02 -> R.mipmap.bg_id_02
            ImageResource.BgId03 -> R.mipmap.bg_id_03
            ImageResource.IcMan -> R.mipmap.ic_man
            ImageResource.IcMeiguo -> R.mipmap.ic_meiguo
            ImageResource.IcTaiguo -> R.mipmap.ic_taiguo
            ImageResource.IcHanguo -> R.mipmap.ic_hanguo
            ImageResource.IcRiben -> R.mipmap.ic_riben
        }
        // Reached for every key except WifiHelp1 and WifiHelp2, which have already returned null.
        // The chosen id is loaded here.
        return painterResource(id)
    }
}
