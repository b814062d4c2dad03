/*
 * Empty abstract subtype of ComponentBase that adds no members.
 */
package unnamed;

public abstract class ListenerBase extends ComponentBase {
}
