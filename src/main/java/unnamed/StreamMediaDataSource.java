/*
 * Adapts a SeekableStream to Android's MediaDataSource. position records where the last read
 * ended, so back-to-back reads skip seeking. getSize reports -1 for an unknown size. Any failure
 * sets position to -1, which forces a seek on the next read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableStream source;
    public long position;

    public StreamMediaDataSource(SeekableStream source) {
        super();
        this.source = source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        SeekableStream source = this.source;
        InputStream input = source.stream;

        // A zero-length request returns 0 before the stream is touched.
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            if (this.position != position) {
                // This bound is checked only while the position is known. A target at or past
                // position plus available bytes counts as past the end, so position 100 with 50
                // available rejects 150.
                if (this.position >= 0L && position >= this.position + (long) input.available()) {
                    return -1;
                }
                source.seek(position);
                this.position = position;
            }

            // Reads are capped at the available count, so a request for 4096 bytes with 1000
            // available reads at most 1000.
            int read = source.read(buffer, offset, size > input.available() ? input.available() : size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ex) {
        }
        this.position = -1;
        return -1;
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
