package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Message class holding a repeated list of RepeatedItem plus name and label strings, with their
 * presence tracked in bitField (value 1 for name, 2 for label). A single DEFAULT_INSTANCE is built
 * and registered at class load, and every builder starts from it. dynamicMethod answers the
 * runtime's requests for init status, schema info, a new instance, a builder or the default
 * instance. Before any in-place change to items, ensureItemsIsMutable swaps in a writable copy if
 * the current list is not mutable.
 */
public final class RepeatedItemsMessage extends ProtoMessageBase {
    private int bitField;
    private ObjectProtoList items;
    private int count;
    private String name;
    private static final RepeatedItemsMessage DEFAULT_INSTANCE;
    private String label;

    public RepeatedItemsMessage() {
        this.items = EmptyProtoList.INSTANCE;
        this.name = "";
        this.label = "";
    }

    public static RepeatedItemsBuilder newBuilder() {
        return (RepeatedItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedItemsBuilder newBuilderFrom(RepeatedItemsMessage message) {
        BaseWrapper builder = DEFAULT_INSTANCE.createBuilder();
        // Copies the given message's fields into a fresh builder before it is returned.
        builder.mergeFrom(message);
        return (RepeatedItemsBuilder) builder;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // Ids are shifted by one: id 1 returns byte 1, id 3 the schema info, id 4 a new message,
        // id 5 a builder and id 6 the default instance. Any other id, such as 2 or 7, reaches
        // throw null and raises NullPointerException.
        int method = methodId - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return RepeatedItemsMessage.DEFAULT_INSTANCE;
                    }
                    return new RepeatedItemsBuilder(RepeatedItemsMessage.DEFAULT_INSTANCE);
                }
                return new RepeatedItemsMessage();
            }
            // This array pairs with the info string for RawMessageInfo2; it names RepeatedItem as
            // the element class and carries ItemVerifiers.VERIFIER.
            Object[] objects = new Object[]{"", "", RepeatedItem.class, "", "", "", ItemVerifiers.VERIFIER};
            RepeatedItemsMessage defaultInstance = RepeatedItemsMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", objects);
        }
        return (byte)1;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean hasName() {
        // Only setName sets this bit; no method shown here clears it.
        return (this.bitField & 1) != 0;
    }

    public final RepeatedItem getItems(int index) {
        return (RepeatedItem) this.items.get(index);
    }

    public final String getName() {
        return this.name;
    }

    public final void setItems(int index, RepeatedItem value) {
        ensureItemsIsMutable();
        // The index must already be inside the list. ensureItemsIsMutable may copy the list but
        // never grows it to reach the index.
        this.items.set(index, value);
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final void addAllItems(ArrayList values) {
        ensureItemsIsMutable();
        ListHelpers.addAll(values, this.items);
    }

    public final void addItems(RepeatedItem value) {
        ensureItemsIsMutable();
        this.items.add(value);
    }

    public final void clearItems() {
        // Reassigns the field instead of clearing in place, so a list returned earlier by
        // getItemsList keeps its elements.
        this.items = EmptyProtoList.INSTANCE;
    }

    public final void setLabel(String l) {
        // getClass on a null argument throws NullPointerException before the bit or the field
        // changes; setName does the same.
        l.getClass();
        this.bitField |= 2;
        this.label = l;
    }

    public final void setName(String n) {
        n.getClass();
        this.bitField |= 1;
        this.name = n;
    }

    public final void ensureItemsIsMutable() {
        ObjectProtoList items = this.items;
        // Only a list whose isMutable flag is false is replaced. The copy is given twice the
        // current size as capacity: 3 items give 6, and an empty list gives 0.
        if (!((ListMutability) items).isMutable) {
            int size = items.size();
            this.items = items.copyWithCapacity(size + size);
        }
    }

    static {
        // The default instance is created and registered at class load, so newBuilder and
        // dynamicMethod can use it before any other message exists.
        RepeatedItemsMessage repeatedItemsMessage = new RepeatedItemsMessage();
        DEFAULT_INSTANCE = repeatedItemsMessage;
        ProtoMessageBase.registerDefaultInstance(RepeatedItemsMessage.class, repeatedItemsMessage);
    }
}
