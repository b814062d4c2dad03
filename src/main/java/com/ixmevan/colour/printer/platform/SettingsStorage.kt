/*
 * Thin wrapper that reads and writes string and long values in one SPUtils preferences file named
 * by DEFAULT_SP_NAME. Getters return the supplied default when a key is absent, and clear removes
 * every key in that file only.
 */
package com.ixmevan.colour.printer.platform

import com.blankj.utilcode.util.SPUtils

class SettingsStorage {
    companion object {
        private const val DEFAULT_SP_NAME = "cmp_settings_storage"
    }

    private val sp = SPUtils.getInstance(DEFAULT_SP_NAME)

    fun getString(key: String, defaultValue: String = ""): String {
        return sp.getString(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        sp.put(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sp.getLong(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        sp.put(key, value)
    }

    fun clear() {
        sp.clear()
    }
}
