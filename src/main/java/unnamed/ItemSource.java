/*
 * Abstract source that decides whether it accepts an ItemDescriptor and supplies Continuation
 * items for it.
 */
package unnamed;

public abstract class ItemSource {
    public abstract boolean accepts(ItemDescriptor itemDescriptor);

    public abstract Continuation[] getItems(ItemDescriptor itemDescriptor);
}
