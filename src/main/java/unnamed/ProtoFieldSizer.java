/*
 * Sizes and writes one key/value pair in protobuf map-entry form, with the key as field 1 and the
 * value as field 2, each encoded by its own zzot type. The constructor stores both types in a
 * TaggedPair. writeFields hands each half to ProtoFieldWriter.writeElement, and computeSize
 * predicts the byte count of the same encoding, tag bytes included, by switching on each type's
 * ordinal. Key and value must be instances of the Java class that their branch casts to.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzou;

import java.nio.charset.Charset;

public final class ProtoFieldSizer {
    public final TaggedPair fieldPair;

    public ProtoFieldSizer(zzot keyType, zzot valueType) {
        TaggedPair taggedPair = new TaggedPair(keyType, 24, valueType);
        this.fieldPair = taggedPair;
    }

    /**
     * Key first, then value; field numbers 1 and 2 must stay in step with the tags counted in
     * computeSize.
     */
    public static void writeFields(ProtoWriter out, TaggedPair types, Object key, Object value) throws OutOfSpaceException {
        zzot keyType = (zzot) types.first;
        ProtoFieldWriter.writeElement(out, keyType, 1, key);
        zzot valueType = (zzot) types.second;
        ProtoFieldWriter.writeElement(out, valueType, 2, value);
    }

    public static int computeSize(TaggedPair types, Object key, Object value) {
        zzot keyType = (zzot) types.first;
        zzot valueType = (zzot) types.second;
        int writerState = ProtoFieldWriter.STATE;
        // default data size for the fixed 64-bit value types
        int valueDataSize = 8;
        // A protobuf tag is the field number shifted left three bits, with the wire type in the
        // low bits. The low bits never change the varint length here, so field 1 is sized from 1
        // << 3 = 8.
        int keySize = ProtoWriter.uint32Size(8);
        zzot groupType = zzot.GROUP;
        // A group is delimited by a start tag and an end tag, so the tag bytes are counted twice.
        if (keyType == groupType) {
            ArraysCollection list = (ArraysCollection) key;
            Charset charset = EncodingConstants.UTF_8;
            keySize += keySize;
        }
        zzou javaType = zzou.INT;
        int keyDataSize;
        int length;
        int lengthSize;
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                keyDataSize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keyDataSize = 4;
                break;
            case 2:
                // Branches 2 to 4 take the varint length of the number from ProtoWriter instead of
                // a fixed width.
                keyDataSize = ProtoWriter.varintSize((Long) key);
                break;
            case 3:
                keyDataSize = ProtoWriter.varintSize((Long) key);
                break;
            case 4:
                keyDataSize = ProtoWriter.varintSize(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                keyDataSize = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                keyDataSize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keyDataSize = 1;
                break;
            case 8:
                // A LazyField is sized from its stored byte count plus a varint length prefix; any
                // other key here must be a String.
                if (key instanceof LazyField) {
                    length = ((LazyField) key).size();
                    lengthSize = ProtoWriter.uint32Size(length);
                    keyDataSize = length + lengthSize;
                    break;
                }
                keyDataSize = ProtoWriter.stringSize((String) key);
                break;
            case 9:
                // Branch 9 counts only the serialized message with no length prefix, unlike branch
                // 10, which adds the varint length before the message.
                keyDataSize = ((MessageBase) key).getSerializedSize();
                break;
            case 10:
                length = ((MessageBase) key).getSerializedSize();
                lengthSize = ProtoWriter.uint32Size(length);
                keyDataSize = length + lengthSize;
                break;
            case 11:
                if (key instanceof LazyField) {
                    length = ((LazyField) key).size();
                    lengthSize = ProtoWriter.uint32Size(length);
                    keyDataSize = length + lengthSize;
                    break;
                }
                // A byte array costs its length plus the length prefix; for example, 200 bytes
                // plus a 2-byte prefix gives 202.
                length = ((byte[]) key).length;
                lengthSize = ProtoWriter.uint32Size(length);
                keyDataSize = length + lengthSize;
                break;
            case 12:
                keyDataSize = ProtoWriter.uint32Size((Integer) key);
                break;
            case 13:
                // A Sized object is counted by its size() value; otherwise the key must be an
                // Integer.
                keyDataSize = key instanceof Sized ? ProtoWriter.varintSize(((Sized) key).size()) : ProtoWriter.varintSize(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                keyDataSize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keyDataSize = 8;
                break;
            case 16: {
                int intValue = (Integer) key;
                // Zigzag mapping keeps small negatives short. -1 becomes (-1 >> 31) ^ -2 = -1 ^ -2
                // = 1, and 1 becomes 0 ^ 2 = 2, so both take one byte.
                keyDataSize = ProtoWriter.uint32Size((intValue >> 31) ^ (intValue + intValue));
                break;
            }
            case 17: {
                long longValue = (Long) key;
                // Same zigzag mapping on 64 bits, shifting by 63.
                keyDataSize = ProtoWriter.varintSize((longValue >> 63) ^ (longValue + longValue));
                break;
            }
            default:
                // An ordinal outside 0 to 17 makes the whole entry size 0, not only the key part.
                Logger3.logError("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keySize2 = keyDataSize + keySize;
        // The field 2 tag is sized from 2 << 3 = 16, which still takes one byte.
        int valueSize = ProtoWriter.uint32Size(16);
        if (valueType == groupType) {
            ArraysCollection list2 = (ArraysCollection) value;
            Charset charset2 = EncodingConstants.UTF_8;
            valueSize += valueSize;
        }
        int valueLength;
        int valueLengthSize;
        switch (valueType.ordinal()) {
            // Branches 0, 5 and 15 assign nothing and keep the preset 8.
            case 0:
                ((Double) value).getClass();
                break;
            case 1:
                ((Float) value).getClass();
                valueDataSize = 4;
                break;
            case 2:
                valueDataSize = ProtoWriter.varintSize((Long) value);
                break;
            case 3:
                valueDataSize = ProtoWriter.varintSize((Long) value);
                break;
            case 4:
                valueDataSize = ProtoWriter.varintSize(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                break;
            case 6:
                ((Integer) value).getClass();
                valueDataSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                valueDataSize = 1;
                break;
            case 8:
                if (value instanceof LazyField) {
                    valueLength = ((LazyField) value).size();
                    valueLengthSize = ProtoWriter.uint32Size(valueLength);
                    valueDataSize = valueLengthSize + valueLength;
                    break;
                }
                valueDataSize = ProtoWriter.stringSize((String) value);
                break;
            case 9:
                valueDataSize = ((MessageBase) value).getSerializedSize();
                break;
            case 10:
                valueLength = ((MessageBase) value).getSerializedSize();
                valueLengthSize = ProtoWriter.uint32Size(valueLength);
                valueDataSize = valueLengthSize + valueLength;
                break;
            case 11:
                if (value instanceof LazyField) {
                    valueLength = ((LazyField) value).size();
                    valueLengthSize = ProtoWriter.uint32Size(valueLength);
                    valueDataSize = valueLengthSize + valueLength;
                    break;
                }
                valueLength = ((byte[]) value).length;
                valueLengthSize = ProtoWriter.uint32Size(valueLength);
                valueDataSize = valueLengthSize + valueLength;
                break;
            case 12:
                valueDataSize = ProtoWriter.uint32Size((Integer) value);
                break;
            case 13:
                valueDataSize = value instanceof Sized ? ProtoWriter.varintSize(((Sized) value).size()) : ProtoWriter.varintSize(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                valueDataSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                break;
            case 16: {
                int intValue = (Integer) value;
                valueDataSize = ProtoWriter.uint32Size((intValue >> 31) ^ (intValue + intValue));
                break;
            }
            case 17: {
                long longValue = (Long) value;
                valueDataSize = ProtoWriter.varintSize((longValue >> 63) ^ (longValue + longValue));
                break;
            }
            default:
                Logger3.logError("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Example: a Boolean key and a Boolean value both go through branch 7 and give (1 + 1) +
        // (1 + 1) = 4 bytes, with each tag taking one byte.
        return valueDataSize + valueSize + keySize2;
    }
}
