/*
 * Maps the connected-printer flags in CameraPrintManager to a PrinterModel, testing them in a
 * fixed order so the first match wins. It returns null when no flag is set.
 */
package com.ixmevan.colour.printer.platform;

import com.ixmevan.colour.printer.base.CameraPrintManager;

public final class PlatformUtils_androidKt {
    public static final PrinterModel getCurrentPrinterModel() {
        if (CameraPrintManager.getConnectPrinterIsD1()) {
            return PrinterModel.D1;
        }
        // Both D1P flag variants, including the 16MFlash one, map to the single D1P model. The D2
        // variants below are handled the same way.
        if (CameraPrintManager.getConnectPrinterIsD1P() ||
                CameraPrintManager.getConnectPrinterIsD1P_16MFlash()) {
            return PrinterModel.D1P;
        }
        if (CameraPrintManager.getConnectPrinterIsD2() ||
                CameraPrintManager.getConnectPrinterIsD2_16MFlash()) {
            return PrinterModel.D2;
        }
        if (CameraPrintManager.getConnectPrinterIsX1()) {
            return PrinterModel.X1;
        }
        if (CameraPrintManager.getConnectPrinterIsX2()) {
            return PrinterModel.X2;
        }
        return null;
    }
}
