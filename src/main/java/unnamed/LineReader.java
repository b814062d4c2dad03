/*
 * Reads lines from a file stream through an 8192-byte buffer, splitting on line-feed bytes and
 * decoding each line with the configured charset. The unread bytes are the window position..limit.
 * readLine first scans that window for a line feed. If it finds none, it copies the remainder into
 * a CharsetByteStream and keeps refilling until a line feed appears. readLine and close both lock
 * on the stream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public final FileInputStream stream;
    public int limit;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // A null charset fails immediately with a NullPointerException.
            throw null;
        } else if (charset.equals(Encodings.SUPPORTED)) {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            Preconditions3.fail("Unsupported encoding");
            throw null;
        }
    }

    public final String readLine() throws IOException {
        FileInputStream fileInputStream = this.stream;
        synchronized (fileInputStream) {
            // A null buffer means close() has already run, so control drops to the IOException
            // below.
            if (this.buffer != null) {
                FileInputStream inputStream;
                int count;
                // When the window is exhausted, the buffer is refilled from index 0. Reaching end
                // of file at this point throws EOFException instead of returning null.
                if (this.position >= this.limit) {
                    inputStream = this.stream;
                    byte[] readBuffer = this.buffer;
                    count = inputStream.read(readBuffer, 0, readBuffer.length);
                    if (count != -1) {
                        this.position = 0;
                        this.limit = count;
                    } else {
                        throw new EOFException();
                    }
                }
                count = this.position;
                while (count != this.limit) {
                    // Byte 10 is the line feed, and the scan stops at the first one inside
                    // position..limit.
                    if (this.buffer[count] == 10) {
                        int start = this.position;
                        // Drop a trailing carriage return before the line feed
                        int end = count;
                        if (count != start && this.buffer[count - 1] == 13) {
                            end = count - 1;
                        }
                        // Example: with buffered bytes "ab\r\n" and position 0, the line feed is
                        // at count 3 and end drops to 2. The result is "ab", and position moves to
                        // 4.
                        String str = new String(this.buffer, start, end - start, this.charset.name());
                        // Moving position one past the line feed makes the next call start on the
                        // following line.
                        this.position = count + 1;
                        return str;
                    }
                    count++;
                }
                // The initial capacity is the leftover byte count plus 80 spare bytes for the rest
                // of the line.
                CharsetByteStream out = new CharsetByteStream(this, (this.limit - this.position) + 80);
                while (true) {
                    byte[] pending = this.buffer;
                    count = this.position;
                    out.write(pending, count, this.limit - count);
                    // Emptying the window before the read means that if the read throws, a later
                    // call refills the buffer. It then does not return bytes that were already
                    // copied into out.
                    this.limit = -1;
                    inputStream = this.stream;
                    byte[] readBuffer = this.buffer;
                    count = inputStream.read(readBuffer, 0, readBuffer.length);
                    // A chunk without a line feed loops back and appends the whole chunk. If end
                    // of file arrives mid-line, EOFException is thrown, so a final unterminated
                    // line is never returned.
                    if (count != -1) {
                        this.position = 0;
                        this.limit = count;
                        int i = 0;
                        while (i != this.limit) {
                            if (this.buffer[i] == 10) {
                                count = this.position;
                                if (i != count) {
                                    out.write(this.buffer, count, i - count);
                                }
                                // Bytes after this line feed stay in the window for the next
                                // readLine call.
                                this.position = i + 1;
                                return out.toString();
                            }
                            i++;
                        }
                    } else {
                        throw new EOFException();
                    }
                }
            }
            IOException iOException = new IOException("LineReader is closed");
            throw iOException;
        }
    }

    @Override
    public final void close() throws IOException {
        FileInputStream fileInputStream = this.stream;
        synchronized (fileInputStream) {
            // A second close finds the buffer already null and does nothing.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
