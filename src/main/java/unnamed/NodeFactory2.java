/*
 * Abstract factory that creates a modifier node and later updates an existing node in place.
 */
package unnamed;

public abstract class NodeFactory2 implements EventListener2 {
    public abstract ModifierNodeBase create();
    public abstract void update(ModifierNodeBase node);
}
