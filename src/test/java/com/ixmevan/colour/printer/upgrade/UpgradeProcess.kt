package com.ixmevan.colour.printer.upgrade

import com.blankj.utilcode.util.SPUtils
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.platform.SettingsStorage
import com.ixmevan.colour.printer.upgrade.FirmwareVersionChecker
import com.ixmevan.colour.printer.utils.UpdateCameraUtil

/**
 * For the upgrade's tests, after the start's Host has made a new process: the version checkers that
 * FirmwareUpgradeHelper and UpdateCameraUtil keep from an earlier test read this process's settings,
 * as they would in a new process (Robolectric keeps static fields from one test to the next).
 */
object UpgradeProcess {
    fun fresh() {
        val lazies = listOf(
            FirmwareUpgradeHelper::class.java.getDeclaredField("versionChecker\$delegate"),
            UpdateCameraUtil::class.java.getDeclaredField("versionChecker\$delegate"),
        ).map { it.apply { isAccessible = true }.get(null) as Lazy<*> }
        for (checker in lazies.filter { it.isInitialized() }.map { it.value }) {
            val settings = FirmwareVersionChecker::class.java.getDeclaredField("settings").apply { isAccessible = true }.get(checker)
            SettingsStorage::class.java.getDeclaredField("sp").apply { isAccessible = true }
                .set(settings, SPUtils.getInstance("cmp_settings_storage"))
        }
    }
}
