/*
 * Marker interface that adds no members to Argument.
 */
package unnamed;

public interface ExtendedListener extends Argument {
}
