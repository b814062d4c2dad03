/*
 * Output stream that writes ints and shorts in a byte order chosen per instance. byteOrder is
 * public and not final, so the order can change between writes. Every byte goes straight to the
 * wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    public ByteOrder byteOrder;
    public final OutputStream out;

    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.out = outputStream;
        this.byteOrder = byteOrder;
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits, so 0x1FF writes 0xFF.
     */
    public final void writeByte(int value) throws IOException {
        this.out.write(value);
    }

    public final void writeInt(int value) throws IOException {
        ByteOrder order = this.byteOrder;
        // Little endian writes the least significant byte first: 0x12345678 becomes 78 56 34 12.
        // Big endian writes the same value as 12 34 56 78.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(value & 0xFF);
            this.out.write(value >>> 8 & 0xFF);
            this.out.write(value >>> 16 & 0xFF);
            this.out.write(value >>> 24 & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            this.out.write(value >>> 24 & 0xFF);
            this.out.write(value >>> 16 & 0xFF);
            this.out.write(value >>> 8 & 0xFF);
            this.out.write(value & 0xFF);
        }
    }

    /**
     * The short is sign-extended before shifting, but masking with 0xFF still yields its two
     * bytes. For example, (short) 0xABCD writes CD AB in little-endian order.
     */
    public final void writeShort(short s) throws IOException {
        ByteOrder order = this.byteOrder;
        OutputStream outputStream = this.out;
        if (order == ByteOrder.LITTLE_ENDIAN) {
            outputStream.write(s & 0xFF);
            outputStream.write(s >>> 8 & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            outputStream.write(s >>> 8 & 0xFF);
            outputStream.write(s & 0xFF);
        }
    }

    /**
     * Array writes go straight to the wrapped stream rather than through FilterOutputStream, which
     * would write them one byte at a time.
     */
    public final void write(byte[] byArray) throws IOException {
        this.out.write(byArray);
    }

    public final void write(byte[] byArray, int off, int len) throws IOException {
        this.out.write(byArray, off, len);
    }
}
