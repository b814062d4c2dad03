/*
 * Serializes protocol-buffer style fields into a caller-supplied byte array, starting at index 0
 * and tracking the next free index in position. Field writers first emit a key through writeEnum,
 * then a body through a NoTag writer. Varints come from the two writeFixed64NoTag overloads,
 * fixed-width little-endian values from writeUInt32NoTag and writeUInt64NoTag, and raw data from
 * writeRawBytesCopy. Index failures on the array become OutOfSpaceException2, usually carrying
 * position and limit in the message. Strings, byte strings and nested messages write a varint
 * length before their content.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayEncoder extends CodedOutputStream {
    /**
     * Destination array, written in place from index 0.
     */
    public final byte[] buffer;
    /**
     * Usable byte count, checked by the constructor to be at most buffer.length; the string and
     * fast varint paths measure free space as limit minus position.
     */
    public final int limit;
    /**
     * Index of the next byte to write, which is also the number of bytes written so far because
     * writing starts at 0.
     */
    public int position;

    public ByteArrayEncoder(byte[] buf, int length) {
        super();
        // OR-ing the values sets the sign bit if length is negative or exceeds buf.length, so one
        // comparison rejects both; a buffer of 8 with length 10 gives 8 - 10 = -2 and throws. The
        // offset is always 0.
        if ((length | 0 | (buf.length - length)) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", new Object[]{Integer.valueOf(buf.length), 0, Integer.valueOf(length)}));
        }
        this.buffer = buf;
        this.position = 0;
        this.limit = length;
    }

    @Override
    public final void writeByteArray(int length, byte[] value) throws OutOfSpaceException2 {
        // The length goes out as a varint prefix, then that many bytes are copied from index 0 of
        // value; a shorter value fails in the copy after the prefix is already written.
        writeFixed64NoTag(length);
        writeRawBytesCopy(value, 0, length);
    }

    @Override
    public final void writeRawByte(byte value) throws OutOfSpaceException2 {
        try {
            byte[] buf = this.buffer;
            int pos = this.position;
            // position moves before the store, so when the array is full the exception reports a
            // position one past the index that failed.
            this.position = pos + 1;
            buf[pos] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws OutOfSpaceException2 {
        // Wire type 0 followed by one byte, since 0 and 1 are each a one-byte varint.
        writeEnum(fieldNumber, 0);
        writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString value) throws OutOfSpaceException2 {
        writeEnum(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    @Override
    public final void writeBytesNoTag(ByteString value) throws OutOfSpaceException2 {
        writeFixed64NoTag(value.size());
        // Only a LiteralByteString is accepted; any other ByteString fails this cast with
        // ClassCastException. Its backing array is copied from getOffset() for size() bytes.
        LiteralByteString byteString = (LiteralByteString) value;
        writeRawBytes(byteString.bytes, byteString.getOffset(), byteString.size());
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws OutOfSpaceException2 {
        // Wire type 5 is paired with the four-byte little-endian body.
        writeEnum(fieldNumber, 5);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws OutOfSpaceException2 {
        // Wire type 1 is paired with the eight-byte little-endian body.
        writeEnum(fieldNumber, 1);
        writeUInt64NoTag(value);
    }

    // Writes the four bytes of the value in little-endian order.
    @Override
    public final void writeUInt32NoTag(int value) throws OutOfSpaceException2 {
        try {
            byte[] buf = this.buffer;
            int start = this.position;
            // position is moved ahead of each store, so on overflow it already points past the
            // byte that could not be written, and earlier bytes stay in the array. Example:
            // 0x12345678 is stored as 78 56 34 12.
            int second = this.position = start + 1;
            buf[start] = (byte) (value & 255);
            int third = this.position = start + 2;
            buf[second] = (byte) ((value >> 8) & 255);
            int fourth = this.position = start + 3;
            buf[third] = (byte) ((value >> 16) & 255);
            this.position = start + 4;
            buf[fourth] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    // Writes the eight bytes of the value in little-endian order.
    @Override
    public final void writeUInt64NoTag(long value) throws OutOfSpaceException2 {
        try {
            byte[] buf = this.buffer;
            int start = this.position;
            // Same pattern as the four-byte writer, taking successive 8-bit slices from the low
            // end of the long.
            int index1 = this.position = start + 1;
            buf[start] = (byte) (((int) value) & 255);
            int index2 = this.position = start + 2;
            buf[index1] = (byte) (((int) (value >> 8)) & 255);
            int index3 = this.position = start + 3;
            buf[index2] = (byte) (((int) (value >> 16)) & 255);
            int index4 = this.position = start + 4;
            buf[index3] = (byte) (((int) (value >> 24)) & 255);
            int index5 = this.position = start + 5;
            buf[index4] = (byte) (((int) (value >> 32)) & 255);
            int index6 = this.position = start + 6;
            buf[index5] = (byte) (((int) (value >> 40)) & 255);
            int index7 = this.position = start + 7;
            buf[index6] = (byte) (((int) (value >> 48)) & 255);
            this.position = start + 8;
            buf[index7] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws OutOfSpaceException2 {
        // Wire type 0 with a plain varint body; no zigzag step is applied, so negative values take
        // the sign-extended long path.
        writeEnum(fieldNumber, 0);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) throws OutOfSpaceException2 {
        writeRawBytesCopy(value, offset, length);
    }

    // Negative values are written sign-extended as a 64-bit varint.
    @Override
    public final void writeFixed32NoTag(int value) throws OutOfSpaceException2 {
        // Non-negative values use the int varint loop, while a negative such as -1 goes through
        // the long overload and takes 10 bytes.
        if (value >= 0) {
            writeFixed64NoTag(value);
        } else {
            writeFixed64NoTag((long) value);
        }
    }

    @Override
    public final void writeGroup(int fieldNumber, ProtoMessage message, ProtoSchema schema) throws IOException {
        // Writes a wire-type-2 key, then the varint returned by the message's hashFor(schema),
        // then lets the schema write the message to outputSink.
        writeEnum(fieldNumber, 2);
        writeFixed64NoTag(((AbstractMessageHash) message).hashFor(schema));
        schema.writeTo(message, this.outputSink);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws OutOfSpaceException2 {
        // Despite the name, this writes wire type 0 and a varint; a negative value goes through
        // the int overload and takes five bytes.
        writeEnum(fieldNumber, 0);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeEnum(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeMessageNoTag(ProtoMessage message) throws IOException {
        // The size from getSerializedSize(null) becomes the length prefix, then the message writes
        // its own fields into this same encoder, so the two byte counts have to agree.
        writeFixed64NoTag(((GeneratedMessageBase) message).getSerializedSize(null));
        ((GeneratedMessageBase) message).writeTo(this);
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        // Saved so a surrogate failure can rewind past any prefix or partial body already written.
        int oldPosition = this.position;
        try {
            // A UTF-16 char encodes to one to three UTF-8 bytes, so these two sizes bound the
            // prefix needed for the real byte count.
            int maxLengthSize = CodedOutputStream.computeUInt32SizeNoTag(value.length() * 3);
            int minLengthSize = CodedOutputStream.computeUInt32SizeNoTag(value.length());
            byte[] buf = this.buffer;
            int lim = this.limit;
            // When the length prefix size is known up front, encode in place and back-fill the prefix.
            if (minLengthSize == maxLengthSize) {
                // Reserving minLengthSize bytes is exact because both bounds need the same prefix
                // size. Example: 10 chars gives bounds 10 and 30, both one-byte varints; if
                // encoding ends at oldPosition + 13, the prefix written is 13 - 1 = 12.
                this.position = oldPosition + minLengthSize;
                int endPosition = Utf8.coder.encodeUtf8(value, buf, oldPosition + minLengthSize, lim - (oldPosition + minLengthSize));
                // Rewinding lets writeFixed64NoTag fill the reserved gap before position jumps to
                // the end of the body.
                this.position = oldPosition;
                writeFixed64NoTag((endPosition - oldPosition) - minLengthSize);
                this.position = endPosition;
                return;
            }
            // When the bounds differ, the exact UTF-8 length is computed first so the prefix can
            // precede the body; 50 chars gives bounds 50 and 150, which need one and two bytes.
            writeFixed64NoTag(Utf8.encodedLength(value));
            int pos = this.position;
            this.position = Utf8.coder.encodeUtf8(value, buf, pos, lim - pos);
        } catch (UnpairedSurrogateException e) {
            // Resetting position drops any prefix or partial body before writeStringFallback takes
            // over.
            this.position = oldPosition;
            writeStringFallback(value, e);
        } catch (IndexOutOfBoundsException e) {
            // Running past the array while encoding the body surfaces as OutOfSpaceException2
            // without position details.
            throw new OutOfSpaceException2(e);
        }
    }

    @Override
    public final void writeEnum(int fieldNumber, int wireType) throws OutOfSpaceException2 {
        // The key is fieldNumber shifted left three bits OR wireType, written as a varint; field 1
        // with wire type 2 gives 10.
        writeFixed64NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws OutOfSpaceException2 {
        writeEnum(fieldNumber, 0);
        writeFixed64NoTag(value);
    }

    // Writes the value as a base-128 varint.
    @Override
    public final void writeFixed64NoTag(int value) throws OutOfSpaceException2 {
        while (true) {
            // Nonzero bits above the low seven mean more remain, so a continuation byte with the
            // high bit set is written. Example: 300 becomes 0xAC then 0x02.
            int highBits = value & -128;
            int pos = this.position;
            byte[] buf = this.buffer;
            try {
                if (highBits == 0) {
                    this.position = pos + 1;
                    buf[pos] = (byte) value;
                    return;
                }
                this.position = pos + 1;
                buf[pos] = (byte) ((value | 128) & 255);
                // The unsigned shift lets a negative int finish after five bytes instead of
                // looping on the sign bit.
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
            }
        }
    }

    // Writes the value as a base-128 varint.
    @Override
    public final void writeFixed64NoTag(long value) throws OutOfSpaceException2 {
        byte[] buf = this.buffer;
        int lim = this.limit;
        // Ten bytes is the longest a 64-bit varint can be, so with that much room and
        // CodedOutputStream.debugEnabled set, bytes go through UnsafeAccess without index checks.
        if (CodedOutputStream.debugEnabled && lim - this.position >= 10) {
            while (true) {
                int pos = this.position;
                if ((value & -128) == 0) {
                    this.position = pos + 1;
                    UnsafeAccess.putByte(buf, pos, (byte) ((int) value));
                    return;
                } else {
                    this.position = pos + 1;
                    UnsafeAccess.putByte(buf, pos, (byte) ((((int) value) | 128) & 255));
                    value >>>= 7;
                }
            }
        } else {
            // Otherwise each byte goes through an ordinary array store whose bounds failure
            // becomes OutOfSpaceException2.
            while (true) {
                int pos = this.position;
                try {
                    if ((value & -128) == 0) {
                        this.position = pos + 1;
                        buf[pos] = (byte) ((int) value);
                        return;
                    } else {
                        this.position = pos + 1;
                        buf[pos] = (byte) ((((int) value) | 128) & 255);
                        value >>>= 7;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(lim), 1}), e);
                }
            }
        }
    }

    public final void writeRawBytesCopy(byte[] value, int offset, int length) throws OutOfSpaceException2 {
        try {
            // System.arraycopy checks both ranges before copying, so on failure nothing is copied,
            // and position stays unchanged because it is only advanced afterwards.
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException2(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)}), e);
        }
    }
}
