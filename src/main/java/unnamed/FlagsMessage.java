/*
 * Message holding seven boolean flags, each with a getter and a setter. Every setter records
 * presence by OR-ing its own bit into bitField0 (1, 2, 4 and so on up to 64) before storing the
 * value, and no code here clears a bit. dynamicMethod answers FilterDefinition's numbered requests
 * by handing out the shared default instance, new instances and builders.
 */
package unnamed;

public final class FlagsMessage extends FilterDefinition {

    private static final FlagsMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with FilterDefinition once, when the
        // class is initialised.
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        FilterDefinition.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    private int bitField0;
    private boolean enabled;
    private boolean visible;
    private boolean animating;
    private boolean pinned;
    private boolean locked;
    private boolean hidden;
    private boolean expanded;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a
        // fresh instance, 5 a builder and 6 the default instance; 2 and any other value reach
        // throw null, which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagsMessage();
            case 4:
                return new BooleanFieldBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static BooleanFieldBuilder getParser() {
        // Casts whatever createBuilder returns on the default instance to BooleanFieldBuilder.
        return (BooleanFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        // The bit is set even when value is false, so setEnabled(false) still marks the flag
        // present; getEnabled ignores the bit.
        this.bitField0 |= 1;
        this.enabled = value;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean value) {
        this.bitField0 |= 2;
        this.visible = value;
    }

    public final boolean getAnimating() {
        return this.animating;
    }

    public final void setAnimating(boolean value) {
        this.bitField0 |= 4;
        this.animating = value;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final void setPinned(boolean value) {
        this.bitField0 |= 8;
        this.pinned = value;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setLocked(boolean value) {
        this.bitField0 |= 16;
        this.locked = value;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final void setHidden(boolean value) {
        this.bitField0 |= 32;
        this.hidden = value;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean value) {
        this.bitField0 |= 64;
        this.expanded = value;
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
