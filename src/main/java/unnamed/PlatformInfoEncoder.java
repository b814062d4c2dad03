/*
 * Encodes an OS info record as four fields: the platform as an int, the version and build version
 * as values, and the jailbroken flag as a boolean. The key objects are built once and reused.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements ValueEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey PLATFORM_KEY = FieldKey.of("platform");
    public static final FieldKey VERSION_KEY = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION_KEY = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN_KEY = FieldKey.of("jailbroken");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Fields are written in a fixed order of platform, version, build version, jailbroken; a
        // record that is not an OsInfoValue throws ClassCastException on the first put.
        OsInfoRecord record = (OsInfoRecord) obj;
        ((EncoderSink) obj2).putInt(PLATFORM_KEY, ((OsInfoValue) record).platform);
        ((EncoderSink) obj2).put(VERSION_KEY, ((OsInfoValue) record).version);
        ((EncoderSink) obj2).put(BUILD_VERSION_KEY, ((OsInfoValue) record).buildVersion);
        ((EncoderSink) obj2).putBoolean(JAILBROKEN_KEY, ((OsInfoValue) record).jailbroken);
    }

}
