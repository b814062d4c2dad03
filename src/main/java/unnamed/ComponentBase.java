/*
 * Abstract subclass of ComponentHost that declares no members of its own.
 */
package unnamed;

public abstract class ComponentBase extends ComponentHost {
}
