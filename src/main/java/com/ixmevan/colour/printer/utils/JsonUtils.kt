/*
 * Wraps one shared kotlinx.serialization Json configuration so every encode and decode in the app
 * uses the same lenient settings. The generic pair takes an explicit serializer and lets decoding
 * exceptions reach the caller. The four parse helpers decode reified types and turn any exception
 * into null, so a caller only has to check for null.
 */
package com.ixmevan.colour.printer.utils

import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.print.PrintProcess
import com.ixmevan.colour.printer.bean.print.PrintResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// JSON 工具类
object JsonUtils {
    // 通用JSON 实例
    private val json = Json {
        // Keys in the payload that the target class does not declare are skipped, so extra fields
        // in device JSON do not fail the decode.
        ignoreUnknownKeys = true
        isLenient = true
        // A null or unknown enum value for a non-nullable property that has a default is replaced
        // by that default instead of throwing.
        coerceInputValues = true
    }
    /**
     * 反序列化
     */
    @JvmStatic
    fun <T> decodeFromString(serializer: KSerializer<T>, string: String): T {
        // Unlike the parse helpers, malformed input throws here, so the caller must catch it.
        return json.decodeFromString(serializer, string)
    }
    /**
     * 序列化
     */
    @JvmStatic
    fun <T> encodeToString(serializer: KSerializer<T>, data: T): String {
        return json.encodeToString(serializer, data)
    }
    /**
     * 将JSON字符串解析为 DevicePrinterInfo，失败返回 null
     */
    @JvmStatic
    fun parseDevicePrinterInfo(jsonString: String): DevicePrinterInfo?  {
        return try {
            json.decodeFromString<DevicePrinterInfo>(jsonString)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * 将JSON字符串解析为 OtaResult，失败返回 null
     */
    @JvmStatic
    fun parseOtaResult(jsonString: String): OtaResult?  {
        return try {
            json.decodeFromString<OtaResult>(jsonString)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * 将JSON字符串解析为 PrintProcess，失败返回 null
     */
    @JvmStatic
    fun parsePrintProcess(jsonString: String): PrintProcess?  {
        return try {
            json.decodeFromString<PrintProcess>(jsonString)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * 将JSON字符串解析为 PrintResult，失败返回 null
     */
    @JvmStatic
    fun parsePrintResult(jsonString: String): PrintResult?  {
        return try {
            json.decodeFromString<PrintResult>(jsonString)
        } catch (e: Exception) {
            null
        }
    }
}
