/*
 * Holds byte-level helpers for the protocol code: joining arrays, converting integers to and from
 * fixed-width byte arrays in either byte order, and converting between bytes and hex text.
 * CityHash64 uses ulongToByteArrayLittleEndian for its signatures. The hex formatters share the
 * uppercase HEX_DIGITS table, and dumpHexString builds a multi-line hex and ASCII listing on top
 * of them. All methods are stateless and return new arrays or strings.
 */
package com.ixmevan.colour.printer.protocol

object HexUtils {
    private val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'A',
        'B',
        'C',
        'D',
        'E',
        'F'
    )

    /**
     * Copies the parts in argument order into one array sized to their total length; no parts
     * gives an empty array.
     */
    fun concat(vararg parts: ByteArray): ByteArray {
        val total = parts.sumOf { it.size }
        val result = ByteArray(total)
        var offset = 0
        for (part in parts) {
            System.arraycopy(part, 0, result, offset, part.size)
            offset += part.size
        }
        return result
    }

    /**
     * Least significant byte first: 0x01020304 becomes [04,03,02,01].
     */
    fun intToByteArrayLittleEndian(value: Int): ByteArray {
        return byteArrayOf(
            (value and 0xff).toByte(),
            ((value ushr 8) and 0xff).toByte(),
            ((value ushr 16) and 0xff).toByte(),
            ((value ushr 24) and 0xff).toByte()
        )
    }

    fun intToByteArrayBigEndian(value: Int): ByteArray {
        return byteArrayOf(
            ((value ushr 24) and 0xff).toByte(),
            ((value ushr 16) and 0xff).toByte(),
            ((value ushr 8) and 0xff).toByte(),
            (value and 0xff).toByte()
        )
    }

    /**
     * Reuses the Int path; toInt keeps the bit pattern, so values above Int.MAX_VALUE still encode
     * correctly.
     */
    fun uintToByteArrayBigEndian(value: UInt): ByteArray {
        return intToByteArrayBigEndian(value.toInt())
    }

    /**
     * Returns 0 when fewer than four bytes remain past offset, so a short array cannot be told
     * apart from a real zero.
     */
    fun bytesToUInt32BigEndian(bytes: ByteArray, offset: Int = 0): UInt {
        if (bytes.size - offset < 4) return 0u
        return (((bytes[offset].toInt() and 0xff) shl 24) or
            ((bytes[offset + 1].toInt() and 0xff) shl 16) or
            ((bytes[offset + 2].toInt() and 0xff) shl 8) or
            (bytes[offset + 3].toInt() and 0xff)).toUInt()
    }

    fun ulongToByteArrayLittleEndian(value: ULong): ByteArray {
        return byteArrayOf(
            (value and 0xffUL).toByte(),
            ((value shr 8) and 0xffUL).toByte(),
            ((value shr 16) and 0xffUL).toByte(),
            ((value shr 24) and 0xffUL).toByte(),
            ((value shr 32) and 0xffUL).toByte(),
            ((value shr 40) and 0xffUL).toByte(),
            ((value shr 48) and 0xffUL).toByte(),
            ((value shr 56) and 0xffUL).toByte()
        )
    }

    fun ulongToByteArrayBigEndian(value: ULong): ByteArray {
        return byteArrayOf(
            ((value shr 56) and 0xffUL).toByte(),
            ((value shr 48) and 0xffUL).toByte(),
            ((value shr 40) and 0xffUL).toByte(),
            ((value shr 32) and 0xffUL).toByte(),
            ((value shr 24) and 0xffUL).toByte(),
            ((value shr 16) and 0xffUL).toByte(),
            ((value shr 8) and 0xffUL).toByte(),
            (value and 0xffUL).toByte()
        )
    }

    /**
     * Most significant byte first; like the 32-bit reader, it returns 0 when fewer than eight
     * bytes remain.
     */
    fun bytesToUInt64BigEndian(bytes: ByteArray, offset: Int = 0): ULong {
        if (bytes.size - offset < 8) return 0UL
        return ((bytes[offset].toULong() and 0xffUL) shl 56) or
            ((bytes[offset + 1].toULong() and 0xffUL) shl 48) or
            ((bytes[offset + 2].toULong() and 0xffUL) shl 40) or
            ((bytes[offset + 3].toULong() and 0xffUL) shl 32) or
            ((bytes[offset + 4].toULong() and 0xffUL) shl 24) or
            ((bytes[offset + 5].toULong() and 0xffUL) shl 16) or
            ((bytes[offset + 6].toULong() and 0xffUL) shl 8) or
            (bytes[offset + 7].toULong() and 0xffUL)
    }

    fun bytesToUInt64LittleEndian(bytes: ByteArray, offset: Int = 0): ULong {
        if (bytes.size - offset < 8) return 0UL
        return (bytes[offset].toULong() and 0xffUL) or
            ((bytes[offset + 1].toULong() and 0xffUL) shl 8) or
            ((bytes[offset + 2].toULong() and 0xffUL) shl 16) or
            ((bytes[offset + 3].toULong() and 0xffUL) shl 24) or
            ((bytes[offset + 4].toULong() and 0xffUL) shl 32) or
            ((bytes[offset + 5].toULong() and 0xffUL) shl 40) or
            ((bytes[offset + 6].toULong() and 0xffUL) shl 48) or
            ((bytes[offset + 7].toULong() and 0xffUL) shl 56)
    }

    /**
     * Strips spaces and left-pads odd input with '0', so "ABC" becomes "0ABC" and then [0x0A,
     * 0xBC]; any non-hex character reads as 0.
     */
    fun hexStringToByteArray(hexStr: String): ByteArray {
        val normalized = hexStr.replace(" ", "")
        val padded = if (normalized.length % 2 != 0) "0$normalized" else normalized
        val bytes = ByteArray(padded.length / 2)
        for (index in padded.indices step 2) {
            val high = hexCharToInt(padded[index])
            val low = hexCharToInt(padded[index + 1])
            bytes[index / 2] = ((high shl 4) + low).toByte()
        }
        return bytes
    }

    fun byteArrayToHexString(bytes: ByteArray): String {
        return byteArrayToHexString(bytes, 0, bytes.size)
    }

    /**
     * Emits two uppercase characters per byte. The shift and mask drop the sign extension, so byte
     * -1 gives "FF".
     */
    fun byteArrayToHexString(bytes: ByteArray, offset: Int, length: Int): String {
        val chars = CharArray(length * 2)
        var index = 0
        for (byteIndex in offset until offset + length) {
            val value = bytes[byteIndex].toInt()
            chars[index++] = HEX_DIGITS[(value ushr 4) and 0xF]
            chars[index++] = HEX_DIGITS[value and 0xF]
        }
        return String(chars)
    }

    fun byteToHexString(value: Byte): String {
        return byteArrayToHexString(byteArrayOf(value))
    }

    /**
     * Returns a new array in reverse order and leaves the input unchanged.
     */
    fun reverseByteSequence(bytes: ByteArray): ByteArray {
        return ByteArray(bytes.size) { index -> bytes[bytes.size - 1 - index] }
    }

    fun dumpHexString(bytes: ByteArray): String {
        return dumpHexString(bytes, 0, bytes.size)
    }

    /**
     * Lays out rows of up to 16 bytes. Each row starts with "0x" and its start offset written as
     * little-endian hex, so offset 16 shows as "0x10000000".
     */
    private fun dumpHexString(bytes: ByteArray, offset: Int, length: Int): String {
        val sb = StringBuilder()
        sb.append('\n')
        sb.append("0x")
        val ascii = ByteArray(16)
        val end = offset + length
        var count = 0
        sb.append(byteArrayToHexString(intToByteArrayLittleEndian(offset)))
        var index = offset
        while (index < end) {
            // A row's ASCII column is written only when the next byte begins a new row; the last
            // row is finished after the loop.
            if (count == ascii.size) {
                sb.append(" ")
                for (chIndex in ascii.indices) {
                    val ch = ascii[chIndex].toInt()
                    // Only codes 33 to 125 print as characters, so space, '~' and negative bytes
                    // show as '.'.
                    if (ch > 32 && ch < 126) {
                        sb.append(ch.toChar())
                    } else {
                        sb.append(".")
                    }
                }
                sb.append("\n")
                sb.append("0x")
                sb.append(byteArrayToHexString(intToByteArrayLittleEndian(index)))
                count = 0
            }
            val value = bytes[index]
            sb.append(" ")
            sb.append(HEX_DIGITS[(value.toInt() ushr 4) and 0xF])
            sb.append(HEX_DIGITS[value.toInt() and 0xF])
            ascii[count] = value
            index += 1
            count += 1
        }
        // Writes the characters for the final row, full or partial.
        if (count != 0) {
            for (chIndex in 0 until count) {
                val ch = ascii[chIndex].toInt()
                if (ch > 32 && ch < 126) {
                    sb.append(ch.toChar())
                } else {
                    sb.append(".")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Accepts either letter case and maps any other character to 0 instead of failing.
     */
    private fun hexCharToInt(ch: Char): Int {
        return when (ch) {
            in '0'..'9' -> ch - '0'
            in 'a'..'f' -> ch - 'a' + 10
            in 'A'..'F' -> ch - 'A' + 10
            else -> 0
        }
    }
}
