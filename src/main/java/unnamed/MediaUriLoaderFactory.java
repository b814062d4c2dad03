/*
 * Decides whether a MediaStore URI can be loaded and builds its load data according to mode: 0
 * loads any MediaStore URI through a UriFileFetcher, 1 serves thumbnails for non-video URIs, and
 * any other mode serves video thumbnails. buildLoadData pairs a ModelKey for the URI with a
 * fetcher, or returns null when the request is not served.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class MediaUriLoaderFactory implements MediaLoader {
   public final int mode;
   public final Context context;

   public MediaUriLoaderFactory(Context context, int mode) {
      this.mode = mode;
      // Modes 1 and 2 keep the application context; mode 0 and any other value keep the context as
      // passed.
      switch (mode) {
         case 1:
            this.context = context.getApplicationContext();
            return;
         case 2:
            this.context = context.getApplicationContext();
            return;
         default:
            this.context = context;
            return;
      }
   }

   @Override
   public boolean handles(Object model) {
      switch (this.mode) {
         case 0:
            return ListCallbackBase.isMediaStoreUri((Uri)model);
         case 1: {
            Uri uri = (Uri)model;
            // Path segments are compared whole, so a URI with a segment "video" is rejected here
            // but one with "videos" is not.
            return ListCallbackBase.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
         }
         default: {
            Uri uri = (Uri)model;
            return ListCallbackBase.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
         }
      }
   }

   @Override
   public ImmutableConfig buildLoadData(Object model, int width, int height, LoadOptions options) {
      int mode = this.mode;
      ImmutableConfig result = null;
      Context context = this.context;
      switch (mode) {
         case 0: {
            Uri uri = (Uri)model;
            // Mode 0 applies no size or option checks.
            return new ImmutableConfig(new ModelKey(uri), new UriFileFetcher(context, 0, uri));
         }
         case 1: {
            Uri uri = (Uri)model;
            // Thumbnails are only served for small, explicitly sized requests.
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               ThumbnailRepository repository = new ThumbnailRepository(context.getContentResolver());
               return new ImmutableConfig(new ModelKey(uri), ThumbFetcherFactory.buildThumbFetcher(context, uri, repository));
            } else {
               return result;
            }
         }
         default: {
            Uri uri = (Uri)model;
            // Same limit as mode 1: 512 by 384 passes, while 513 by 384 or either side equal to
            // Integer.MIN_VALUE returns null.
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               Long frameTime = (Long)options.get(VideoFrameOptions.FRAME_TIME);
               // A video thumbnail also needs FRAME_TIME set to -1; a missing option or any other
               // time leaves result null.
               if (frameTime != null && frameTime.longValue() == -1L) {
                  result = new ImmutableConfig(new ModelKey(uri),
                        ThumbFetcherFactory.buildThumbFetcher(context, uri, new VideoThumbnailRepository(context.getContentResolver(), 0)));
               }
            }
            return result;
         }
      }
   }
}
