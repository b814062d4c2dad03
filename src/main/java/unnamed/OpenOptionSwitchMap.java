/*
 * Fills a table once, at class load, that turns a StandardOpenOption into a small case number:
 * WRITE gives 1, DSYNC gives 2, SYNC gives 3, and every other option stays 0.
 */
package unnamed;

import java.nio.file.StandardOpenOption;

public abstract class OpenOptionSwitchMap {
   // Maps option ordinals to switch case numbers
   public static final int[] $SwitchMap$java$nio$file$StandardOpenOption = new int[StandardOpenOption.values().length];

   static {
      // Each entry is set inside its own try block, so a NoSuchFieldError for one constant leaves
      // the other entries filled. The index comes from OpenOptionOrdinals rather than from the
      // constant itself.
      try {
         StandardOpenOption option = StandardOpenOption.WRITE;
         $SwitchMap$java$nio$file$StandardOpenOption[OpenOptionOrdinals.writeOrdinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         StandardOpenOption option = StandardOpenOption.DSYNC;
         $SwitchMap$java$nio$file$StandardOpenOption[OpenOptionOrdinals.dsyncOrdinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         StandardOpenOption option = StandardOpenOption.SYNC;
         $SwitchMap$java$nio$file$StandardOpenOption[OpenOptionOrdinals.syncOrdinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
