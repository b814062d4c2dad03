/*
 * Adds no members of its own to ByteEncoderBase.
 */
package unnamed;

public interface EncoderInterface extends ByteEncoderBase {
}
