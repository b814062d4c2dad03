/*
 * Message type with three int fields whose getters map raw numbers to values starting at 1. A
 * static default instance is built at class load and registered with FilterDefinition.
 * dynamicMethod returns that default, a new instance, a wrapper or schema info, depending on the
 * requested operation number.
 */
package unnamed;

public final class ClientEvent extends FilterDefinition {
    /**
     * Shared default that dynamicMethod returns for operation 6 and uses as the base of its schema
     * info and wrapper.
     */
    private static final ClientEvent DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private int mode;
    private int status;

    static {
        ClientEvent clientEvent = new ClientEvent();
        DEFAULT_INSTANCE = clientEvent;
        FilterDefinition.registerDefaultInstance(ClientEvent.class, clientEvent);
    }

    @Override
    public final Object dynamicMethod(int param1) {
        // The switch works on param1 - 1. Passing 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a WrapperNode and 6 the default. 2 or any other value reaches throw null,
        // which raises NullPointerException.
        switch (param1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = UnapprovedFilterDialogEntry.DEFAULT_FILTER_KIND;
                objects[3] = "";
                objects[4] = UnapprovedFilterDialogEntry.DEFAULT_FILTER_ACTION;
                objects[5] = "";
                objects[6] = UnapprovedFilterDialogEntry.DEFAULT_FILTER_STRATEGY;
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientEvent();
            case 4:
                return new WrapperNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getKind() {
        // A zero from FilterKinds.fromNumber is reported as 1, so callers never see 0.
        int kindValue = FilterKinds.fromNumber(this.kind);
        if (kindValue == 0) {
            return 1;
        }
        return kindValue;
    }

    public final int getStatus() {
        int statusValue = this.status;
        // Raw 0, 1 and 2 map to 1, 2 and 3. Any other raw value leaves i at 0, which is then
        // returned as 1, so raw 5 yields 1 just like raw 0.
        int i = 0;
        if (statusValue != 0) {
            if (statusValue != 1) {
                if (statusValue == 2) {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getMode() {
        // Same mapping as getStatus: raw 1 gives 2, raw 2 gives 3, and unknown values give 1.
        int modeValue = this.mode;
        int i = 0;
        if (modeValue != 0) {
            if (modeValue != 1) {
                if (modeValue == 2) {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
