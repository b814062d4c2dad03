/*
 * Buffers writes to a file stream in a 65536-byte array borrowed from a pool. Bytes gather in the
 * array and are written out whenever it fills, on flush and on close. Close also returns the array
 * to the pool and drops it, so the stream must not be written to after closing.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushingBufferedOutputStream extends OutputStream {

    public final BufferPool bufferPool;

    public final FileOutputStream output;

    /**
     * Number of valid bytes at the start of buffer; zero after each write-out to the file.
     */
    public int        bufferCount;

    public byte[]     buffer;

    public FlushingBufferedOutputStream(FileOutputStream fileOutputStream,
                                        BufferPool pool) {
        output = fileOutputStream;
        bufferPool = pool;
        buffer = (byte[]) pool.acquire(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = output;

        // Closing in finally means a failing flush still closes the file.
        try {
            flush();
        }
        finally {
            outputStream.close();
        }

        byte[] buffer = this.buffer;
        if (buffer != null) {
            bufferPool.release(buffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (bufferCount > 0) {
            this.output.write(this.buffer, 0, bufferCount);
            bufferCount = 0;
        }
        this.output.flush();
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        int i = 0;
        do {
            int bytesToWrite = len - i;
            int bytesRead = off + i;
            OutputStream outputStream = this.output;
            // With nothing buffered, a write at least as long as the buffer goes straight to the
            // file and skips the copy.
            if (bufferCount == 0 && bytesToWrite >= this.buffer.length) {
                outputStream.write(b, bytesRead, bytesToWrite);
                return;
            }

            // Otherwise only what fits is copied: with 65000 bytes buffered, a 1000-byte write
            // copies 536, writes out the full buffer, then copies the other 464 on the next pass.
            bytesToWrite = Math.min(bytesToWrite, this.buffer.length - bufferCount);

            System.arraycopy(b, bytesRead, this.buffer, bufferCount,
                             bytesToWrite);

            bufferCount += bytesToWrite;
            i += bytesToWrite;

            if (bufferCount == this.buffer.length && bufferCount > 0) {
                outputStream.write(this.buffer, 0, bufferCount);
                bufferCount = 0;
            }
        }
        while (i < len);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(int oneByte) throws IOException {
        this.buffer[bufferCount] = (byte) oneByte;
        bufferCount += 1;

        if ((bufferCount == this.buffer.length) && (bufferCount > 0)) {
            this.output.write(this.buffer, 0, bufferCount);
            bufferCount = 0;
        }
    }
}
