/*
 * Callback reporting either no result or a decoded Bitmap passed with a dj instance.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {

  void onEmpty();

  void onDecoded(dj bitmapPool, Bitmap bitmap);
}
