/*
 * Message type with four list fields, a boolean flag and a presence bit field. A static
 * initializer builds one default instance and registers it with ProtoMessageBase when the class
 * loads. dynamicMethod then hands out, by numeric code, that default instance, new instances, a
 * builder wrapper or the message schema info.
 */
package unnamed;

import java.util.List;

public final class ListsMessage extends ProtoMessageBase {

    private static final ListsMessage defaultInstance;
    private int bitField0;
    private ObjectProtoList ids;
    private ObjectProtoList labels;
    private ObjectProtoList values;
    private boolean enabled;
    private ObjectProtoList extras;

    static {
        ListsMessage inst = new ListsMessage();
        defaultInstance = inst;
        ProtoMessageBase.registerDefaultInstance(ListsMessage.class, inst);
    }

    public ListsMessage() {
        // Every list field starts as the same shared EmptyProtoList.EMPTY, so a new message
        // reports empty lists rather than null.
        ObjectProtoList objectProtoList = EmptyProtoList.EMPTY;
        this.ids = objectProtoList;
        this.labels = objectProtoList;
        this.values = objectProtoList;
        this.extras = objectProtoList;
    }

    public static ListsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder wrapper and 6 the default instance. Code 2 and every other value
        // fall to the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", ClientEvent.class, "", ClientEventKind.class, "", ClientEventMode.class, "", "", ClientEvent.class});
            case 3:
                return new ListsMessage();
            case 4:
                return new WrapperNode(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final List getIds() {
        return this.ids;
    }

    public final List getLabels() {
        return this.labels;
    }

    /**
     * Presence is tracked by bit 0 (value 1) of bitField0.
     */
    public final boolean hasIds() {
        return (this.bitField0 & 1) != 0;
    }

    public final List getValues() {
        return this.values;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ObjectProtoList getExtras() {
        return this.extras;
    }
}
