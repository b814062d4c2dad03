package com.ixmevan.colour.printer.platform

// Kotlin's top-level form of the Java facades PlatformUtils_androidKt and WifiScanner_androidKt.

fun getCurrentPrinterModel(): PrinterModel? = PlatformUtils_androidKt.getCurrentPrinterModel()

val currentPrinterModel: PrinterModel?
    @JvmName("currentPrinterModel") get() = getCurrentPrinterModel()

fun getWifiScanner(): WifiScanner? = WifiScanner_androidKt.getWifiScanner()
