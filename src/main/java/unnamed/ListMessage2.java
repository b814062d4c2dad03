/*
 * Message holding one list of items. The default instance, registered when the class loads, also
 * backs newBuilder, whose builder is a ListAppender.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMessage2 extends FilterDefinition
{
    private static final ListMessage2 DEFAULT_INSTANCE;

    private ObjectProtoList items = EmptyProtoList.EMPTY;

    static
    {
        ListMessage2 listMessage2 = new ListMessage2();
        DEFAULT_INSTANCE = listMessage2;
        FilterDefinition.registerDefaultInstance(ListMessage2.class, listMessage2);
    }

    public static ListAppender newBuilder()
    {
        return (ListAppender) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListMessage2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i)
    {
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
            {
                // The schema info names ListItem as the element class of the single list.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[] {"", ListItem.class});
            }
            case 3:
            {
                return new ListMessage2();
            }
            case 4:
            {
                return new ListAppender(DEFAULT_INSTANCE);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public final List getItemsList()
    {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final void addAllItems(ArrayList arrayList)
    {
        ObjectProtoList items;

        items = this.items;
        // items starts as the shared EmptyProtoList.EMPTY, so a list not marked mutable is
        // replaced by a copy before any write. The copy's capacity is twice the size: 3 items give
        // room for 6, and an empty list gives 0.
        if (! ((ListMutability) items).isMutable)
        {
            int size = items.size();
            items = items.copyWithCapacity(size + size);
            this.items = items;
        }

        ListHelpers.addAll(arrayList, this.items);
    }
}
