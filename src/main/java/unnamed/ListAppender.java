package unnamed;

import java.util.ArrayList;

/**
 * Builder-style wrapper over a message whose addAll calls copyOnWrite and then appends every
 * element of the list to the wrapped message's items.
 */
public final class ListAppender extends BaseWrapper {
    public final void addAll(ArrayList list) {
        copyOnWrite();
        ((ListMessage2) this.instance).addAllItems(list);
    }

    public ListAppender(ProtoMessageBase message) {
        super(message);
    }
}
