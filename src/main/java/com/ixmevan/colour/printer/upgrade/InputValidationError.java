/*
 * Closed set of WiFi credential errors returned by validateInput. Each subclass exposes one shared
 * INSTANCE, so callers can compare results by identity, and private constructors block other
 * instances.
 */
package com.ixmevan.colour.printer.upgrade;

/**
 * [validateInput] 对 WiFi 凭据输入的校验结果。
 */
public abstract sealed class InputValidationError {
    private InputValidationError() {
    }

    /**
     * WiFi 名称为空。
     */
    public static final class EmptyWifiName extends InputValidationError {
        public static final EmptyWifiName INSTANCE = new EmptyWifiName();

        private EmptyWifiName() {
        }
    }

    /**
     * WiFi 密码为空。
     */
    public static final class EmptyWifiPassword extends InputValidationError {
        public static final EmptyWifiPassword INSTANCE = new EmptyWifiPassword();

        private EmptyWifiPassword() {
        }
    }
}
