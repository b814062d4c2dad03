/*
 * Contract that pairs a value type with reading a value from a File and writing a value out.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer
{
    Class getType();
    
    Object read(final File p0) throws FileNotFoundException;
    
    void write(final Object p0) throws IOException;
}
