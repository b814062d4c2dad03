/*
 * Contract that maps a Uri to a Glide DataFetcher that loads its data.
 */
package unnamed;
import com.bumptech.glide.load.data.DataFetcher;

import android.net.Uri;

public interface UriResolver {
    DataFetcher resolve(Uri uri);
}
