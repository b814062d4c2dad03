/*
 * Encodes protobuf-style fields into a fixed byte buffer and passes it to a
 * FileOutputStreamWrapper in chunks. position is the fill index into buffer and limit is its
 * length. Public methods first call ensureSpace, writeRawByte or writeRawArray, which flush when
 * room is short; the helpers writeVarint32, writeVarint64, writeFixed32Raw, writeFixed64Raw and
 * writeTagRaw then store bytes with no bounds check. Tags are fieldNumber << 3 | wireType written
 * as varints, and length-delimited values (wire type 2) get a varint length prefix. Bytes stay in
 * buffer until flushBuffer runs.
 */
package unnamed;

import java.io.IOException;

public final class BufferedProtoWriter extends CodedOutputStream {
    public final byte[] buffer;
    public final int limit;
    public final FileOutputStreamWrapper output;
    public int position;

    public BufferedProtoWriter(FileOutputStreamWrapper output, int chunkSize) {
        if (chunkSize < 0) {
            Preconditions3.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        // The 20-byte minimum lets the largest ensureSpace reservation (20) fit in an emptied
        // buffer, which matters because the writes that follow are unchecked. Example: a chunkSize
        // of 8 still gives a 20-byte buffer.
        this.buffer = new byte[Math.max(chunkSize, 20)];
        this.limit = this.buffer.length;
        this.output = output;
    }

    @Override // unnamed.CodedOutputStream
    public void writeByteArray(int length, byte[] value) throws IOException {
        writeFixed64NoTag(length);
        writeRawArray(value, 0, length);
    }

    @Override // unnamed.CodedOutputStream
    public void writeRawByte(byte value) throws IOException {
        // Flushes only when the buffer is completely full, since a single byte needs just one free
        // slot.
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = value;
    }

    @Override // unnamed.CodedOutputStream
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        // Reserves room for the tag varint and the one value byte before writing both unchecked.
        ensureSpace(11);
        writeTagRaw(fieldNumber, 0);
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (value ? 1 : 0);
    }

    @Override // unnamed.CodedOutputStream
    public void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        writeEnum(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeBytesNoTag(ByteSequence value) throws IOException {
        writeFixed64NoTag(value.size());
        // Assumes the sequence is a LiteralByteString; any other implementation fails with
        // ClassCastException. The bytes are read from its backing array starting at its offset.
        LiteralByteString literal = (LiteralByteString) value;
        writeRawBytes(literal.bytes, literal.getOffsetIntoBytes(), literal.size());
    }

    @Override // unnamed.CodedOutputStream
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        // Writes wire type 5 and the value as four little-endian bytes, not as a varint.
        ensureSpace(14);
        writeTagRaw(fieldNumber, 5);
        writeFixed32Raw(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        // Writes wire type 1 followed by eight little-endian bytes.
        ensureSpace(18);
        writeTagRaw(fieldNumber, 1);
        writeFixed64Raw(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeUInt32NoTag(int value) throws IOException {
        ensureSpace(4);
        writeFixed32Raw(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeUInt64NoTag(long value) throws IOException {
        ensureSpace(8);
        writeFixed64Raw(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        writeTagRaw(fieldNumber, 0);
        // Non-negative values use the 32-bit varint loop. Negatives are widened to long and take
        // ten bytes, because writeVarint64 emits all the sign-extended bits.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    @Override // unnamed.CodedOutputStream
    public void writeRawBytes(byte[] data, int offset, int length) throws IOException {
        writeRawArray(data, offset, length);
    }

    @Override // unnamed.CodedOutputStream
    public void writeFixed32NoTag(int value) throws IOException {
        // Same split as writeSInt32: 1 becomes a single byte, while -1 becomes a ten-byte varint.
        if (value >= 0) {
            writeFixed64NoTag(value);
        } else {
            writeFixed64NoTag((long) value);
        }
    }

    @Override // unnamed.CodedOutputStream
    public void writeGroup(int fieldNumber, MessageLite value, ExtensionRegistry schema) throws IOException {
        writeEnum(fieldNumber, 2);
        AbstractMessageHash message = (AbstractMessageHash) value;
        // The length prefix comes from hashFor(schema). The body is then written by the schema
        // into outputSink rather than through this writer's own methods.
        int size = message.hashFor(schema);
        writeFixed64NoTag(size);
        schema.writeTo(value, this.outputSink);
    }

    @Override // unnamed.CodedOutputStream
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        // Writes wire type 0 and the value as a 32-bit varint.
        writeTagRaw(fieldNumber, 0);
        writeVarint32(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeString(int fieldNumber, String value) throws IOException {
        writeEnum(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeMessageNoTag(MessageLite value) throws IOException {
        GeneratedMessageBase message = (GeneratedMessageBase) value;
        // The size must match what writeTo then emits, because the prefix is written before the
        // body and is never corrected afterwards.
        int size = message.getSerializedSize(null);
        writeFixed64NoTag(size);
        message.writeTo(this);
    }

    @Override // unnamed.CodedOutputStream
    public void writeStringNoTag(String value) throws IOException {
        try {
            // Worst case: three bytes per UTF-16 char.
            int maxLength = value.length() * 3;
            // The prefix size is bounded using the worst-case byte count. When that bound plus the
            // prefix exceeds the whole buffer, the string is encoded into a temporary array of
            // maxLength bytes and passed to writeRawArray, which may send it straight to the
            // output.
            int maxLengthVarIntSize = CodedOutputStream.computeUInt32SizeNoTag(maxLength);
            int maxTotal = maxLengthVarIntSize + maxLength;
            int capacity = this.limit;
            if (maxTotal > capacity) {
                byte[] encoded = new byte[maxLength];
                int actualLength = Utf8.INSTANCE.encode(value, encoded, 0, maxLength);
                writeFixed64NoTag(actualLength);
                writeRawArray(encoded, 0, actualLength);
                return;
            }
            // Flushing here guarantees the worst-case encoding fits after position, so the
            // in-place paths below cannot run past the buffer.
            if (maxTotal > capacity - this.position) {
                flushBuffer();
            }
            int minLengthVarIntSize = CodedOutputStream.computeUInt32SizeNoTag(value.length());
            int oldPosition = this.position;
            byte[] buf = this.buffer;
            try {
                // The real UTF-8 length lies between the char count and three times it. When both
                // of those need the same prefix size, the real length's prefix has that size too,
                // so its space can be skipped and filled in afterwards. Example: 10 chars give a
                // bound of 30. If both prefixes are one byte, encoding starts at oldPosition + 1,
                // and the varint of end - oldPosition - 1 is then written into the gap.
                if (minLengthVarIntSize == maxLengthVarIntSize) {
                    // Encode after the length prefix, then go back and write the real length.
                    int start = oldPosition + minLengthVarIntSize;
                    this.position = start;
                    int end = Utf8.INSTANCE.encode(value, buf, start, capacity - start);
                    this.position = oldPosition;
                    writeVarint32(end - oldPosition - minLengthVarIntSize);
                    this.position = end;
                    return;
                }
                // Otherwise the exact UTF-8 length is computed first, so the prefix can be written
                // before the bytes.
                int encodedLength = Utf8.encodedLength(value);
                writeVarint32(encodedLength);
                this.position = Utf8.INSTANCE.encode(value, buf, this.position, encodedLength);
            } catch (UnpairedSurrogateException e) {
                // Rewinding drops any partial prefix and bytes, so the outer handler's fallback
                // starts from the original position.
                this.position = oldPosition;
                throw e;
            } catch (ArrayIndexOutOfBoundsException e) {
                // Running past the end of the array is reported as OutOfSpaceException2.
                throw new OutOfSpaceException2(e);
            }
        } catch (UnpairedSurrogateException e) {
            // This also catches the exception from the temporary-array path, which fails before
            // anything has been written.
            writeStringFallback(value, e);
        }
    }

    @Override // unnamed.CodedOutputStream
    public void writeEnum(int fieldNumber, int wireType) throws IOException {
        // Builds the tag as a varint. Example: field 3 with wire type 2 gives 3 << 3 | 2 = 26, a
        // single byte.
        writeFixed64NoTag(fieldNumber << 3 | wireType);
    }

    @Override // unnamed.CodedOutputStream
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ensureSpace(20);
        writeTagRaw(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeFixed64NoTag(int value) throws IOException {
        // Five bytes is the longest 32-bit varint, and the long overload below reserves ten for
        // the longest 64-bit one.
        ensureSpace(5);
        writeVarint32(value);
    }

    @Override // unnamed.CodedOutputStream
    public void writeFixed64NoTag(long value) throws IOException {
        ensureSpace(10);
        writeVarint64(value);
    }

    public final void writeFixed32Raw(int value) {
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        // Stores the bytes lowest first, so 0x12345678 is stored as 78 56 34 12.
        buf[pos] = (byte) (value & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 8) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 16) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 24) & 255);
    }

    public final void writeFixed64Raw(long value) {
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (value & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 8) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 16) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 24) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (((int) (value >> 32)) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (((int) (value >> 40)) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (((int) (value >> 48)) & 255);
        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (((int) (value >> 56)) & 255);
    }

    public final void writeTagRaw(int fieldNumber, int wireType) {
        writeVarint32(fieldNumber << 3 | wireType);
    }

    /**
     * Stores seven bits per byte, lowest first, setting the high bit on every byte but the last.
     * The unsigned shift makes a negative value end after five bytes. Example: 300 is written as
     * 0xAC then 0x02. Both branches produce the same bytes and differ only in how each byte is
     * stored.
     */
    public final void writeVarint32(int value) {
        if (CodedOutputStream.debugEnabled) {
            while (true) {
                if ((value & (-128)) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByte(buf, pos, (byte) value);
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.putByte(buf, pos, (byte) ((value | 128) & 255));
                value >>>= 7;
            }
        } else {
            while (true) {
                if ((value & (-128)) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = (byte) value;
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte) ((value | 128) & 255);
                value >>>= 7;
            }
        }
    }

    public final void writeRawArray(byte[] data, int offset, int length) throws IOException {
        int capacity = this.limit;
        int available = capacity - this.position;
        byte[] buf = this.buffer;
        // Fast path: the whole run fits, so it is copied straight into the buffer.
        if (available >= length) {
            System.arraycopy(data, offset, buf, this.position, length);
            this.position += length;
            return;
        }
        // Otherwise the buffer is filled and flushed. The rest is then copied to the start of the
        // buffer, or written straight to the output if it is larger than the buffer. Example: with
        // limit 20, position 15 and length 30, 5 bytes fill the buffer, and the remaining 25
        // exceed 20 so they go to the output directly.
        int firstPart = capacity - this.position;
        System.arraycopy(data, offset, buf, this.position, firstPart);
        int remainingOffset = offset + firstPart;
        int remaining = length - firstPart;
        this.position = this.limit;
        flushBuffer();
        if (remaining <= this.limit) {
            System.arraycopy(data, remainingOffset, buf, 0, remaining);
            this.position = remaining;
        } else {
            this.output.write(data, remainingOffset, remaining);
        }
    }

    public final void writeVarint64(long value) {
        if (CodedOutputStream.debugEnabled) {
            while (true) {
                if (((-128) & value) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByte(buf, pos, (byte) value);
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                // The int cast keeps only the low bits this byte needs. The unsigned shift ends
                // the loop after at most ten bytes, even for negative values.
                UnsafeAccess.putByte(buf, pos, (byte) ((((int) value) | 128) & 255));
                value >>>= 7;
            }
        } else {
            while (true) {
                if (((-128) & value) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = (byte) value;
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte) ((((int) value) | 128) & 255);
                value >>>= 7;
            }
        }
    }

    public final void flushBuffer() throws IOException {
        // Writes exactly the filled part, then resets position so the whole buffer is free again.
        this.output.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    public final void ensureSpace(int required) throws IOException {
        // Flushes only when fewer than required bytes remain. Callers then write without checks,
        // so required must cover every byte they write.
        if (this.limit - this.position < required) {
            flushBuffer();
        }
    }
}
