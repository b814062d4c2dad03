/*
 * Base for an encoder of varint-prefixed fields. Static helpers compute how many bytes a tag, a
 * varint, a string or a cn value will occupy, and subclasses supply the write methods.
 * writeStringFallback relies on the subclass's writeUInt32NoTag and writeRawBytes, writing the
 * length prefix before the bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    public static final boolean unsafeAvailable = UnsafeAccess.AVAILABLE;
    public MultiTypeHolder outputSink;

    public static int computeBytesSize(int fieldNumber, cn value) {
        int tag = computeTagSize(fieldNumber);
        // fieldNumber is reused to hold the payload size, so the total is tag bytes plus length
        // prefix plus payload. For example, field 1 with 5 bytes gives 1 + 1 + 5 = 7.
        fieldNumber = value.size();

        return computeUInt32SizeNoTag(fieldNumber) + fieldNumber + tag;
    }

    public static int computeStringSizeNoTag(String s) {
        int length;
        try {
            length = b54.OooO00o(s);
        } catch (a54 e) {
            length = s.getBytes(CodecConstants.UTF_8).length;
        }

        length += computeUInt32SizeNoTag(length);
        return length;
    }

    public static int computeTagSize(int i) {
        // Shifting by 3 frees the low three bits, so field 15 (120) needs 1 byte and field 16
        // (128) needs 2.
        return computeUInt32SizeNoTag(i << 3);
    }

    // Number of bytes in the varint encoding of the value.
    public static int computeUInt32SizeNoTag(int i) {
        // Shift binds looser than subtraction: 0 and 127 give 1, 128 gives 2, and any negative
        // value (no leading zeros) gives 352 >>> 6 = 5.
        return 352 - Integer.numberOfLeadingZeros(i) * 9 >>> 6;
    }

    /**
     * Same scheme over 64 bits: 0 gives 1 and a negative value gives 10.
     */
    public static int computeUInt64SizeNoTag(long value) {
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public final void writeStringFallback(String value, a54 cause) throws IOException {
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(CodecConstants.UTF_8);

        try {
            int length = bytes.length;
            this.writeUInt32NoTag(length);
            this.writeRawBytes(bytes, 0, length);
            return;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(e);
        }
    }

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeByteArray(int i, byte[] v) throws IOException;

    public abstract void writeBytes(int fieldNumber, cn value) throws IOException;

    public abstract void writeBytesNoTag(cn bs) throws IOException;

    public abstract void OooOO0o(int fieldNumber, int value) throws IOException;

    public abstract void OooOOOo(int fieldNumber, int value) throws IOException;

    public abstract void OooOOO(int fieldNumber, long value) throws IOException;

    public abstract void OooOOoo(int fieldNumber, s12 value, b83 schema) throws IOException;

    public abstract void writeMessageNoTag(s12 value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeString(int i, String s) throws IOException;

    public abstract void writeStringNoTag(String s) throws IOException;

    public abstract void OooOo(int fieldNumber, int value) throws IOException;

    public abstract void OooOoO(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt32NoTag(int i) throws IOException;

    public abstract void OooOoOO(long value) throws IOException;

    public abstract void OooOo0o(int fieldNumber, int value) throws IOException;

    public abstract void OooOOO0(int value) throws IOException;

    public abstract void OooOOo0(int value) throws IOException;

    public abstract void OooOOOO(long value) throws IOException;
}
