/*
 * Holds the inputs for sizing memory: the activity manager, a helper built from display metrics,
 * and a multiplier. The multiplier starts at the per-API default chosen at class load and is
 * zeroed on low-RAM devices.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
   public static final int defaultMultiplier;
   public final ActivityManager activityManager;
   public float memoryMultiplier;
   public final Context context;
   public final MultiTypeHolder3 bitmapPool;

   public MemorySizeCalculator(Context context) {
      this.memoryMultiplier = (float)defaultMultiplier;
      this.context = context;
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.bitmapPool = new MultiTypeHolder3(10, context.getResources().getDisplayMetrics());
      // On API 26 and above, a low-RAM device drops the multiplier to 0, while older devices keep
      // the default of 4.
      if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
         this.memoryMultiplier = 0.0F;
      }

   }

   static {
      byte multiplier;
      if (Build.VERSION.SDK_INT < 26) {
         multiplier = 4;
      } else {
         multiplier = 1;
      }

      defaultMultiplier = multiplier;
   }
}
