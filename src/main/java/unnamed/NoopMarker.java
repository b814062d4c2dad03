package unnamed;

/**
 * Implements the Marker interface and adds no members.
 */
public final class NoopMarker implements Marker {
}
