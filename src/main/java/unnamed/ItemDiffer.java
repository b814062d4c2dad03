/*
 * Contract for judging two items equivalent and receiving an updated collection.
 */
package unnamed;

public interface ItemDiffer {
    boolean isEquivalent(Object oldItem, Object newItem);

    void onUpdate(ReadOnlyCollection collection);
}
