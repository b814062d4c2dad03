/*
 * Marker interface that extends BaseScope and adds no members of its own.
 */
package unnamed;

public interface IndicatorScope extends BaseScope {
}
