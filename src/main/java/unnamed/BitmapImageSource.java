/*
 * Holds one Bitmap as a HostProvider, exposed through a public final field.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSource implements HostProvider {
   public final Bitmap bitmap;
   
   public BitmapImageSource(Bitmap bitmap) {
      this.bitmap = bitmap;
   }
}
