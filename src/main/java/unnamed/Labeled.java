/*
 * Marker interface that adds no members to EnterExitTransitionCheck.
 */
package unnamed;

public interface Labeled extends EnterExitTransitionCheck {
}
