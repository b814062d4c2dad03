/*
 * File-name filter whose mode picks the name prefix to accept. Modes outside 0 to 2 also require
 * that the name not end in an underscore.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
   public final int mode;

   public PrefixFilenameFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch(this.mode) {
         case 0:
            return name.startsWith("aqs.");
         case 1:
            return name.startsWith(".ae");
         case 2:
            return name.startsWith("event");
         default:
            // So "event_" is rejected here but accepted by mode 2.
            return name.startsWith("event") && !name.endsWith("_");
      }
   }
}
