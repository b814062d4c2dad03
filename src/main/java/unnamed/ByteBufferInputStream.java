/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's own position and advances
 * it; mark saves that position and reset moves back to it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set yet; mark ignores its read limit.
     */
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        markPosition = -1;
    }

    public final int read() {
        // Masking with 255 turns a signed byte such as -1 into 255, which keeps -1 free to signal
        // end of stream.
        return !buffer.hasRemaining() ? -1 : 255 & buffer.get();
    }

    public final int read(byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Clamps the request to what is left, so asking for 100 bytes with 30 remaining copies and
        // returns 30.
        int count = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, count);
        return count;
    }

    public final long skip(long j) {
        ByteBuffer byteBuffer = buffer;
        if (!byteBuffer.hasRemaining()) {
            return 0;
        }
        long count = Math.min(j, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + count));
        return count;
    }

    public final int available() {
        return buffer.remaining();
    }

    public final boolean markSupported() {
        return true;
    }

    public final synchronized void mark(int i) {
        markPosition = buffer.position();
    }

    public final synchronized void reset() throws IOException {
        int i = markPosition;
        if (i != -1) {
            ((Buffer) buffer).position(i);
            return;
        }
        throw new IOException("Cannot reset to unset mark position");
    }
}
