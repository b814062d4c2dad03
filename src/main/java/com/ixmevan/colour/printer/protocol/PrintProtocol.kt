/*
 * Builds and parses printer command frames: each frame is a BsHeart header followed by an optional
 * payload, and responses are split back into that header and the remaining bytes. The stored
 * linkData is cut or padded to exactly four bytes, placed big-endian in the header's linkData, and
 * fed to CityHash64 to make the little-endian sign value. The sign is only computed when
 * isOpenCityHash is set, otherwise it is zero. Frames built with a linkDataOverride use those
 * bytes for that frame alone, while the others read the linkData last set through updateLinkData.
 */
package com.ixmevan.colour.printer.protocol

import java.util.Locale

/**
 * Printer protocol: builds command frames (BsHeart header + payload) and parses responses.
 */
class PrintProtocol(
    private var linkData: ByteArray = ByteArray(4),
    private var isOpenCityHash: Boolean = true
) {
    /**
     * Stores a copy, so later changes to the caller's array do not alter frames built afterwards.
     */
    fun updateLinkData(data: ByteArray) {
        linkData = data.copyOf(data.size)
    }

    /**
     * Renders the normalized four link bytes as uppercase hex with two digits per byte, e.g.
     * [0x01, 0xAB] becomes 01 AB 00 00, giving "01AB0000".
     */
    fun linkValueHex(): String {
        return normalizedLinkData(linkData).joinToString("") {
            (it.toInt() and 0xFF).toString(16).uppercase(Locale.ROOT).padStart(2, '0')
        }
    }

    /**
        Create heartbeat packet (CMD.HEART + linkData + sign(cityhash))
     */
    fun buildHeartbeat(): ByteArray {
        // Header-only frame with size zero, using the stored link bytes and their sign.
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = BsHeart.CMD_HEARTBEAT.toUShort(),
            size = 0.toUShort(),
            linkData = linkValue(),
            sign = signValue(),
            retain = 0u
        )
        return header.toByteArray()
    }

    /**
     * Build a print frame: header + bitmap data + line feed (0x2002)
     */
    fun buildPrintFrame(bitmapData: ByteArray, lineFeed: ByteArray, linkDataOverride: ByteArray? = null): ByteArray {
        // The override, when given, is normalized the same way but never replaces the stored
        // linkData.
        val effectiveLinkData = normalizedLinkData(linkDataOverride ?: linkData)
        // The size field counts only bitmapData, and lineFeed is appended after the payload
        // without being counted.
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = BsHeart.CMD_PRINT_IMAGE.toUShort(),
            size = bitmapData.size.toUShort(),
            linkData = HexUtils.bytesToUInt32BigEndian(effectiveLinkData),
            sign = if (isOpenCityHash) {
                HexUtils.bytesToUInt64LittleEndian(CityHash64.getSignBytes(effectiveLinkData, isOpenCityHash))
            } else {
                0uL
            },
            retain = 0u
        )
        return HexUtils.concat(header.toByteArray(),bitmapData,lineFeed)
    }

    /**
        Build the Wi-Fi list request (0x200F)
     */
    fun buildWifiListRequest(): ByteArray {
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = BsHeart.CMD_WIFI_LIST.toUShort(),
            size = 0.toUShort(),
            linkData = linkValue(),
            sign = signValue(),
            retain = 0u
        )
        return header.toByteArray()
    }

    /**
     * Parse response packet: validate header, optionally give parsed header & payload
     */
    fun parseResponse(data: ByteArray): ParseResult? {
        // Input shorter than a full header, or a header BsHeart rejects, yields null rather than a
        // partial result.
        if (data.size < BsHeart.HEADER_SIZE) return null
        val header = BsHeart.fromByteArray(data)?: return null
        // The body is every byte after the header, whatever the header's size field says, and is
        // an empty array when the input is exactly one header long.
        val payload = if (data.size > BsHeart.HEADER_SIZE) {
            data.copyOfRange(BsHeart.HEADER_SIZE, data.size)
        } else ByteArray(0)
        return ParseResult(header, payload)
    }

    data class ParseResult(

        val header: BsHeart,
        val body: ByteArray
    )

    data class DeviceInfo(
        val batVal:Int,//电量
        val paper:Int,//纸张
        val version:String,//版本
        val pid:String,
        val hwver:Int=0,//硬件
        val devType :Int//设备类型

    )

    fun parseDeviceInfo(header:BsHeart,payload:ByteArray): DeviceInfo?{

       return null
    }

    /**
     * Build a time sync frame (0x2006)
     */
    fun buildTimeSync(localTimeRegion: ByteArray): ByteArray {
        // The size field is the length of localTimeRegion, which is appended unchanged after the
        // header.
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = BsHeart.CMD_TIME_SYNC.toUShort(),
            size = localTimeRegion.size.toUShort(),
            linkData = linkValue(),
            sign = signValue(),
            retain = 0u
        )
        return HexUtils.concat(header.toByteArray(), localTimeRegion)
    }

    /**
     * Build a firmware update frame (0x2003): header + firmware data.
     */
    fun buildFirmwareUpdateFrame(firmwareData: ByteArray, linkDataOverride: ByteArray? = null): ByteArray {
        // Signs with the override bytes when they are provided, so linkData and sign always come
        // from the same four bytes.
        val effectiveLinkData = normalizedLinkData(linkDataOverride ?: linkData)
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = BsHeart.CMD_FIRMWARE_UPDATE.toUShort(),
            size = firmwareData.size.toUShort(),
            linkData = HexUtils.bytesToUInt32BigEndian(effectiveLinkData),
            sign = if (isOpenCityHash) {
                HexUtils.bytesToUInt64LittleEndian(CityHash64.getSignBytes(effectiveLinkData, isOpenCityHash))
            } else {
                0uL
            },
            retain = 0u
        )
        return HexUtils.concat(header.toByteArray(),firmwareData)
    }

    /**
     * Build a command frame. Layout: BsHeart(24B) + optional payload.
     */
    fun buildCommandFrame(command: UShort, payload: ByteArray = ByteArray(0), linkDataOverride: ByteArray? = null): ByteArray {
        val effectiveLinkData = normalizedLinkData(linkDataOverride ?: linkData)
        val header = BsHeart(
            start = BsHeart.FRAME_START_MARKER,
            cmd = command,
            size = payload.size.toUShort(),
            linkData = HexUtils.bytesToUInt32BigEndian(effectiveLinkData),
            sign = if (isOpenCityHash) {
                HexUtils.bytesToUInt64LittleEndian(CityHash64.getSignBytes(effectiveLinkData, isOpenCityHash))
            } else {
                0uL
            },
            retain = 0u
        )
        // With an empty payload the frame is the header alone, with size zero.
        return if (payload.isNotEmpty()) {
            HexUtils.concat(header.toByteArray(),payload)
        } else {
            header.toByteArray()
        }
    }

     /**
      * Header linkData for the frames that take no override, read from the stored bytes on every
      * call.
      */
     private fun linkValue(): UInt {
        return HexUtils.bytesToUInt32BigEndian(normalizedLinkData(linkData))
    }

    /**
     * Always returns a new four-byte array: empty input gives four zeros, longer input keeps its
     * first four bytes ([1,2,3,4,5] gives [1,2,3,4]), and shorter input is zero-padded at the end
     * ([7,8] gives [7,8,0,0]).
     */
    private  fun normalizedLinkData(data: ByteArray): ByteArray {
        if (data.isEmpty()) return ByteArray(4)
        if (data.size >= 4) return data.copyOfRange(0, 4)
        return data.copyOf(4)
    }

    /**
     * Signs the normalized stored bytes, so the heartbeat, Wi-Fi list and time sync frames always
     * carry a sign that matches their linkData.
     */
    private  fun signValue(): ULong {
        return if (isOpenCityHash) {
            HexUtils.bytesToUInt64LittleEndian(CityHash64.getSignBytes(normalizedLinkData(linkData), isOpenCityHash))
        } else {
            0uL
        }
    }

}
