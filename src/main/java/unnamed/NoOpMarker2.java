/*
 * Stateless marker implementing EventListener2 with no members of its own.
 */
package unnamed;

public final class NoOpMarker2 implements EventListener2 {}
