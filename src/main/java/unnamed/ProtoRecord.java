/*
 * A message record with a string label, which starts empty, and a long counter. A static
 * initializer creates one default instance and registers it under this class. dynamicMethod then
 * serves that instance, fresh records, builders and message info according to the requested
 * operation number.
 */
package unnamed;

public final class ProtoRecord extends FilterDefinition {
    private static final ProtoRecord defaultInstance;
    private int bitField;
    private String label_ = "";
    private long counter_;

    static {
        ProtoRecord instance = new ProtoRecord();
        defaultInstance = instance;
        FilterDefinition.registerDefaultInstance(ProtoRecord.class, instance);
    }

    // Returns the object requested by the given operation index; unsupported indices throw.
    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one: method 1 returns byte 1, 3 the message info, 4 a new record, 5
        // a builder over the default instance and 6 the default instance; method 2 reaches
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                String rawInfo = "";
                Object[] fields = new Object[]{"", "", ""};
                RawMessageInfo2 raw = new RawMessageInfo2(defaultInstance, rawInfo, fields);
                return raw;
            }

            case 3:
                return new ProtoRecord();

            case 4: {
                WrapperNode builder = new WrapperNode(defaultInstance);
                return builder;
            }

            case 5:
                return defaultInstance;

            default:
                throw null;
        }
    }
}
