/*
 * Decides whether a connected printer may start a firmware upgrade and whether WiFi credentials
 * were entered. Results are shared singleton objects rather than exceptions. validateDevice
 * returns the first failure in the order connection, battery, version, or a Ready carrying the
 * version. validateInput returns null when both fields are filled.
 */
package com.ixmevan.colour.printer.upgrade;

import com.ixmevan.colour.printer.bean.DevicePrinterInfo;

/**
 * 固件升级流程的纯逻辑校验：电量、版本与输入校验。
 */
public final class FirmwareUpgradeValidator {

    /**
     * 低于等于该百分比视为电量不足，禁止升级。
     */
    public static final int MIN_BATTERY_FOR_UPGRADE = 40;

    public static final FirmwareUpgradeValidator INSTANCE = new FirmwareUpgradeValidator();

    private FirmwareUpgradeValidator() {
    }

    /**
     * 校验设备状态。未连接优先判定，其次电量，最后版本号。
     */
    public static DeviceValidationResult validateDevice(
            boolean isConnected,
            DevicePrinterInfo info
    ) {
        if (!isConnected || info == null) {
            return DeviceValidationResult.Error.NotConnected.INSTANCE;
        }
        // The comparison is inclusive, so a reading of exactly 40 is rejected and 41 passes.
        if (info.getBatVal() <= MIN_BATTERY_FOR_UPGRADE) {
            return DeviceValidationResult.Error.LowBattery.INSTANCE;
        }
        String version = info.getVersion();
        if (version == null || version.length() == 0) {
            return DeviceValidationResult.Error.NoVersion.INSTANCE;
        }
        return new DeviceValidationResult.Ready(version);
    }

    /**
     * 校验用户输入的 WiFi 名称与密码，空值为错误。name 优先于 password。
     */
    public static InputValidationError validateInput(String wifiName, String wifiPassword) {
        // Null arguments are not handled here and throw NullPointerException at length(); only
        // zero-length text counts as empty, so a single space passes.
        if (wifiName.length() == 0) {
            return InputValidationError.EmptyWifiName.INSTANCE;
        }
        if (wifiPassword.length() == 0) {
            return InputValidationError.EmptyWifiPassword.INSTANCE;
        }
        return null;
    }
}
