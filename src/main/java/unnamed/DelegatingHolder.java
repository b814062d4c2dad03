/*
 * Marker subclass that only holds a fixed HeldDelegate reference.
 */
package unnamed;

public final class DelegatingHolder extends AbstractMarker {
   public final HeldDelegate delegate;

   public DelegatingHolder(HeldDelegate delegate) {
      this.delegate = delegate;
   }
}
