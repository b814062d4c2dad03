/*
 * A message class with an int, two nested ProtoListsMessage values and a boolean. Bits in zzb
 * track which fields are present: 1 for the int, 2 for the first message, 4 for the second message
 * and 8 for the flag. dynamicMethod answers numbered requests for a status byte, schema info, a
 * new instance, a builder or the shared default instance. The static block creates and registers
 * that default instance.
 */
package unnamed;

public final class ProtoMessage2 extends FilterDefinition {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    /**
     * This value counts only while bit 1 of zzb is set.
     */
    private int zzd;
    /**
     * Null means unset. The getter then returns ProtoListsMessage's default instance instead of
     * null.
     */
    private ProtoListsMessage zze;
    private ProtoListsMessage zzf;
    private boolean zzg;

    /**
     * Builders start from the shared default instance.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        // Runs once when the class loads, so DEFAULT_INSTANCE is ready before newBuilder or
        // dynamicMethod reads it.
        FilterDefinition.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are shifted down by one. i = 1 gives the byte 1, 3 gives schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance. The value 2 and all others reach
        // throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasIntValue() {
        return (this.zzb & 1) != 0;
    }

    public final int getIntValue() {
        return this.zzd;
    }

    public final boolean hasSecondMessage() {
        return (this.zzb & 4) != 0;
    }

    public final ProtoListsMessage getFirstMessage() {
        return this.zze == null ? ProtoListsMessage.getDefaultInstance() : this.zze;
    }

    public final ProtoListsMessage getSecondMessage() {
        return this.zzf == null ? ProtoListsMessage.getDefaultInstance() : this.zzf;
    }

    /**
     * Marks bit 2 as present. No method shown ever clears a presence bit.
     */
    public final void setFirstMessage(ProtoListsMessage message) {
        this.zze = message;
        this.zzb |= 2;
    }

    /**
     * An unset flag also reads false, so use hasFlag to tell unset from false.
     */
    public final boolean getFlag() {
        return this.zzg;
    }

    public final boolean hasFlag() {
        return (this.zzb & 8) != 0;
    }

    public final void setIntValue(int value) {
        this.zzb |= 1;
        this.zzd = value;
    }

    public final void setFlag(boolean flag) {
        this.zzb |= 8;
        this.zzg = flag;
    }

    public final void setSecondMessage(ProtoListsMessage message) {
        this.zzf = message;
        this.zzb |= 4;
    }
}
