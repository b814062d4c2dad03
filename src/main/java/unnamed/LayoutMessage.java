/*
 * Protocol-buffer style message with flags, label and tag fields, whose single default instance is
 * created and registered with ProtoMessageBase when the class loads. dispatchMethod maps request
 * codes to results: 1 yields byte 1, 3 message info listing three empty strings, 4 a new message,
 * 5 a WrapperNode over the default, and 6 the default itself.
 */
package unnamed;

public final class LayoutMessage extends ProtoMessageBase {
    private static final LayoutMessage defaultInstance;
    private int flags;
    private String label;
    private String tag;

    public LayoutMessage() {
        this.label = "";
        this.tag = "";
    }

    static {
        LayoutMessage instance = new LayoutMessage();
        defaultInstance = instance;
        ProtoMessageBase.registerDefaultInstance(LayoutMessage.class, instance);
    }

    @Override
    public final Object dispatchMethod(int which) {
        switch (which - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                String EMPTY = "";
                Object[] objects = new Object[3];
                objects[0] = EMPTY;
                objects[1] = EMPTY;
                objects[2] = EMPTY;
                LayoutMessage instance = LayoutMessage.defaultInstance;
                return new RawMessageInfo2(instance, EMPTY, objects);
            }
            case 3: {
                return new LayoutMessage();
            }
            case 4: {
                return new WrapperNode(LayoutMessage.defaultInstance);
            }
            case 5: {
                return LayoutMessage.defaultInstance;
            }
        }
        // Any other code, including 2, ends in a NullPointerException from throw null.
        throw null;
    }
}
