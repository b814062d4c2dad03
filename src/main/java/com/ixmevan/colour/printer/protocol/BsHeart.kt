/*
 * Encodes and decodes the fixed 24-byte frame header, and finds where each message in a receive
 * buffer ends. fromByteArray and toByteArray mirror each other: LINK is big-endian and every other
 * field is little-endian. messageLength tells frames, which begin with the start marker, apart
 * from headerless tokens. It reads a frame's LENGTH through fromByteArray to size the whole
 * message.
 */
package com.ixmevan.colour.printer.protocol

/**
 * 帧头，共 24 字节，二进制格式如下：
 *
 * [0-3]  FRAME_START - 固定帧起始标记 0x8EE86DD6（小端序）
 * [4-5]  CMD         - 命令字，16 位无符号整数（小端序）
 * [6-7]  LENGTH      - 长度，16 位无符号整数（小端序）
 * [8-11] LINK        - 32 位无符号整数（大端序）
 * [12-19] SIGN       - 64 位无符号整数（小端序）
 * [20-23] RETAIN     - 保留字段，默认为 0（小端序）
 */
data class BsHeart(
    val start: UInt = FRAME_START_MARKER,
    val cmd: UShort,
    val size: UShort,
    val linkData: UInt,
    val sign: ULong,
    val retain: UInt = 0u
) {
    companion object {
        /**
         * Compared against the first four bytes read little-endian, so on the wire it appears as
         * D6 6D E8 8E.
         */
        const val FRAME_START_MARKER = 0x8EE86DD6u

        const val HEADER_SIZE = 24
        const val CMD_HEARTBEAT: Short = 8193         // 心跳
        const val CMD_PRINT_IMAGE: Short = 8194       // 打印图片
        const val CMD_FIRMWARE_UPDATE: Short = 8195   // 固件升级
        const val CMD_DEVICE_INFO_RESP: Short = 12289 // 设备信息应答
        const val CMD_WIFI_LIST_RESP: Short = 12303   // Wi-Fi 列表应答
        const val CMD_WIFI_LIST: Short = 8207         // Wi-Fi 列表
        const val CMD_FOCUS: Short = 8219             // 对焦
        const val CMD_TAKE_PHOTO: Short = 8220        // 拍照
        const val CMD_TIME_SYNC: Short = 8198         // 时间同步
        const val CMD_TIME_SYNC_ACK: Short = 12294    // 时间同步应答

        /**
         * 从二进制数据读取 BsHeart（LINK 为大端序，其余字段为小端序）
         * @param data 二进制数据
         * @param offset 起始位置
         */
        fun fromByteArray(data: ByteArray, offset: Int = 0): BsHeart? {
            // Null when fewer than HEADER_SIZE bytes remain after offset. No other validation
            // happens here, and the start marker is not checked.
            if (data.size - offset < HEADER_SIZE) {
                return null
            }

            var position = offset

            // Little-endian: the byte at position is the lowest.
            val start = ((data[position].toInt() and 0xFF)) or
                    ((data[position + 1].toInt() and 0xFF) shl 8) or
                    ((data[position + 2].toInt() and 0xFF) shl 16) or
                    ((data[position + 3].toInt() and 0xFF) shl 24)
            position += 4

            val cmd = ((data[position].toInt() and 0xFF)) or
                    ((data[position + 1].toInt() and 0xFF) shl 8)
            position += 2

            val length = ((data[position].toInt() and 0xFF)) or
                    ((data[position + 1].toInt() and 0xFF) shl 8)
            position += 2

            // The only big-endian field: the byte at position is the highest.
            val link = ((data[position].toInt() and 0xFF) shl 24) or
                    ((data[position + 1].toInt() and 0xFF) shl 16) or
                    ((data[position + 2].toInt() and 0xFF) shl 8) or
                    ((data[position + 3].toInt() and 0xFF))
            position += 4

            // Built in a Long because 64 bits do not fit in an Int. Bytes 4–7 shift into the upper
            // half.
            val sign = ((data[position].toLong() and 0xFF)) or
                    ((data[position + 1].toLong() and 0xFF) shl 8) or
                    ((data[position + 2].toLong() and 0xFF) shl 16) or
                    ((data[position + 3].toLong() and 0xFF) shl 24) or
                    ((data[position + 4].toLong() and 0xFF) shl 32) or
                    ((data[position + 5].toLong() and 0xFF) shl 40) or
                    ((data[position + 6].toLong() and 0xFF) shl 48) or
                    ((data[position + 7].toLong() and 0xFF) shl 56)
            position += 8

            val retain = ((data[position].toInt() and 0xFF)) or
                    ((data[position + 1].toInt() and 0xFF) shl 8) or
                    ((data[position + 2].toInt() and 0xFF) shl 16) or
                    ((data[position + 3].toInt() and 0xFF) shl 24)

            // toUInt and toULong keep the bit patterns, so a start Int that is negative because
            // its top bit is set still compares equal to FRAME_START_MARKER.
            return BsHeart(start.toUInt(), cmd.toUShort(), length.toUShort(), link.toUInt(), sign.toULong(), retain.toUInt())
        }

        /**
         * The length of the message that starts the buffer's first [filled] bytes, or 0 while not
         * all of it has arrived. A frame runs [HEADER_SIZE] bytes plus its LENGTH. A token has no
         * header: it runs to the next frame's marker, or to the end of what has arrived.
         */
        @JvmStatic
        fun messageLength(buffer: ByteArray, filled: Int): Int {
            // Four bytes are needed before the marker can be tested, so shorter input is reported
            // as incomplete.
            if (filled < 4) return 0
            if (!isFrameStart(buffer, 0)) {
                var end = 1
                // Scans for the next marker. With filled = 10 and a marker at index 6, end stops
                // at 6 and 6 is returned. With no marker, the loop ends once end + 4 exceeds
                // filled, and all filled bytes are returned.
                while (end + 4 <= filled && !isFrameStart(buffer, end)) end++
                return if (end + 4 <= filled) end else filled
            }
            // A frame whose header is still partial is incomplete.
            if (filled < HEADER_SIZE) return 0
            // Not null here because filled ≥ HEADER_SIZE. The whole frame is 24 bytes plus LENGTH,
            // so a LENGTH of 100 gives 124.
            val length = HEADER_SIZE + fromByteArray(buffer)!!.size.toInt()
            // Returns 0 until the entire payload has arrived. Bytes beyond the frame are left for
            // the next call.
            return if (filled >= length) length else 0
        }

        /**
         * Reads bytes at..at+3 little-endian, so callers keep at + 4 ≤ filled.
         */
        private fun isFrameStart(buffer: ByteArray, at: Int): Boolean =
            ((buffer[at].toInt() and 0xFF) or ((buffer[at + 1].toInt() and 0xFF) shl 8) or
                    ((buffer[at + 2].toInt() and 0xFF) shl 16) or ((buffer[at + 3].toInt() and 0xFF) shl 24)).toUInt() == FRAME_START_MARKER
    }

    /**
     * 转换为二进制数据（LINK 为大端序，其余字段为小端序）
     * @return 24 字节的二进制数据
     */
    fun toByteArray(): ByteArray {
        // Byte order matches fromByteArray, so decoding this output gives back equal fields.
        return byteArrayOf(
            (start and 0xFFu).toByte(), ((start shr 8) and 0xFFu).toByte(),
            ((start shr 16) and 0xFFu).toByte(), ((start shr 24) and 0xFFu).toByte(),
            (cmd.toInt() and 0xFF).toByte(), ((cmd.toInt() shr 8) and 0xFF).toByte(),
            (size.toInt() and 0xFF).toByte(), ((size.toInt() shr 8) and 0xFF).toByte(),
            ((linkData shr 24) and 0xFFu).toByte(), ((linkData shr 16) and 0xFFu).toByte(),
            ((linkData shr 8) and 0xFFu).toByte(), (linkData and 0xFFu).toByte(),
            (sign and 0xFFuL).toByte(), ((sign shr 8) and 0xFFuL).toByte(),
            ((sign shr 16) and 0xFFuL).toByte(), ((sign shr 24) and 0xFFuL).toByte(),
            ((sign shr 32) and 0xFFuL).toByte(), ((sign shr 40) and 0xFFuL).toByte(),
            ((sign shr 48) and 0xFFuL).toByte(), ((sign shr 56) and 0xFFuL).toByte(),
            (retain and 0xFFu).toByte(), ((retain shr 8) and 0xFFu).toByte(),
            ((retain shr 16) and 0xFFu).toByte(), ((retain shr 24) and 0xFFu).toByte()
        )
    }
}
