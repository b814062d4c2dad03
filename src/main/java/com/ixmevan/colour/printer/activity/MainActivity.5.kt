package com.ixmevan.colour.printer.activity

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.ui.theme.AppTheme

// Left out of the build: this piece's initViews shows SettingScreen, a screen of another program.
// Everything else it held now stands in MainActivity.kt.
class MainActivity : BaseComponentActivity() {
    /**
     * Size lists are loaded before the content is set so the photo ID screens have data. The back
     * callback is tied to this activity's lifecycle.
     */
    fun initViews() {
        initPhotoIdData()
        hideNavigationBar()

        onBackPressedDispatcher.addCallback(this) {
            handleContainerBack()
        }

        setContent {
            AppTheme {
                SettingScreen()
            }
        }
    }
}
