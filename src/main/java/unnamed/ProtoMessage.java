/*
 * Protobuf-lite message with a description string, two booleans and a count; bitField records
 * presence, with bit 1 set by setDescription and bits 2, 4 and 8 read by hasLimit, hasTimeout and
 * hasDelay.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private String description = "";
    private boolean enabled;
    private boolean hidden;
    private int count;

    @Override
    public final Object OooOOO(int methodToInvoke) {
        // methodToInvoke 1 yields byte 1, 3 the message info, 4 a new message, 5 a builder and 6
        // the shared default instance; any other value reaches default and throws.
        switch (methodToInvoke - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", ""});
            }
            case 3 -> {
                return new ProtoMessage();
            }
            case 4 -> {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                throw null;
            }
        }
    }

    public final String getDescription() {
        return description;
    }

    public final boolean hasLimit() {
        return (bitField & 2) != 0;
    }

    public final boolean hasTimeout() {
        return (bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasDelay() {
        return (bitField & 8) != 0;
    }

    public final void setDescription(String str) {
        // A null str fails here with a NullPointerException before the presence bit or the field
        // changes.
        str.getClass();
        bitField |= 1;
        description = str;
    }
}
