/*
 * Long-click handler for an AudioViewHolder; the media argument is not kept.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class PreviewLongClickListener implements View.OnLongClickListener {
   public final int variant;

   public final AudioViewHolder holder;

   public PreviewLongClickListener(AudioViewHolder holder, LocalMedia media, int variant) {
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      // Both variant branches call onPageSelected on the holder's callback when one is set.
      // Returning false leaves the long click unconsumed.
      switch(this.variant) {
      case 0:
         PreviewBarController controller = this.holder.callback;
         if(controller != null) {
            controller.onPageSelected();
         }
         break;
      default:
         PreviewBarController otherController = this.holder.callback;
         if(otherController != null) {
            otherController.onPageSelected();
         }
      }

      return false;
   }
}
