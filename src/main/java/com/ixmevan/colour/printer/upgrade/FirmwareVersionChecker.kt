/*
 * Keeps the last firmware-list response in settings storage together with a timestamp, and turns
 * that JSON into a FirmwareInfo for a given device type. getCachedVersion only returns data after
 * cacheResponse has stored a body, and the stored data expires 24 hours later.
 */
package com.ixmevan.colour.printer.upgrade

import com.ixmevan.colour.printer.bean.FirmwareInfo
import com.ixmevan.colour.printer.platform.SettingsStorage
import com.ixmevan.colour.printer.platform.currentTimeMillis
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 固件版本检查器
 * 职责：缓存管理、API解析
 */
class FirmwareVersionChecker(
    private val settings: SettingsStorage,
    private val updateApiUrl: String,
) {
    companion object {
        const val CACHE_KEY_DATA = "firmware_cache_data"
        const val CACHE_KEY_TIME = "firmware_cache_time"
        /**
         * Equals 86,400,000 ms.
         */
        const val CACHE_DURATION_MS = 24 * 60 * 60 * 1000L // 24小时
    }

    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * 缓存API响应
     */
    fun cacheResponse(response: String) {
        settings.putString(CACHE_KEY_DATA, response)
        settings.putLong(CACHE_KEY_TIME, currentTimeMillis())
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        // A time of zero is what getCachedVersion treats as no cache.
        settings.putString(CACHE_KEY_DATA, "")
        settings.putLong(CACHE_KEY_TIME, 0L)
    }

    /**
     * 获取缓存版本（如果未过期）
     */
    fun getCachedVersion(deviceType: String): FirmwareInfo? {
        val cacheTime = settings.getLong(CACHE_KEY_TIME, 0)
        if (cacheTime == 0L) return null

        val current = currentTimeMillis()
        // Example: stored at 1,000 and read at 86,401,000, the difference equals the duration, so
        // the cache counts as expired.
        if (current - cacheTime >= CACHE_DURATION_MS) return null

        val cached = settings.getString(CACHE_KEY_DATA, "")
        if (cached.isEmpty()) return null

        return parseFirmwareInfo(cached, deviceType)
    }

    /**
     * 解析固件信息
     */
    fun parseFirmwareInfo(response: String, deviceType: String): FirmwareInfo? {
        return try {
            val jsonObject = json.parseToJsonElement(response).jsonObject
            // A missing or non-array firmwareVersions makes the safe calls below return null.
            val versions = jsonObject["firmwareVersions"] as? JsonArray
            val target = deviceType.lowercase()
            versions?.firstOrNull { element ->
                val entry = element.jsonObject
                // Matching is a case-insensitive substring test, and the first match in array
                // order wins. For example, "p1" matches deviceID "P1-Pro", and an empty deviceType
                // matches the first entry.
                val id = entry["deviceID"]?.jsonPrimitive?.content?.lowercase() ?: ""
                id.contains(target)
            }?.let { element ->
                val entry = element.jsonObject
                // Missing fields become empty strings instead of causing a failure.
                FirmwareInfo(
                    entry["deviceID"]?.jsonPrimitive?.content ?: "",
                    entry["version"]?.jsonPrimitive?.content ?: "",
                    entry["firmware"]?.jsonPrimitive?.content ?: ""
                )
            }
        } catch (_: Exception) {
            // Malformed JSON, a non-object root, or an entry or field of the wrong JSON kind all
            // end up as null.
            null
        }
    }
}
