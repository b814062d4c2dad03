/*
 * Empty abstract base class that ComponentBaseImpl extends.
 */
package unnamed;

public abstract class ComponentBase {
}
