/*
 * Static helpers that read a view's accepted receive-content MIME types and pass a ContentPayload
 * to the view's performReceiveContent.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(
            View view, ContentPayload payload) {
        ContentInfo clip = payload.impl.toContentInfo();
        Objects.requireNonNull(clip);
        ContentInfo result = view.performReceiveContent(clip);
        // A null result means the view took all the content; the same object means it took none,
        // so the caller's payload is returned; anything else is the rest, wrapped anew.
        if (result == null) {
            return null;
        } else if (result == clip) {
            return payload;
        } else {
            return new ContentPayload(new ContentInfoWrapper(result));
        }
    }
}
