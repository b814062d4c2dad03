/*
 * Event subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyStrategy extends Event {
   public static final EmptyStrategy INSTANCE = new EmptyStrategy();
}
