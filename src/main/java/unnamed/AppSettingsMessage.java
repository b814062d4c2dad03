/*
 * Holds an app's tag, app id, app and SDK version strings and an int version code, with every
 * string starting empty. One shared default instance is built when the class loads and registered
 * with FilterDefinition, and dynamicMethod hands it out along with new instances and related
 * objects.
 */
package unnamed;

public final class AppSettingsMessage extends FilterDefinition {
    private static final AppSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String tag_ = "";
    private String appId_ = "";
    private String appVersion_ = "";
    private String sdkVersion_ = "";
    private int versionCode_;

    static {
        AppSettingsMessage appSettingsMessage = new AppSettingsMessage();
        DEFAULT_INSTANCE = appSettingsMessage;
        FilterDefinition.registerDefaultInstance(AppSettingsMessage.class, appSettingsMessage);
    }

    public static AppSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers are shifted down by one, so 1 yields the byte 1, 3 message info over
        // the default instance, 4 a new empty message, 5 a WrapperNode around the default and 6
        // the default itself; 2 and any other value throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppSettingsMessage();
            case 4:
                return new WrapperNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getVersionCode() {
        return this.versionCode_;
    }

    public final String getTag() {
        return this.tag_;
    }
}
