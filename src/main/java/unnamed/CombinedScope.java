/*
 * Joins BaseScope, NestedScope and ExtendedScope into one type, adding no members.
 */
package unnamed;

public interface CombinedScope extends BaseScope, NestedScope, ExtendedScope {
}
