/*
 * Marker implementation that carries no state or behaviour.
 */
package unnamed;

public final class EmptyMarker2 implements Marker {
}
