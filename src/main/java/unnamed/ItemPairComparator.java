/*
 * Compares entries of two item lists at a shared offset. itemsEqual reads both entries as
 * EventListener2 and treats them as matching when ObjectsUtil.areEqual says so or when they share
 * a runtime class. All fields are public and mutable, so the lists and offset can be retargeted
 * between calls.
 */
package unnamed;

public final class ItemPairComparator {

    public final LayoutOwner owner;
    public ModifierNodeBase rootState;
    public int offset;
    public ConnectionPool first;
    public ConnectionPool second;
    public boolean reversed;

    public ItemPairComparator(LayoutOwner activityChooserModel, ModifierNodeBase modifierNodeBase, int i, ConnectionPool itemList, ConnectionPool itemList2, boolean z) {
        this.owner = activityChooserModel;
        this.rootState = modifierNodeBase;
        this.offset = i;
        this.first = itemList;
        this.second = itemList2;
        this.reversed = z;
    }

    public final boolean itemsEqual(int firstIndex, int secondIndex) {
        // offset plus each index must lie inside the matching items array, or the read throws
        // ArrayIndexOutOfBoundsException.
        EventListener2 a11yNodeProvider = (EventListener2) this.first.items[offset + firstIndex];
        EventListener2 a11yNodeProvider2 = (EventListener2) this.second.items[offset + secondIndex];
        // Two distinct instances of one class match through the class check even when their
        // contents differ.
        return ObjectsUtil.areEqual(a11yNodeProvider, a11yNodeProvider2) || a11yNodeProvider.getClass() == a11yNodeProvider2.getClass();
    }
}
