/*
 * Holds shared charset and empty-byte-array constants. The static block also looks up two other
 * charsets and wraps the empty array, but keeps none of the results.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class EncodingConstants
{
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;
    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
    }
}
