/*
 * Holds a width and height as plain integers, used by PossPortVisa.
 */
package com.ixmevan.colour.printer.bean

data class PhotoSize(
    val width: Int,
    val height: Int
)
