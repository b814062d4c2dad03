/*
 * A message type built on ProtoMessageBase with a label, an enabled switch, an item list, a stored
 * syntax mode and a bit set of flags. When the class loads, one default instance is created and
 * registered with the base class. dynamicMethod then supplies that instance, fresh instances,
 * builders and a MessageInfoFactory built from it whenever the base class asks for one by code.
 * Getters read the fields directly, and only getSyntaxVersion translates its stored value.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase {

    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits; bits 1, 2 and 4 are read by hasFlagOne, hasFlagTwo and hasFlagFour.
     */
    private int flags;
    private int syntaxMode;

    private String label;
    private boolean enabled;
    private ProtoList items;

    static {
        // The default instance is stored and registered during class initialisation, so it exists
        // before any dynamicMethod call can return it or build from it.
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, message);
    }

    /**
     * A fresh instance starts with an empty label and the shared empty list, so getLabel and
     * getItems return non-null values until something replaces them.
     */
    public ConfigMessage() {
        label = "";
        items = EmptyProtoList.EMPTY;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method - 1. Code 1 returns the byte 1, code 3 a MessageInfoFactory over the
     * default instance, code 4 a new instance, code 5 a MessageBuilder on the default instance and
     * code 6 the default instance itself. Code 2 and any other code reach throw null, which raises
     * a NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        SyntaxModeVerifier.INSTANCE,
                        "",
                        "",
                        ""
                };
                ConfigMessage instance = DEFAULT_INSTANCE;
                result = new MessageInfoFactory(instance, "", objects);
                break;
            case 3:
                result = new ConfigMessage();
                break;
            case 4:
                result = new MessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    public boolean hasFlagOne() {
        return (flags & 1) != 0;
    }

    public boolean hasFlagTwo() {
        return (flags & 2) != 0;
    }

    public boolean hasFlagFour() {
        return (flags & 4) != 0;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getItemCount() {
        return items.size();
    }

    public ProtoList getItems() {
        return items;
    }

    /**
     * Maps stored modes 0 to 6 onto versions 1 to 7 and anything else onto 0, which the return
     * then reports as 1. For example, mode 3 gives 4 and mode 9 gives 1.
     */
    public int getSyntaxVersion() {
        int version;
        switch (syntaxMode) {
            case 0:
                version = 1;
                break;
            case 1:
                version = 2;
                break;
            case 2:
                version = 3;
                break;
            case 3:
                version = 4;
                break;
            case 4:
                version = 5;
                break;
            case 5:
                version = 6;
                break;
            case 6:
                version = 7;
                break;
            default:
                version = 0;
                break;
        }
        return version == 0 ? 1 : version;
    }
}
