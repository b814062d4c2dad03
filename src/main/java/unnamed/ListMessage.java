/*
 * Message with a repeated items field and an optional details submessage, answering
 * FilterDefinition's numbered requests through dynamicMethod. items starts as
 * ArrayProtoList.EMPTY, and an unset details reads as DetailsMessage's default instance rather
 * than null.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends FilterDefinition {

    private static final ListMessage DEFAULT_INSTANCE;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        FilterDefinition.registerDefaultInstance(ListMessage.class, listMessage);
    }

    private int bitField0;
    private ObjectProtoList items = ArrayProtoList.EMPTY;
    private DetailsMessage details;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoValue.class, ""});
            case 3:
                return new ListMessage();
            case 4:
                return new WrapperNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItems() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage detailsMessage = this.details;
        // details stays null until it is set, so the default instance stands in for it.
        if (detailsMessage == null) {
            return DetailsMessage.getDefaultInstance();
        }
        return detailsMessage;
    }
}
