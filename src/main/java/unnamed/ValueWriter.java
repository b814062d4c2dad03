/*
 * Writes a value to the sink under the given field number.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    void writeValue(ValueSink sink, int field) throws IOException;
}
