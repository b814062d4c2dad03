package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Exposes a content URI, an optional link URI, a ClipDescription and a payload, plus a way to
 * release permission.
 */
public interface InputContentPayload {
    Uri getContentUri();

    void releasePermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object getPayload();
}
