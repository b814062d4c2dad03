/*
 * Declares the operations of a bitmap store: creating, returning, fetching by size and config,
 * trimming and clearing.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRecycler {

   Bitmap createBitmap(int width, int height, Bitmap.Config config);
   void putBitmap(Bitmap bitmap);
   Bitmap getBitmap(int width, int height, Bitmap.Config config);
   void trimToSize(int size);
   void clearMemory();
}
