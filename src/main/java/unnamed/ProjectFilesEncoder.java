/*
 * Encodes a files payload as two named fields, files then orgId, through an ObjectEncoderContext.
 * The shared INSTANCE and both field descriptors are created once, at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ProjectFilesEncoder implements ObjectEncoder {
    public static final ProjectFilesEncoder INSTANCE;
    public static final FieldDescriptor filesField;
    public static final FieldDescriptor orgIdField;

    static {
        INSTANCE = new ProjectFilesEncoder();
        filesField = FieldDescriptor.of("files");
        orgIdField = FieldDescriptor.of("orgId");
    }

    /**
     * The payload is cast to FilesPayloadImpl, so any other FilesPayload type fails with
     * ClassCastException.
     */
    @Override
    public final void accept(final Object o, final Object o2) throws IOException {
        FilesPayload projectFilesClientEvent = (FilesPayload) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        List files = ((FilesPayloadImpl) projectFilesClientEvent).files;
        objectEncoderContext.add(ProjectFilesEncoder.filesField, files);
        String orgId = ((FilesPayloadImpl) projectFilesClientEvent).orgId;
        objectEncoderContext.add(ProjectFilesEncoder.orgIdField, orgId);
    }
}
