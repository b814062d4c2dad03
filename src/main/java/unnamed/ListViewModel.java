/*
 * View model holding an ObjectList of items and a static ModelFactory. When cleared with an empty
 * list, it nulls the slots below size and resets size to 0. Otherwise it reads the first item and
 * calls MultiAdapter.throwClassCast.
 */
package unnamed;

public class ListViewModel extends ViewModelCloseables {
    public static final ModelFactory sharedPool = new ModelFactory(2);
    public final ObjectList items = new ObjectList(0);

    @Override // unnamed.ViewModelCloseables
    public final void onCleared() {
        ObjectList objectList = this.items;
        int size = objectList.size;
        if (size <= 0) {
            Object[] elements = objectList.elements;
            for (int i = 0; i < size; i++) {
                elements[i] = null;
            }
            objectList.size = 0;
            return;
        }
        objectList.get(0).getClass();
        MultiAdapter.throwClassCast();
    }
}
