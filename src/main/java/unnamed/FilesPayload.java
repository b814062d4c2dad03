/*
 * Value type pairing a file list with an org id, with field-wise equality, hashing and a readable
 * form.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilesPayloadBase)) {
            return false;
        }
        FilesPayloadBase payloadBase = (FilesPayloadBase) obj;
        if (!this.files.equals(((FilesPayload) payloadBase).files)) {
            return false;
        }
        FilesPayload filesPayload = (FilesPayload) payloadBase;
        String str = this.orgId;
        String str2 = filesPayload.orgId;
        // A null orgId equals only another null orgId.
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.files.hashCode();
        // Files hash is mixed with the constant by XOR and multiply; the int product wraps on
        // overflow, and a null orgId adds 0.
        int i = (hashCode ^ 1000003) * 1000003;
        String str = this.orgId;
        return (str == null ? 0 : str.hashCode()) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilesPayload{files=");
        builder.append(this.files);
        builder.append(", orgId=");
        // Passes orgId and the closing "}" to ResetAction4.appendAndClose and returns its result.
        return ResetAction4.appendAndClose(builder, this.orgId, "}");
    }
}
