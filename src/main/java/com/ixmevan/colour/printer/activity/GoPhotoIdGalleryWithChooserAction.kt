/*
 * Adapts MainActivity to a function that takes a PossPortVisa and passes it unchanged to
 * goPhotoIdGalleryWithChooser.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.PossPortVisa

/** 从证件照页通过选择器进入图库的适配器。 */
internal class GoPhotoIdGalleryWithChooserAction(
    private val activity: MainActivity,
) : (PossPortVisa) -> Unit {
    override fun invoke(visa: PossPortVisa) {
        activity.goPhotoIdGalleryWithChooser(visa)
    }
}
