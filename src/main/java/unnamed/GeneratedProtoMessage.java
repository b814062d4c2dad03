/*
 * Defines a message with one list field and registers a shared default instance when the class
 * loads. dynamicMethod dispatches on the selector minus one: 0 returns the byte 1, 2 returns
 * message info, 3 returns a new instance, 4 returns a WrapperNode around the default, and 5
 * returns the default itself.
 */
package unnamed;

public final class GeneratedProtoMessage extends FilterDefinition {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;

    private ObjectProtoList fields;

    static {
        GeneratedProtoMessage fieldMessage = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = fieldMessage;
        FilterDefinition.setDefaultInstance(GeneratedProtoMessage.class, fieldMessage);
    }

    public GeneratedProtoMessage() {
        // Starts with the shared empty list, so fields is non-null from construction.
        this.fields = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            default:
                throw null;
            case 2:
                Object[] objects = {""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new WrapperNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
        }
    }
}
