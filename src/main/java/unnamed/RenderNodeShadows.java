/*
 * Static pass-throughs that read and write the spot and ambient shadow colors of an Android
 * RenderNode, forwarding each int color argument or result unchanged.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeShadows {

   public static int getSpotShadowColor(RenderNode node) {
      return node.getSpotShadowColor();
   }

   public static void setSpotShadowColor(RenderNode node, int value) {
      node.setSpotShadowColor(value);
   }

   public static int getAmbientShadowColor(RenderNode node) {
      return node.getAmbientShadowColor();
   }

   public static void setAmbientShadowColor(RenderNode node, int value) {
      node.setAmbientShadowColor(value);
   }
}
