/*
 * Scans owner.table's metadata words, eight control bytes per Long, and calls visitByte on the
 * objects entry for each byte with the high bit clear, skipping any word whose every byte has the
 * high bit set and bit 0 clear.
 */
package unnamed

/**
 * Visits each element of the table whose control byte has the high bit clear.
 */
internal class AsciiByteVisitor(private val owner: ByteTableOwner) {

    suspend fun WindowScope.visitAll() {
        with(owner.table) {
            var slot: Long
            val elements = objects
            val metadata = words

            val lastIndex = metadata.size - 2
            if (lastIndex < 0) return

            var j = 0
            var k: Int
            while (true) {
                slot = metadata[j]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // the last group is one slot short
                    val bitCount = 8 - ((j - lastIndex).inv() ushr 31)
                    k = 0
                    while (k++ < bitCount) {
                        if (slot and 0x80L == 0L) {
                            // k was already incremented in the loop test, so, for example, j = 2
                            // and k = 3 give index 18.
                            val index = (j shl 3) + k - 1
                            visitByte(elements[index])
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (j == lastIndex) return
                ++j
            }
        }
    }
}
