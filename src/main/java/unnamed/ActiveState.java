/*
 * Stateless singleton segment whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements SegmentInterface {
   public static final ActiveState instance = new ActiveState();

   @Override
   public final String toString() {
      return "Active";
   }
}
