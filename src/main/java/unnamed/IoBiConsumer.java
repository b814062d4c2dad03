/*
 * Takes two objects and may throw IOException to its caller.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer
{
    void accept(Object A, Object B) throws IOException;
}
