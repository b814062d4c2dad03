/*
 * Insets callback for a host view group whose behaviour is chosen by mode. Mode 0 treats the host
 * as a ViewFactoryHolder, and any other mode treats it as an InsetsFrameLayout. Incoming insets
 * are shrunk by the gap between the host's content and its edges, so that content sees only the
 * part that reaches it. In mode 0, onApplyWindowInsets leaves this work to the holder itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class InsetsListener2 extends InsetsAnimationCallback {
   public final int mode;
   public final ViewGroup host;

   public InsetsListener2(ViewGroup host, int mode) {
      super(1);
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final WindowInsetsValue onApplyWindowInsets(WindowInsetsValue insets, List runningAnims) {
      switch(this.mode) {
      case 0:
         AndroidViewHolder holder = (ViewFactoryHolder)this.host;
         int holderFlag = AndroidViewHolder.Oooo0o;
         return holder.OooOO0o(insets);
      default:
         InsetsFrameLayout layout = (InsetsFrameLayout)this.host;
         // With skipChildInsets set, the insets pass through unchanged. Otherwise each side is the
         // gap between the first child and the layout edge, clamped at zero. For example, a layout
         // 1080 wide with a child spanning 20 to 1040 gives left 20 and right 40.
         if (!layout.skipChildInsets) {
            View child = layout.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, layout.getWidth() - child.getRight());
            int bottom = Math.max(0, layout.getHeight() - child.getBottom());
            // When all four gaps are zero, the same insets object is returned.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
               insets = insets.impl.inset(left, top, right, bottom);
            }
         }

         return insets;
      }
   }

   @Override
   public final TaggedPair onMeasure(InsetsBounds animation, TaggedPair bounds) {
      switch(this.mode) {
      case 0:
         NodeLayer layer = (NodeLayer)((ViewFactoryHolder)this.host).Oooo0o0.OoooO0.OooO0Oo;
         // A detached node leaves the bounds unchanged.
         if (layer.node.isAttached) {
            // Offsets pack x in the high 32 bits and y in the low 32 bits. The mapped origin gives
            // left and top, each clamped at zero.
            long topLeft = CoroutineUtils.roundOffset(layer.mapOffset(0L));
            int left = (int)(topLeft >> 32);
            if (left < 0) {
               left = 0;
            }

            int top = (int)(topLeft & 4294967295L);
            if (top < 0) {
               top = 0;
            }

            long rootSize = CoroutineUtils.findRoot(layer).getPackedSize();
            int rootHeight = (int)(rootSize & 4294967295L);
            long size = layer.measuredSize;
            // The measured size is packed as float bits and mapped as the bottom-right corner.
            // With a root of 1080 by 1920 and that corner at 1000, 1800, right becomes 80 and
            // bottom becomes 120.
            long bottomRight = CoroutineUtils.roundOffset(layer.mapOffset((long)Float.floatToRawIntBits((float)((int)(size >> 32))) << 32 | (long)Float.floatToRawIntBits((float)((int)(size & 4294967295L))) & 4294967295L));
            int right = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
            if (right < 0) {
               right = 0;
            }

            int bottom = rootHeight - (int)(bottomRight & 4294967295L);
            if (bottom < 0) {
               bottom = 0;
            }

            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
               bounds = new TaggedPair(AndroidViewHolder.OooOO0O((InsetValues)bounds.first, left, top, right, bottom), 13, AndroidViewHolder.OooOO0O((InsetValues)bounds.second, left, top, right, bottom));
            }
         }

         return bounds;
      default:
         InsetsFrameLayout layout = (InsetsFrameLayout)this.host;
         if (!layout.skipChildInsets) {
            View child = layout.getChildAt(0);
            int leftInset = Math.max(0, child.getLeft());
            int topInset = Math.max(0, child.getTop());
            int rightInset = Math.max(0, layout.getWidth() - child.getRight());
            int bottomInset = Math.max(0, layout.getHeight() - child.getBottom());
            if (leftInset != 0 || topInset != 0 || rightInset != 0 || bottomInset != 0) {
               InsetValues childInsets = InsetValues.of(leftInset, topInset, rightInset, bottomInset);
               int left = childInsets.left;
               int top = childInsets.top;
               int right = childInsets.right;
               int bottom = childInsets.bottom;
               // Both values of the pair are shrunk by the same four gaps.
               bounds = new TaggedPair(WindowInsetsValue.insetInsets((InsetValues)bounds.first, left, top, right, bottom), 13, WindowInsetsValue.insetInsets((InsetValues)bounds.second, left, top, right, bottom));
            }
         }

         return bounds;
      }
   }
}
