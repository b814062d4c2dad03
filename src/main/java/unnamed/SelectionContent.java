/*
 * Marker subtype of Argument that declares no members of its own.
 */
package unnamed;

public interface SelectionContent extends Argument {
}
