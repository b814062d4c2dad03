/*
 * Message type with a bit field, an int type that defaults to 1 and an item list. A single default
 * instance is created and registered when the class loads, and dynamicMethod answers requests by
 * numeric code.
 */
package unnamed;

public final class FieldsMessage extends FilterDefinition
{
    private static final FieldsMessage DEFAULT_INSTANCE;

    private int             bitField;
    private int             type = 1;
    private ObjectProtoList items = EmptyProtoList.EMPTY;

    static
    {
        FieldsMessage fieldsMessage = new FieldsMessage();

        DEFAULT_INSTANCE = fieldsMessage;

        FilterDefinition.registerDefaultInstance(FieldsMessage.class, fieldsMessage);
    }

    @Override
    public final Object dynamicMethod(int i)
    {
        // Codes map as follows: 1 gives byte 1, 3 the schema info, 4 a new instance, 5 a
        // WrapperNode over the default and 6 the default itself. Code 2 and any other code throw
        // NullPointerException through throw null.
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
            {
                return new RawMessageInfo2(DEFAULT_INSTANCE,
                                                       "",
                                                       new Object[] {"",
                                                                     "",
                                                                     EnumValueCheck.VERIFIER,
                                                                     "",
                                                                     ProtoRecord.class});
            }
            case 3:
            {
                return new FieldsMessage();
            }
            case 4:
            {
                return new WrapperNode(DEFAULT_INSTANCE);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
