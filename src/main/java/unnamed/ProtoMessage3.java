/*
 * A protobuf-lite message with an id, a name, a header, a repeated list of ProtoSettings and three
 * boolean flags. bitField tracks which optional fields are present: bit 1 for id, bit 2 for name,
 * bit 8 for header and bit 0x40 for an option. dynamicMethod answers the runtime's requests for
 * message info, new instances, builders and the default instance. DEFAULT_INSTANCE is registered
 * at class load so the runtime can find it.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage3 extends ProtoMessageBase {
    private boolean active;
    private int bitField;
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int id;
    private NumberFilter header;
    private String name = "";
    /**
     * Starts as the shared empty list; setItems copies it before the first write.
     */
    private ObjectProtoList items = EmptyProtoList.EMPTY;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;

    public static ProtoLiteMessage newBuilder() {
        return (ProtoLiteMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasId() {
        return (bitField & 1) != 0;
    }

    public final int getId() {
        return id;
    }

    public final List getItemsList() {
        return items;
    }

    public final String getName() {
        return name;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final boolean isFlagB() {
        return flagB;
    }

    public final boolean hasHeader() {
        return (bitField & 8) != 0;
    }

    public final ProtoSettings getItems(int i) {
        return (ProtoSettings) items.get(i);
    }

    public final NumberFilter getHeader() {
        NumberFilter header2;
        NumberFilter numberFilter = header;
        // An unset header returns the default NumberFilter instead of null.
        if (numberFilter == null) {
            header2 = NumberFilter.getDefaultInstance();
        } else {
            header2 = numberFilter;
        }
        return header2;
    }

    public final boolean isFlagA() {
        return flagA;
    }

    public final boolean isFlagC() {
        return flagC;
    }

    public final boolean hasOption() {
        return (bitField & 0x40) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        ProtoMessage3 protom;
        // Requests are numbered from 1 and shifted to cases: request 1 gives byte 1, 3 builds the
        // message info, 4 a new message, 5 a builder and 6 the default instance. Any other request
        // throws a NullPointerException because it throws null.
        switch ((i - 1)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ProtoSettings.class, "", "", "", "", ""};
                protom = DEFAULT_INSTANCE;
                return new RawMessageInfo2(protom, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoLiteMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setItems(int i, ProtoSettings settings) {
        ObjectProtoList current = items;
        // Copies the shared list before the first write.
        if (!((AbstractProtoList) current).isMutable) {
            int size = current.size();
            // The copy's capacity is twice the current size; for example, 3 items give a mutable
            // copy with capacity 6.
            items = current.mutableCopyWithCapacity(size + size);
        }
        items.set(i, settings);
    }

    public final void setName(String string) {
        // Records in bit 2 that the name has been set.
        bitField |= 2;
        name = string;
    }

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }
}
