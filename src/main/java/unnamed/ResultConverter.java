/*
 * Converts a tagged pair into a MicrosProvider, as an encoder interface.
 */
package unnamed;

public interface ResultConverter extends EncoderInterface {
    MicrosProvider convert(TaggedPair taggedPair);
}
