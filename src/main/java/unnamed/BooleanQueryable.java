/*
 * Reports whether scrolling is possible in each direction.
 */
package unnamed;

public interface BooleanQueryable {
   boolean canScrollBackward();

   boolean canScrollForward();
}
