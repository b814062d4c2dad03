/*
 * Carries a single JSON string and has no other fields or logic.
 */
package com.ixmevan.colour.printer.bean

data class WifiListEvent(
    val json: String,
)
