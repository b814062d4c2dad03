/*
 * Layout params that extend ItemLayoutParams with public per-item flags and a start and end index
 * pair. Each constructor only forwards to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ItemLayoutParams {
   public boolean isFixed;
   public int startIndex;
   public int endIndex;
   public boolean isSpanned;
   public boolean isWrapped;
   public boolean isVisible;

   public FlexLayoutParams(int width, int height) {
      super(width, height);
   }

   public FlexLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public FlexLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
