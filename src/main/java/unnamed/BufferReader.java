/*
 * Wraps a ByteBuffer as a sequential byte source with unsigned 8- and 16-bit reads, bulk reads,
 * clamped skips and rewinds, each moving the buffer's one position. The no-argument form holds a
 * 4-byte buffer for updateDigest, which digests the given bytes and then the 4-byte form of an
 * Integer, doing nothing when that Integer is null.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class BufferReader implements f60, la0, ff2 {

    public final ByteBuffer buffer;

    /**
     * With i equal to 1 the buffer is switched to big-endian order; any other value keeps whatever
     * order the caller gave it.
     */
    public BufferReader(ByteBuffer byteBuffer, int i) {
        switch (i) {
            default:
                this.buffer = byteBuffer;
                break;
            case 1:
                this.buffer = byteBuffer;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                break;
        }

    }

    @Override
    public final void reset() {
    }

    @Override
    public final void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The lock serializes use of the shared buffer: the position returns to 0 so putInt writes
        // at the start, and array() then feeds those bytes, so 258 in the default big-endian
        // 4-byte buffer adds 00 00 01 02.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt(num.intValue()).array());
        }
    }

    @Override
    public final Object rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final int getUInt16() throws EndOfFileException {
        // Java evaluates the left read first, so the first byte is the high one: bytes 0x12 then
        // 0x34 give 0x1234, which is 4660.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final short getUInt8() throws EndOfFileException {
        if (this.buffer.remaining() < 1) {
            throw new EndOfFileException();
        }

        return (short) (this.buffer.get() & 255);
    }

    @Override
    public final int read(byte[] bArr, int i) {
        int count = Math.min(i, this.buffer.remaining());
        // The -1 end-of-data result also comes back when i is 0, even though bytes remain.
        if (count == 0) {
            return -1;
        }
        this.buffer.get(bArr, 0, count);
        return count;
    }

    @Override
    public final long skip(long j) {
        // remaining() is an int, so clamping to it first keeps the int cast lossless.
        int count = (int) Math.min(this.buffer.remaining(), j);
        ((Buffer) this.buffer).position(this.buffer.position() + count);
        return count;
    }

    public BufferReader() {
        this.buffer = ByteBuffer.allocate(4);
    }
}
