/*
 * Empty final implementation of Marker with no members or behaviour.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
