/*
 * Writes an app report's identity fields into an ObjectEncoderContext under fixed names, in a
 * fixed order: identifier, version, displayVersion, organization, installationUuid,
 * developmentPlatform, developmentPlatformVersion. The shared INSTANCE holds no per-call state,
 * since all of its fields are static constants.
 */
package unnamed;

import java.io.IOException;

public final class IdentityEncoder implements ObjectEncoder {
    public static final IdentityEncoder INSTANCE = new IdentityEncoder();
    public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");
    public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
    public static final FieldDescriptor DISPLAY_VERSION = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor ORGANIZATION = FieldDescriptor.of("organization");
    public static final FieldDescriptor INSTALLATION_UUID = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor DEVELOPMENT_PLATFORM = FieldDescriptor.of("developmentPlatform");
    public static final FieldDescriptor DEVELOPMENT_PLATFORM_VERSION = FieldDescriptor.of("developmentPlatformVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The report must be an AppReport that is also an AppReportData; otherwise a
        // ClassCastException is thrown before any field is written, because the second cast
        // happens before the first add.
        AppReport report = (AppReport) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        String identifier = ((AppReportData) report).identifier;
        objectEncoderContext.add(IDENTIFIER, identifier);
        AppReportData data = (AppReportData) report;
        String version = data.version;
        objectEncoderContext.add(VERSION, version);
        objectEncoderContext.add(DISPLAY_VERSION, data.displayVersion);
        // Organization is always written as null
        objectEncoderContext.add(ORGANIZATION, null);
        objectEncoderContext.add(INSTALLATION_UUID, data.installationUuid);
        objectEncoderContext.add(DEVELOPMENT_PLATFORM, data.developmentPlatform);
        objectEncoderContext.add(DEVELOPMENT_PLATFORM_VERSION, data.developmentPlatformVersion);
    }
}
