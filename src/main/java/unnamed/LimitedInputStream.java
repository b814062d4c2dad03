/*
 * Wraps a stream so that after mark(limit) at most limit bytes can be read or skipped until reset.
 * The remaining field counts those bytes down; each read or skip first clamps its request through
 * clampToRemaining, then subtracts what was actually transferred through consume.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

final public class LimitedInputStream extends FilterInputStream
{
    /**
     * Bytes still allowed since the last mark; it starts with no limit.
     */
    public int remaining = Integer.MIN_VALUE;

    @Override
    public final int available() throws IOException
    {
        if (remaining == Integer.MIN_VALUE)
        {
            return super.available();
        }
        else
        {
            int available = super.available();
            return Math.min(remaining, available);
        }
    }

    @Override
    public final synchronized void mark(int readlimit)
    {
        super.mark(readlimit);
        // For example, mark(100) followed by reading 100 bytes leaves remaining at 0, so later
        // reads return -1.
        remaining = readlimit;
    }

    @Override
    public final int read() throws IOException
    {
        if (clampToRemaining(1) == -1L)
        {
            return -1;
        }

        int result = super.read();
        consume(1L);
        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException
    {
        // With remaining at 10 and len 50, only 10 bytes are requested from the wrapped stream.
        int result = (int) clampToRemaining(len);

        if (result == -1)
        {
            return -1;
        }

        result = super.read(b, off, result);
        consume(result);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException
    {
        super.reset();
        // Clearing the limit lets reads continue without bounds after reset.
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException
    {
        byteCount = clampToRemaining(byteCount);

        if (byteCount == -1L)
        {
            // An exhausted limit makes skip report 0 bytes rather than -1.
            return 0L;
        }

        byteCount = super.skip(byteCount);
        consume(byteCount);
        return byteCount;
    }

    public LimitedInputStream(StreamSource streamSource)
    {
        super(streamSource);
    }

    // Integer.MIN_VALUE means no mark limit is active
    public final long clampToRemaining(long count)
    {
        if (remaining == 0)
        {
            return -1L;
        }

        if (remaining == Integer.MIN_VALUE)
        {
            return count;
        }

        if (count > remaining)
        {
            return remaining;
        }

        return count;
    }

    public final void consume(long bytesRead)
    {
        if (remaining == Integer.MIN_VALUE)
        {
            return;
        }

        // A -1 end-of-stream result leaves the count unchanged.
        if (bytesRead == -1L)
        {
            return;
        }

        remaining -= bytesRead;
    }
}
