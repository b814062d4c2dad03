/*
 * Base class holding a non-null list: the getClass() call in the constructor throws on null.
 * Subclasses produce copies through copyWith.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapper {
    public final List items;

    public ListWrapper(List list) {
        list.getClass();
        this.items = list;
    }

    public abstract ListWrapper copyWith(ListTransformer listTransformer);
}
