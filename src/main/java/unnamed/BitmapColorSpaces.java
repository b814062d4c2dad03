/*
 * Static helpers that each make one platform call or field write: getting the named sRGB color
 * space, setting or nulling BitmapFactory.Options color-space and config fields, and
 * Base64-encoding one array into another.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.util.Base64;

public abstract class BitmapColorSpaces {
   public static ColorSpace getSrgbColorSpace() {
      return ColorSpace.get(ColorSpace.Named.SRGB);
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options BF) {
      BF.inPreferredColorSpace = null;
   }

   /**
    * CA2 must have room for the encoded form of CA, or encode throws.
    */
   public static void encodeInto(Base64.Encoder BE, byte[] CA, byte[] CA2) {
      BE.encode(CA, CA2);
   }

   public static void setPreferredColorSpace(BitmapFactory.Options BF, ColorSpace CS) {
      BF.inPreferredColorSpace = CS;
   }

   public static void clearOutColorSpace(BitmapFactory.Options BF) {
      BF.outColorSpace = null;
   }

   public static void clearOutConfig(BitmapFactory.Options BF) {
      BF.outConfig = null;
   }
}
