/*
 * Message holding a value list, a name, a string, a boolean and a number, with valueCase reporting
 * which kind is set. Presence of the string, boolean and number is read from bits 4, 8 and 16 of
 * bitField0_. dynamicMethod serves message info, new instances, a builder and the shared default
 * instance by method code. The static block registers that default with FilterDefinition.
 */
package unnamed;

import java.util.List;

public final class ProtoValue extends FilterDefinition {
    private int bitField0_;
    private int valueCase;
    private ProtoList listValue;
    private String nameValue;
    private String stringValue;
    private boolean boolValue;
    private double numberValue;
    private static final ProtoValue DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one. Code 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. Code 2 and any unlisted code go to the
        // default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", FieldVerifiers.DEFAULT, "", ProtoValue.class, "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getValuesList() {
        return this.listValue;
    }

    public final String getName() {
        return this.nameValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean hasStringValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasBoolValue() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasNumberValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean getBoolValue() {
        return this.boolValue;
    }

    public final double getNumberValue() {
        return this.numberValue;
    }

    /**
     * Returns the value kind from 1 to 5; unknown stored cases count as 1.
     */
    public final int getValueCase() {
        int kind;
        // Stored values 0 to 4 map to kinds 1 to 5, so stored 2 gives 3. An out-of-range value
        // such as 7 becomes 0 and is reported as 1, the same as stored 0.
        switch (this.valueCase) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            default:
                kind = 0;
                break;
        }

        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    static {
        // The instance is created and stored before registration, and codes 3, 5 and 6 of
        // dynamicMethod read it.
        ProtoValue defaultInstance = new ProtoValue();
        DEFAULT_INSTANCE = defaultInstance;
        FilterDefinition.registerDefaultInstance(ProtoValue.class, defaultInstance);
    }

    public ProtoValue() {
        super();
        // A fresh instance reports kind 1 and holds an empty list and empty strings rather than
        // null.
        this.valueCase = 0;
        this.listValue = EmptyProtoList.EMPTY_LIST;
        this.nameValue = "";
        this.stringValue = "";
    }
}
