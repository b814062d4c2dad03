/*
 * Collects the bytes of one line and decodes them to a string with the charset of the LineReader
 * it was built with.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final LineReader reader;

    /**
     * The int is the initial buffer capacity handed to ByteArrayOutputStream.
     */
    public CharsetByteStream(LineReader lineReader, int i) {
        super(i);
        this.reader = lineReader;
    }

    @Override
    public String toString() {
        int i = this.count;
        // Drop a trailing carriage return
        if (i > 0 && this.buf[i - 1] == 13) {
            // For example, bytes 'a', 'b', 13 with count 3 give "ab".
            i--;
        }
        try {
            // Decoding goes by charset name, so the checked UnsupportedEncodingException must be
            // caught; it is rethrown unchecked as an AssertionError.
            return new String(this.buf, 0, i, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
