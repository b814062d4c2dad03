/*
 * Reads protobuf wire data from a ByteInput one field at a time, and also serves as a small holder
 * for two unrelated uses picked by kind. In reader mode, readFieldNumber takes the next tag:
 * either one a repeated-field loop already read past (nextTag) or a fresh one. A schema's
 * mergeFrom then calls the typed read methods, and each checks the tag's wire type before reading.
 * endGroupTag marks where a group stops. Kind 2 indexes an ArrayHolder's arrays from two base
 * offsets, and kind 3 keeps three offsets over a text layout for toString and newCursor.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoReader {
    /**
     * The constructor used sets the role: 0 reads from a ByteInput, 1 holds nothing, 2 indexes an
     * ArrayHolder, and 3 describes a selection over a TextLayoutResult. The int fields are reused
     * with a different meaning in each role.
     */
    public final int kind;
    public Object source;
    /**
     * In reader mode this is the latest tag: its low three bits are the wire type and the rest is
     * the field number. Kind 3 keeps the first selection offset here.
     */
    public int tag;
    /**
     * In reader mode this holds a tag that a repeated-field loop read past its last element, and 0
     * means none is pending. readFieldNumber returns it next instead of reading a new tag. Kind 2
     * uses it as the base index into objectValues, and kind 3 as the previous offset.
     */
    public int nextTag;
    /**
     * In reader mode this is the end tag of the group being read, or 0 outside any group. Kind 2
     * uses it as the base index into intValues, and kind 3 as the second selection offset.
     */
    public int endGroupTag;
    
    /**
     * Subtracts endGroupTag from nextTag; for example, 10 and 4 give 6.
     */
    public int remaining() {
        return this.nextTag - this.endGroupTag;
    }
    
    /**
     * Returns the next field's number. A pending nextTag is used first, so the tag a list loop
     * already read is not lost. For example, tag 26 gives field 3, with wire type 2 left in the
     * low bits for the typed readers to check.
     */
    public int readFieldNumber() throws IOException {
        if (this.nextTag != 0) {
            this.tag = this.nextTag;
            this.nextTag = 0;
        }
        else {
            this.tag = ((ByteInput)this.source).readTag();
        }
        // A zero tag, or the current group's end tag, ends the fields. Integer.MAX_VALUE reports
        // this to the caller because it is above any valid protobuf field number.
        if (this.tag == 0 || this.tag == this.endGroupTag) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }
    
    /**
     * Reads a length-delimited nested message into o. The length prefix is pushed as a limit so
     * mergeFrom cannot read past the submessage. After merging, the method checks that the last
     * tag was 0, restores the depth and pops the limit, so the outer message resumes where the
     * submessage ended.
     */
    public void readMessage(final Object o, final ExtensionRegistry extensionRegistry, final ExtensionLookup extensionLookup) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        final int uint32 = byteInput.readUInt32();
        // The depth is checked before it is incremented: a depth of 99 still nests, while 100
        // throws.
        if (byteInput.recursionDepth >= 100) {
            throw new MalformedInputException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        final int pushLimit = byteInput.pushLimit(uint32);
        byteInput.recursionDepth++;
        extensionRegistry.mergeFrom(o, this, extensionLookup);
        byteInput.checkLastTagWas(0);
        --byteInput.recursionDepth;
        byteInput.popLimit(pushLimit);
    }
    
    /**
     * Kind 1 prints an empty string. Kind 3 prints each offset with its looked-up layout value.
     * For example, tag 2, endGroupTag 5 and nextTag 1 give SelectionInfo(id=1, range=(2-x,5-y),
     * prevOffset=1), where x and y come from BaseCodec.lookupOffset. Other kinds fall back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                return "";
            }
            case 3: {
                final StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
                final TextLayoutResult layout = (TextLayoutResult)this.source;
                builder.append(this.tag).append('-').append(BaseCodec.lookupOffset(layout, this.tag)).append(',');
                builder.append(this.endGroupTag).append('-').append(BaseCodec.lookupOffset(layout, this.endGroupTag)).append("), prevOffset=");
                return TextUtil.appendAndFinish(builder, this.nextTag, ')');
            }
            default: {
                return super.toString();
            }
        }
    }
    
    /**
     * Reads the values of a repeated bytes field. Bytes are always length-delimited, so there is
     * no packed form; the loop keeps reading while each following tag equals the current one. The
     * first different tag is saved in nextTag for readFieldNumber. At end of input nothing is
     * saved.
     */
    public void readBytesList(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        if ((this.tag & 0x7) != 0x2) {
            throw MalformedInputException.invalidWireType();
        }
        int nextTag;
        do {
            ((ProtoArrayList)list).add(this.readBytes());
            if (byteInput.isAtEnd()) {
                return;
            }
            nextTag = byteInput.readTag();
        } while (nextTag == this.tag);
        this.nextTag = nextTag;
    }
    
    /**
     * Skips the current field's value and returns ByteInput's result. It returns false without
     * reading when the input is exhausted or the tag is the enclosing group's end tag.
     */
    public boolean skipField() throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        if (!byteInput.isAtEnd() && this.tag != this.endGroupTag) {
            return byteInput.skipField(this.tag);
        }
        return false;
    }
    
    /**
     * Accepts both encodings of a repeated varint field. Wire type 0 is one value per tag,
     * repeated while the same tag follows. Wire type 2 is packed: a byte length, then values until
     * that many bytes have been read.
     */
    public void readBoolList(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readBool());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                // end is an absolute position; for example, 10 bytes already read plus a length of
                // 3 means values are read until 13 bytes have been read.
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readBool());
                } while (byteInput.getTotalBytesRead() < end);
                // Varints vary in width, so the last value can cross end, for example leaving 14
                // bytes read. requireLimit rejects that overshoot. A zero length still reads one
                // value because of the do-while, and so also fails here.
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings, with wire type 1 for single values. A packed length must be a multiple
     * of 8, so 24 holds three doubles and 20 is rejected. Since every value is 8 bytes, the loop
     * stops exactly at end without a requireLimit check.
     */
    public void readDoubleList(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 1: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readDouble());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x7) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readDouble());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Fixed32 values use wire type 5 when unpacked. A packed length must be a multiple of 4, so 12
     * holds three values and 10 is rejected.
     */
    public void readFixed32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 5: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFixed32());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x3) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFixed32());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same shape as readDoubleList: wire type 1 when unpacked, and a packed length that is a
     * multiple of 8.
     */
    public void readFixed64List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 1: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFixed64());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x7) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFixed64());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same shape as readFixed32List, with the packed case first: wire type 5 when unpacked, and a
     * packed length that is a multiple of 4.
     */
    public void readFloatList(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x3) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFloat());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            case 5: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readFloat());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Reads a group into o until its end tag, which is the current field number with wire type 4.
     * For example, start tag 11 (field 1, type 3) gives end tag 12. While mergeFrom runs,
     * readFieldNumber and skipField stop at that tag. Stopping on anything else, such as a zero
     * tag, is rejected. The finally block puts back the outer group's end tag for nested groups
     * and on errors.
     */
    public void readGroup(final Object o, final ExtensionRegistry extensionRegistry, final ExtensionLookup extensionLookup) throws IOException {
        final int endGroupTag = this.endGroupTag;
        this.endGroupTag = ((this.tag >>> 3) << 3 | 0x4);
        try {
            extensionRegistry.mergeFrom(o, this, extensionLookup);
            if (this.tag != this.endGroupTag) {
                throw new MalformedInputException("Failed to parse the message.");
            }
        }
        finally {
            this.endGroupTag = endGroupTag;
        }
    }
    
    /**
     * Same two encodings as readBoolList, for int32 varints, including the overshoot check on
     * packed data.
     */
    public void readInt32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readInt32());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readInt32());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings as readBoolList, for int64 varints.
     */
    public void readInt64List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readInt64());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readInt64());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings as readBoolList, read through readSInt32.
     */
    public void readSInt32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSInt32());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSInt32());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings as readBoolList, read through readSInt64.
     */
    public void readSInt64List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSInt64());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSInt64());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same shape as readFixed32List: wire type 5 when unpacked, and a packed length that is a
     * multiple of 4.
     */
    public void readSFixed32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 5: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSFixed32());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x3) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSFixed32());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same shape as readFixed64List: wire type 1 when unpacked, and a packed length that is a
     * multiple of 8.
     */
    public void readSFixed64List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 1: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSFixed64());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int uint32 = byteInput.readUInt32();
                if ((uint32 & 0x7) != 0x0) {
                    throw new MalformedInputException("Failed to parse the message.");
                }
                final int end = byteInput.getTotalBytesRead() + uint32;
                do {
                    ((ProtoArrayList)list).add(byteInput.readSFixed64());
                } while (byteInput.getTotalBytesRead() < end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Strings are only length-delimited, so this repeats while the same tag follows, like
     * readBytesList. b picks readStringRequireUtf8 over readString. The wire-type check inside the
     * loop always passes, because the loop continues only on an identical tag.
     */
    public void readStringList(final RandomAccessList list, final boolean b) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        if ((this.tag & 0x7) != 0x2) {
            throw MalformedInputException.invalidWireType();
        }
        int nextTag;
        do {
            String s;
            if (b) {
                this.requireWireType(2);
                s = byteInput.readStringRequireUtf8();
            }
            else {
                this.requireWireType(2);
                s = byteInput.readString();
            }
            ((ProtoArrayList)list).add(s);
            if (byteInput.isAtEnd()) {
                return;
            }
            nextTag = byteInput.readTag();
        } while (nextTag == this.tag);
        this.nextTag = nextTag;
    }
    
    /**
     * Same two encodings as readBoolList, for uint32 varints.
     */
    public void readUInt32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readUInt32());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readUInt32());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings as readBoolList, for uint64 varints.
     */
    public void readUInt64List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readUInt64());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readUInt64());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Same two encodings as readBoolList, with each value read through readEnum.
     */
    public void readVarInt32List(final RandomAccessList list) throws IOException {
        final ByteInput byteInput = (ByteInput)this.source;
        switch (this.tag & 0x7) {
            case 0: {
                int nextTag;
                do {
                    ((ProtoArrayList)list).add(byteInput.readEnum());
                    if (byteInput.isAtEnd()) {
                        return;
                    }
                    nextTag = byteInput.readTag();
                } while (nextTag == this.tag);
                this.nextTag = nextTag;
                return;
            }
            case 2: {
                final int length = byteInput.readUInt32();
                final int end = byteInput.getTotalBytesRead() + length;
                do {
                    ((ProtoArrayList)list).add(byteInput.readEnum());
                } while (byteInput.getTotalBytesRead() < end);
                this.requireLimit(end);
                return;
            }
            default: {
                throw MalformedInputException.invalidWireType();
            }
        }
    }
    
    /**
     * Compares the low three bits of the current tag with the expected wire type; for example, tag
     * 26 passes for 2 and fails for 0.
     */
    public void requireWireType(final int n) throws ParseException2 {
        if ((this.tag & 0x7) != n) {
            throw MalformedInputException.invalidWireType();
        }
    }
    
    // A packed field must end exactly at the position computed from its length prefix.
    public void requireLimit(final int n) throws MalformedInputException {
        if (((ByteInput)this.source).getTotalBytesRead() != n) {
            throw MalformedInputException.truncatedMessage();
        }
    }
    
    /**
     * Reads one value of a declared field type after checking its wire type. Varint types need 0,
     * 64-bit types need 1, 32-bit types need 5, and string, bytes and message need 2. STRING here
     * always uses the UTF-8-checking read. Types without a case, such as GROUP, go to
     * Preconditions3.throwIllegalArgument.
     */
    public Object readField(final WireFormat$FieldType fieldType, final Class clazz, final ExtensionLookup extensionLookup) throws IOException {
        switch (fieldType) {
            case ENUM: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readEnum();
            }
            case UINT64: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readUInt64();
            }
            case INT64: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readInt64();
            }
            case DOUBLE: {
                this.requireWireType(1);
                return ((ByteInput)this.source).readDouble();
            }
            case UINT32: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readUInt32();
            }
            case INT32: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readInt32();
            }
            case FIXED64: {
                this.requireWireType(1);
                return ((ByteInput)this.source).readFixed64();
            }
            case FIXED32: {
                this.requireWireType(5);
                return ((ByteInput)this.source).readFixed32();
            }
            case FLOAT: {
                this.requireWireType(5);
                return ((ByteInput)this.source).readFloat();
            }
            case BOOL: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readBool();
            }
            case BYTES: {
                return this.readBytes();
            }
            case STRING: {
                this.requireWireType(2);
                return ((ByteInput)this.source).readStringRequireUtf8();
            }
            case MESSAGE: {
                this.requireWireType(2);
                // MESSAGE looks up the class's schema and reads a fresh instance as a
                // length-delimited message. The instance is made immutable before it is returned.
                final ExtensionRegistry extensionRegistry = SchemaRegistry.INSTANCE.schemaFor(clazz);
                final LiteMessage newInstance = extensionRegistry.newInstance();
                this.readMessage(newInstance, extensionRegistry, extensionLookup);
                extensionRegistry.makeImmutable(newInstance);
                return newInstance;
            }
            case SFIXED32: {
                this.requireWireType(5);
                return ((ByteInput)this.source).readSFixed32();
            }
            case SFIXED64: {
                this.requireWireType(1);
                return ((ByteInput)this.source).readSFixed64();
            }
            case SINT32: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readSInt32();
            }
            case SINT64: {
                this.requireWireType(0);
                return ((ByteInput)this.source).readSInt64();
            }
            default: {
                Preconditions3.throwIllegalArgument("unsupported field type.");
                return null;
            }
        }
    }
    
    /**
     * Kind 2 only: nextTag is the base, so nextTag 4 and n 2 read objectValues[6].
     */
    public Object getObjectAt(final int n) {
        return ((ArrayHolder)this.source).objectValues[this.nextTag + n];
    }
    
    /**
     * Kind 2 only: endGroupTag is the base, so endGroupTag 3 and n 1 read intValues[4].
     */
    public int getIntAt(final int n) {
        return ((ArrayHolder)this.source).intValues[this.endGroupTag + n];
    }
    
    public ByteString readBytes() throws IOException {
        this.requireWireType(2);
        return ((ByteInput)this.source).readByteString();
    }
    
    /**
     * Kind 3 only: the Cursor gets n's looked-up layout offset, n itself and 1L.
     */
    public Cursor newCursor(final int n) {
        return new Cursor(BaseCodec.lookupOffset((TextLayoutResult)this.source, n), n, 1L);
    }
    
    /**
     * Kind 1 has no source, and its toString always returns an empty string.
     */
    public ProtoReader() {
        this.kind = 1;
    }
    
    public ProtoReader(final ArrayHolder source) {
        this.kind = 2;
        this.source = source;
    }
    
    /**
     * Note the argument order: the third argument goes to nextTag, and endGroupTag is the second.
     */
    public ProtoReader(final int tag, final int endGroupTag, final int nextTag, final TextLayoutResult textLayoutResult) {
        this.kind = 3;
        this.tag = tag;
        this.endGroupTag = endGroupTag;
        this.nextTag = nextTag;
        this.source = textLayoutResult;
    }
    
    /**
     * Reader mode starts with no pending tag. It stores itself as the input's owner, so the
     * ByteInput can reach the reader bound to it.
     */
    public ProtoReader(final ByteInput source) {
        this.kind = 0;
        this.nextTag = 0;
        Charset charset = ProtoInternal.DEFAULT_CHARSET;
        this.source = source;
        source.owner = this;
    }
}
