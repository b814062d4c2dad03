/*
 * An Item that keeps the ItemSource given to its constructor.
 */
package unnamed;

public final class ItemHolder implements Item {

    public final ItemSource source;

    public ItemHolder(ItemSource source) {
        this.source = source;
    }
}
