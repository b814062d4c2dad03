/*
 * A one-method callback that accepts any value and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingConsumer {
    void accept(Object value) throws IOException;
}
