package unnamed;

import java.util.Arrays;

public final class FixedBytesKey extends ByteStringBase {
    public final byte[] bytes;

    public FixedBytesKey(byte[] bytes) {
        // The base keeps only the first 25 bytes; the full array is kept here.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getRawBytes() {
        return this.bytes;
    }
}
