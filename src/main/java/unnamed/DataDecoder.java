/*
 * Decoder contract: handles tests a source with its options, and decode produces a resource.
 */
package unnamed;

import java.io.IOException;

public interface DataDecoder {
    boolean handles(Object source, LoadOptions options);
    DecodedResource decode(Object source, int width, int height, LoadOptions options) throws IOException;
}
