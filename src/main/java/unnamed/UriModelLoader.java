/*
 * Model loader for Uri inputs. It accepts only the file, content and android.resource schemes. It
 * builds load data keyed by the Uri, with a fetcher obtained from the UriResolver.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements m22 {
    public final static Set SUPPORTED_SCHEMES;
    public final UriResolver fetcherFactory;
    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    }

    public UriModelLoader(UriResolver fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final boolean canHandle(Object obj) {
        // The scheme match is case-sensitive. A Uri without a scheme gives null, which the set
        // never contains, so it is rejected. A non-Uri argument throws ClassCastException.
        obj = ((Uri) obj).getScheme();

        return UriModelLoader.SUPPORTED_SCHEMES.contains(obj);
    }

    @Override
    public final ImmutableConfig buildLoadData(Object obj, int integer1, int integer2, mf2 options) {
        Uri uri = (Uri) obj;
        return new ImmutableConfig(new ObjectKey(uri), this.fetcherFactory.resolve(uri));
    }
}
