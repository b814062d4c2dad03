/*
 * Pairs an FTP connection status code with tip text that defaults to empty.
 */
package com.ixmevan.colour.printer.bean

data class FTPConnectStatus(
    val code:Int,
    val tips:String = ""
)
