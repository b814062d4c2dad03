/*
 * Turns the slice of data starting at offset and spanning length into a byte array.
 */
package unnamed;

public interface ByteTransform {
   byte[] transform(byte[] data, int offset, int length);
}
