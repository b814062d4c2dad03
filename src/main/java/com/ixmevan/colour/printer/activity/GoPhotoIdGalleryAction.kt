/*
 * Adapts MainActivity to a function that takes a PossPortVisa and passes it unchanged to
 * goPhotoIdGallery.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.PossPortVisa

/** 从证件照页进入图库的适配器。 */
internal class GoPhotoIdGalleryAction(
    private val activity: MainActivity,
) : (PossPortVisa) -> Unit {
    override fun invoke(visa: PossPortVisa) {
        activity.goPhotoIdGallery(visa)
    }
}
