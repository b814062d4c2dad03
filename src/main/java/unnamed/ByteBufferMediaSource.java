/*
 * Serves media bytes from an in-memory ByteBuffer to a framework that pulls data by random-access
 * reads. The buffer's limit is the stream size, and each read moves the buffer's own position
 * before copying.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource
{
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the limit signals end of stream with -1.
        if (position >= (long) this.buffer.limit()) {
            return -1;
        } else {
            ((Buffer) this.buffer).position((int) position);
            // Copies at most what remains after the position; e.g. limit 100, position 90 and size
            // 32 copy 10 bytes.
            int length = Math.min(size, this.buffer.remaining());
            this.buffer.get(buffer, offset, length);
            return length;
        }
    }
}
