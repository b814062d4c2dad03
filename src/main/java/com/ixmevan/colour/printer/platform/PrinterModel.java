/*
 * Printer models, each with a fixed pixel width and height. X1 and X2 share 1052x1402, and D2 and
 * D1P share 852x640.
 */
package com.ixmevan.colour.printer.platform;

/** 跨平台打印机型号枚举 */
public enum PrinterModel {
    D1(1024, 640),
    D2(852, 640),
    X1(1052, 1402),
    X2(1052, 1402),
    D1P(852, 640);

    private final int widthPx;
    private final int heightPx;

    PrinterModel(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public final int getHeightPx() {
        return heightPx;
    }

    public final int getWidthPx() {
        return widthPx;
    }
}
