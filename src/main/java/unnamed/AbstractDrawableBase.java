/*
 * Declares an empty abstract subclass of ComponentBase that adds no members.
 */
package unnamed;

public abstract class AbstractDrawableBase extends ComponentBase
{
}
