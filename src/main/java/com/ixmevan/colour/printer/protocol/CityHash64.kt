/*
 * Computes a 64-bit hash of a byte array and turns it into an 8-byte signature. getSignBytes is
 * the entry point: it keeps only the last four bytes of the content, hashes them with a fixed seed
 * through cityHash64WithSeed, and writes the result little-endian through HexUtils. The private
 * cityHash64 picks a mixing routine by input length. Every routine reads little-endian words with
 * fetch64 or fetch32 and folds them together with hashLen16, rotate and shiftMix. All ULong
 * arithmetic wraps modulo 2^64, and the mixing depends on that wrap.
 */
package com.ixmevan.colour.printer.protocol

object CityHash64 {
    /**
     * Multipliers used across every length branch; changing any of them changes every digest and
     * so every signature.
     */
    private const val k0 = 14097894508562428199UL
    private const val k1 = 13011662864482103923UL
    private const val k2 = 11160318154034397263UL
    private const val k3 = 14504361325974414679UL
    private const val DCP_CITY_HASH_SEED = 1152921511299411418UL
    private const val FRAME_START_MARKER = -1897370154

    /**
     * Returns eight zero bytes when reserved is false or content is empty; otherwise returns the
     * 8-byte signature from makeCityHash.
     */
    fun getSignBytes(content: ByteArray, reserved: Boolean = true): ByteArray {
        if (!reserved || content.isEmpty()) {
            return ByteArray(8)
        }
        return makeCityHash(content)
    }

    fun cityHash64WithSeed(data: ByteArray, seed1: ULong): ULong {
        return cityHash64WithSeeds(data, k2, seed1)
    }

    /**
     * Subtracts seed0 from the unseeded hash before mixing it with seed1, so cityHash64WithSeed
     * uses k2 as seed0.
     */
    fun cityHash64WithSeeds(data: ByteArray, seed0: ULong, seed1: ULong): ULong {
        return hashLen16(cityHash64(data) - seed0, seed1)
    }

    /**
     * Only four bytes ever reach the hash, so two contents that share their last four bytes get
     * the same signature.
     */
    fun makeCityHash(content: ByteArray): ByteArray {
        val hash = cityHash64WithSeed(normalizedTokenBytes(content), DCP_CITY_HASH_SEED)
        return HexUtils.ulongToByteArrayLittleEndian(hash)
    }

    fun cityHash64(data: ByteArray): ULong = cityHash64(data, 0, data.size)

    // Last four bytes of the token, zero-padded when it is shorter.
    private fun normalizedTokenBytes(content: ByteArray): ByteArray {
        // copyOf pads at the end, so [1,2] becomes [1,2,0,0], while [1,2,3,4,5,6] keeps [3,4,5,6].
        return when {
            content.isEmpty() -> ByteArray(4)
            content.size >= 4 -> content.copyOfRange(content.size - 4, content.size)
            else -> content.copyOf(4)
        }
    }

    /**
     * Each branch reads only bytes in offset until offset+length, often with overlapping reads
     * taken from both ends of the range.
     */
    private fun cityHash64(data: ByteArray, offset: Int, length: Int): ULong {
        return when {
            length <= 32 -> if (length <= 16) {
                hashLen0to16(data, offset, length)
            } else {
                hashLen17to32(data, offset, length)
            }
            length <= 64 -> hashLen33to64(data, offset, length)
            else -> {
                // Anything past 64 bytes first seeds the state from the final 64 bytes, which
                // covers a tail that is not a whole block.
                val end = offset + length
                var x = fetch64(data, end - 40)
                var y = fetch64(data, end - 16) + fetch64(data, end - 56)
                var z = hashLen16(fetch64(data, end - 48) + length.toULong(), fetch64(data, end - 24))
                var pairV = weakHashLen32WithSeeds(data, end - 64, length.toULong(), z)
                var pairW = weakHashLen32WithSeeds(data, end - 32, y + k1, x)

                x = x * k1 + fetch64(data, offset)

                var position = offset
                // Rounds length-1 down to a multiple of 64 to count full blocks: 100 or 128 bytes
                // gives 64 (one pass) and 129 gives 128 (two passes); it is at least 64 here, so
                // the do-while ends.
                var blockLength = (length - 1) and 63.inv()
                do {
                    x = rotate(x + y + pairV.first + fetch64(data, position + 8), 37) * k1
                    y = rotate(y + pairV.second + fetch64(data, position + 48), 42) * k1
                    x = x xor pairW.second
                    y += pairV.first + fetch64(data, position + 40)
                    z = rotate(z + pairW.first, 33) * k1
                    pairV = weakHashLen32WithSeeds(
                        data,
                        position,
                        pairV.second * k1,
                        x + pairW.first
                    )
                    pairW = weakHashLen32WithSeeds(
                        data,
                        position + 32,
                        z + pairW.second,
                        y + fetch64(data, position + 16)
                    )
                    // Swaps x and z at the end of each block so the two lanes trade roles in the
                    // next pass.
                    val temp = x
                    x = z
                    z = temp
                    position += 64
                    blockLength -= 64
                } while (blockLength != 0)

                hashLen16(
                    hashLen16(pairV.first, pairW.first) + shiftMix(y) * k1 + z,
                    hashLen16(pairV.second, pairW.second) + x
                )
            }
        }
    }

    /**
     * For 9 to 16 bytes it reads the first and last eight bytes, which overlap when length is
     * under 16. For 4 to 8 bytes it reads the first and last four bytes in the same way.
     */
    private fun hashLen0to16(data: ByteArray, offset: Int, length: Int): ULong {
        return if (length > 8) {
            val a = fetch64(data, offset)
            val b = fetch64(data, offset + length - 8)
            hashLen16(a, rotateByAtLeast1(b + length.toULong(), length)) xor b
        } else if (length >= 4) {
            hashLen16(
                length.toULong() + (fetch32(data, offset).toULong() shl 3),
                fetch32(data, offset + length - 4).toULong()
            )
        } else if (length > 0) {
            // For 1 to 3 bytes it takes the first, middle and last byte; with length 3 the middle
            // index is offset+1.
            val first = data[offset].toULong() and 0xffUL
            val second = (data[(length ushr 1) + offset].toULong() and 0xffUL) shl 8
            val third = (data[offset + length - 1].toULong() and 0xffUL) shl 2
            shiftMix((first + second) * k2 xor (length.toULong() + third) * k3) * k2
        } else {
            // Empty input hashes to k2 itself.
            k2
        }
    }

    private fun hashLen16(u: ULong, v: ULong): ULong = hash128to64(u, v)

    /**
     * Reads the first 16 and the last 16 bytes, which overlap when length is below 32.
     */
    private fun hashLen17to32(data: ByteArray, offset: Int, length: Int): ULong {
        val a = fetch64(data, offset) * k1
        val b = fetch64(data, offset + 8)
        val c = fetch64(data, offset + length - 8) * k2
        val d = fetch64(data, offset + length - 16) * k0
        return hashLen16(
            rotate(a - b, 43) + rotate(c, 30) + d,
            a + rotate(b xor k3, 20) - c + length.toULong()
        )
    }

    /**
     * Builds two halves, one from the first 32 bytes (vf, vs) and one from the last 32 bytes (wf,
     * ws), then cross-mixes them into r.
     */
    private fun hashLen33to64(data: ByteArray, offset: Int, length: Int): ULong {
        val end = offset + length
        var a = fetch64(data, offset) + (fetch64(data, end - 16) + length.toULong()) * k0
        var b = rotate(a + fetch64(data, offset + 24), 52)
        var c = rotate(a, 37)
        a += fetch64(data, offset + 8)
        c += rotate(a, 7)
        a += fetch64(data, offset + 16)

        val vf = a + fetch64(data, offset + 24)
        val vs = b + rotate(a, 31) + c

        var d = fetch64(data, offset + 16) + fetch64(data, end - 32)
        var e = fetch64(data, end - 8)
        b = rotate(d + e, 52)
        var f = rotate(d, 37)
        d += fetch64(data, end - 24)
        f += rotate(d, 7)
        d += fetch64(data, end - 16)

        val wf = d + e
        val ws = b + rotate(d, 31) + f
        val r = shiftMix((wf + vs) * k0 + (ws + vf) * k2)

        return shiftMix(r * k0 + vs) * k2
    }

    /**
     * Folds two words into one by multiplying and xor-shifting twice with kMul.
     */
    private fun hash128to64(u: ULong, v: ULong): ULong {
        val kMul = 11376068507788127593UL
        val mul = (v xor u) * kMul
        val a = mul xor (mul shr 47)
        val b = (v xor a) * kMul
        val c = b xor (b shr 47)
        return c * kMul
    }

    /**
     * Right rotation; the zero check avoids a left shift by 64.
     */
    private fun rotate(value: ULong, shift: Int): ULong {
        if (shift == 0) return value
        return (value shl (64 - shift)) or (value shr shift)
    }

    /**
     * Callers pass lengths 9 to 16, so the shift is never zero.
     */
    private fun rotateByAtLeast1(value: ULong, shift: Int): ULong {
        return (value shl (64 - shift)) or (value shr shift)
    }

    private fun shiftMix(value: ULong): ULong = value xor (value shr 47)

    /**
     * Mixes four words and two seeds into a pair of words; the seeded value before b and c are
     * added is kept as c2 and joins the second result.
     */
    private fun weakHashLen32WithSeeds(
        a: ULong,
        b: ULong,
        c: ULong,
        d: ULong,
        seed1: ULong,
        seed2: ULong
    ): Pair<ULong, ULong> {
        var seedA = seed1 + a
        var seedB = seed2
        seedB = rotate(seedB + seedA + d, 21)
        val c2 = seedA
        seedA += b
        seedA += c
        return Pair(
            seedA + d,
            seedB + rotate(seedA, 44) + c2
        )
    }

    private fun weakHashLen32WithSeeds(
        data: ByteArray,
        offset: Int,
        seed1: ULong,
        seed2: ULong
    ): Pair<ULong, ULong> {
        return weakHashLen32WithSeeds(
            fetch64(data, offset),
            fetch64(data, offset + 8),
            fetch64(data, offset + 16),
            fetch64(data, offset + 24),
            seed1,
            seed2
        )
    }

    /**
     * Little-endian 8-byte read; it throws ArrayIndexOutOfBoundsException when offset+7 falls
     * outside data.
     */
    private fun fetch64(data: ByteArray, offset: Int): ULong {
        return (data[offset].toULong() and 0xffUL) or
            ((data[offset + 1].toULong() and 0xffUL) shl 8) or
            ((data[offset + 2].toULong() and 0xffUL) shl 16) or
            ((data[offset + 3].toULong() and 0xffUL) shl 24) or
            ((data[offset + 4].toULong() and 0xffUL) shl 32) or
            ((data[offset + 5].toULong() and 0xffUL) shl 40) or
            ((data[offset + 6].toULong() and 0xffUL) shl 48) or
            ((data[offset + 7].toULong() and 0xffUL) shl 56)
    }

    private fun fetch32(data: ByteArray, offset: Int): UInt {
        return ((data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            ((data[offset + 3].toInt() and 0xff) shl 24)).toUInt()
    }
}
