/*
 * Writes the accepted content MIME types straight onto a given EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }
}
