/*
 * Adds no members to BaseListener; a type implementing it only gains this interface as a tag.
 */
package unnamed;

public interface ScopeMarker extends BaseListener {
}
