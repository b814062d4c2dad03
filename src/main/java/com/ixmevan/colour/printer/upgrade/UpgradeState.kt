package com.ixmevan.colour.printer.upgrade

/**
 * 升级状态
 */
sealed class UpgradeState {
    // 校验状态
    object Validating : UpgradeState()

    // 检查固件版本状态
    object CheckingVersion : UpgradeState()

    // 发送固件状态
    object Sending : UpgradeState()

    // 成功状态
    object Success : UpgradeState()

    // 已是最新版本状态
    object AlreadyLatestVersion : UpgradeState()

    // 失败状态
    sealed class Error : UpgradeState() {
        //输入错误状态
        data class InputError(val error: InputValidationError) : Error()

        //设备验证错误状态
        data class DeviceError(val error: DeviceValidationResult.Error) : Error()

        //无固件信息错误状态
        object NoFirmwareInfo : Error()

        //固件传输失败状态
        object SendFailed : Error()
    }
}
