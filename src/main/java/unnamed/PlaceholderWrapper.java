/*
 * Final subclass of BaseWrapper that declares no members of its own, so it behaves exactly as
 * BaseWrapper does.
 */
package unnamed;

public final class PlaceholderWrapper extends BaseWrapper {
}
