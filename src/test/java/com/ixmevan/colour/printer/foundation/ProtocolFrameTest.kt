/*
 * Checks the bytes PrintProtocol builds and parses against fixed expected hex. Each frame starts
 * with a 24-byte header and may be followed by a payload. The tests also check CityHash64 on its
 * own against known hashes, including an empty and a long input. The hex and bytes helpers convert
 * in both directions, so every expectation reads as one uppercase hex string.
 */
package com.ixmevan.colour.printer.foundation

import com.ixmevan.colour.printer.protocol.BsHeart
import com.ixmevan.colour.printer.protocol.CityHash64
import com.ixmevan.colour.printer.protocol.PrintProtocol
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.HexFormat

/** The 24-byte frame header and its CityHash64 signature, as the printer checks them (notes/device.md 1.2-1.4). */
class ProtocolFrameTest {
    private fun hex(bytes: ByteArray) = HexFormat.of().withUpperCase().formatHex(bytes)
    private fun bytes(hex: String) = HexFormat.of().parseHex(hex)

    @Test
    fun heartbeatCarriesTheTokenAndItsSignature() {
        // start marker LE, cmd 0x2001 LE, length 0, link as received, CityHash64 sign LE, retain 0
        assertEquals("D66DE88E01200000010203045E4622BEBE3D72A900000000",
            hex(PrintProtocol(bytes("01020304"), true).buildHeartbeat()))
        // An all-zero token still gets a non-zero sign, because the hash is taken over the token's
        // bytes.
        assertEquals("D66DE88E0120000000000000" + "7DFE8E91BA55A4E4" + "00000000",
            hex(PrintProtocol(bytes("00000000"), true).buildHeartbeat()))
        // an 8-byte token signs and links with its first 4 bytes
        assertEquals(hex(PrintProtocol(bytes("01020304"), true).buildHeartbeat()),
            hex(PrintProtocol(bytes("0102030405060708"), true).buildHeartbeat()))
        // with CityHash off the sign is 8 zero bytes; the Wi-Fi list request is cmd 0x200F
        assertEquals("D66DE88E0F20000012345678" + "0000000000000000" + "00000000",
            hex(PrintProtocol(bytes("12345678"), false).buildWifiListRequest()))
    }

    @Test
    fun signIsCityHash64OfTheToken() {
        assertEquals("1A955D1517D656DA", hex(CityHash64.getSignBytes(bytes("12345678"))))
        assertEquals("032DC5D32BE6BAD4", hex(CityHash64.getSignBytes(bytes("DEADBEEF"))))
        // These hash fixed inputs: no bytes, four letters, and 200 letters. Together they cover
        // inputs of very different lengths.
        assertEquals(0x9ae16a3b2f90404fuL, CityHash64.cityHash64(ByteArray(0)))
        assertEquals(0xf75a3b8a1499428duL, CityHash64.cityHash64("abcd".toByteArray()))
        assertEquals(0x96689325e6b2d000uL, CityHash64.cityHash64("x".repeat(200).toByteArray()))
    }

    @Test
    fun printAndFirmwareFramesCountOnlyTheJsonAndAppendTheBody() {
        val json = """{"file_size":3,"print_mode":1}""".toByteArray()
        val frame = PrintProtocol(bytes("01020304"), true).buildPrintFrame(json, bytes("FFD8FF"))
        // The length field is 1E00 little-endian, which is 30, the byte count of the JSON alone.
        // The three body bytes are appended after the JSON without being counted.
        assertEquals("D66DE88E02201E00010203045E4622BEBE3D72A900000000" + hex(json) + "FFD8FF", hex(frame))
        val ota = PrintProtocol(ByteArray(4), true).buildFirmwareUpdateFrame(json, bytes("01020304"))
        // The firmware frame uses the same header layout, but the bytes passed after the JSON do
        // not appear in its output.
        assertEquals("D66DE88E03201E00010203045E4622BEBE3D72A900000000" + hex(json), hex(ota))
    }

    @Test
    fun deviceReplyHeaderParses() {
        val body = """{"batVal":88}""".toByteArray()
        // Length 0D00 is 13, which is exactly the size of the JSON body that follows the header.
        val reply = bytes("D66DE88E01300D00010203045E4622BEBE3D72A900000000") + body
        val parsed = PrintProtocol().parseResponse(reply)!!
        // Each header field comes back as its own unsigned value, read little-endian from the
        // bytes above.
        assertEquals(BsHeart(0x8EE86DD6u, 0x3001.toUShort(), 13.toUShort(), 0x01020304u, 0xA9723DBEBE22465EuL, 0u), parsed.header)
        assertEquals(String(body), String(parsed.body))
    }
}
