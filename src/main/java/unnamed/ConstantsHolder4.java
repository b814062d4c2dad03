/*
 * Abstract holder whose one constant, DEFAULT_FLAGS, is zero.
 */
package unnamed;

public abstract class ConstantsHolder4 extends ConstantsBase implements FlagsMarker {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
