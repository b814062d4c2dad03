/*
 * Turns a String or URL model into a form the delegate loader accepts and forwards the load
 * request to it; type chooses which conversion applies.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader2 implements ModelLoader {

    // 0 loads String paths or URIs, any other value loads URLs.
    public final int type;
    public final ModelLoader delegate;

    public UriModelLoader2(ModelLoader modelLoader, int type) {
        this.type = type;
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object model) {
        // Both branches accept every model, but the cast throws ClassCastException when the
        // model's class does not match type.
        switch (type) {
            case 0:
                String string = (String) model;

                return true;
            default:
                URL url = (URL) model;
                return true;
        }
    }

    @Override
    public final ImmutableConfig buildLoadData(Object model, int width, int height, Options options) {
        ModelLoader modelLoader;
        switch (type) {
            case 0:
                String string = (String) model;
                Uri uri;
                // A null or empty string yields no load data. Both an absolute path such as
                // /sdcard/a.png and a scheme-less string such as images/a.png become file URIs.
                if (TextUtils.isEmpty(string)) {
                    uri = null;
                } else if (string.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(string));
                } else {
                    uri = Uri.parse(string);
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        uri = Uri.fromFile(new File(string));
                    }
                }
                modelLoader = this.delegate;
                // The delegate is asked to build data only when it handles the URI; otherwise null
                // is returned.
                return uri == null ? null : (modelLoader.handles(uri) ? modelLoader.buildLoadData(uri, width, height, options) : null);
            default:
                URL url = (URL) model;
                modelLoader = this.delegate;
                UrlResource urlResource = new UrlResource((URL) model);
                // A URL is wrapped in a UrlResource and forwarded without a handles check.
                return modelLoader.buildLoadData(urlResource, width, height, options);
        }
    }
}
