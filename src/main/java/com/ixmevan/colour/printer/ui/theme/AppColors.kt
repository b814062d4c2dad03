/*
 * Holds fixed opaque colours that the screens and the theme read directly; they stay the same in
 * both light and dark themes.
 */
package com.ixmevan.colour.printer.ui.theme

import androidx.compose.ui.graphics.Color

/** The greys the app's screens draw with. */
object AppColors {
    val backgroundGray = Color(0xFFF2F2F2)
    val dividerGray = Color(0xFFDDDDDD)
    val textGray = Color(0xFF333333)
    val textLightGray = Color(0xFF999999)
    val wifiItemTextGray = Color(0xFF666666)
    val buttonDark = Color(0xFF222222)
}
