/*
 * Queries thumbnail rows through a ContentResolver and acts as a factory for URI loaders that
 * reuse it.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailRepository implements ThumbnailSource, Creator, UriResolver {
	public static final String[] PROJECTION = {"_data"};
	public final ContentResolver resolver;

	public ThumbnailRepository(ContentResolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public ContentFetcher resolve(Uri uri) {
		return new ResolverFileDescriptorLoader(this.resolver, uri, 1);
	}

	@Override
	public Cursor queryThumbnail(Uri uri) {
		// The uri's last path segment is used as the image id; a uri ending in /42 selects rows
		// with image_id 42 and kind 1.
		String[] args = {uri.getLastPathSegment()};
		Uri thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
		return this.resolver.query(thumbUri, PROJECTION, "kind = 1 AND image_id = ?", args, null);
	}

	@Override
	public LoaderHandle create(LoaderRegistry registry) {
		return new UriModelLoader(this);
	}
}
