/*
 * Message with five int settings that each new instance starts at fixed values. The field
 * initializer builds the default instance, and the static block then registers it with
 * FilterDefinition. dynamicMethod serves schema info, new instances, wrappers and the default.
 */
package unnamed;

public final class RetryConfig extends FilterDefinition {
    private static final RetryConfig DEFAULT_INSTANCE = new RetryConfig();
    private int backoffSeconds;
    private int batchSize;
    private int bitField0;
    private int pollIntervalSeconds;
    private int retryCount;
    private int timeoutSeconds;

    {
        // The instance initializer runs on every construction, so DEFAULT_INSTANCE and each
        // instance made by dynamicMethod all start with 14, 11, 60, 13 and 11.
        pollIntervalSeconds = 14;
        batchSize = 11;
        timeoutSeconds = 60;
        retryCount = 13;
        backoffSeconds = 11;
    }

    static {
        FilterDefinition.registerDefaultInstance(RetryConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int param1) {
        // Handles param1 of 1, 3, 4, 5 or 6 as in ClientEvent; any other value reaches throw null.
        switch (param1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                return new RawMessageInfo2(RetryConfig.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RetryConfig();
            case 4:
                return new WrapperNode(RetryConfig.DEFAULT_INSTANCE);
            case 5:
                return RetryConfig.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
