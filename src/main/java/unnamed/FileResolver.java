/*
 * Contract that maps a CacheKey2 to a File and writes a GlCanvas under a key.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
   File resolveFile(CacheKey2 key);

   void writeTo(CacheKey2 key, GlCanvas canvas);
}
