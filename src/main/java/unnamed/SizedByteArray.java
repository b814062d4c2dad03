/*
 * Byte sequence limited to the first size bytes of its backing array, checked against the array
 * length when constructed.
 */
package unnamed;

public final class SizedByteArray extends LiteralBytes {
    private final int size;

    public SizedByteArray(byte[] bArr, int i) {
        super(bArr);
        LazyField.checkRange(0, i, bArr.length);
        this.size = i;
    }

    @Override
    public final byte byteAt(int index) {
        // OR-ing the two values is negative when either is: index below 0, or index at or beyond
        // size; size 4, index 4 gives 4 - 5 = -1, then "Index > length: 4, 4".
        if (((this.size - (index + 1)) | index) < 0) {
            if (index < 0) {
                String strValueOf = String.valueOf(index);
                throw new ArrayIndexOutOfBoundsException(strValueOf.length() != 0 ? "Index < 0: ".concat(strValueOf) : new String("Index < 0: "));
            }
            int i = this.size;
            StringBuilder builder = new StringBuilder(String.valueOf(index).length() + 18 + String.valueOf(i).length());
            builder.append("Index > length: ");
            builder.append(index);
            builder.append(", ");
            builder.append(i);
            throw new ArrayIndexOutOfBoundsException(builder.toString());
        }
        return this.bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // Skips the bounds check, so only the array length limits the index.
        return this.bytes[index];
    }

    @Override
    public final int size() {
        // Returns the limit, not the backing array's length.
        return this.size;
    }
}
