/*
 * Builds, once at class load, an int array indexed by LayoutNode.LayoutState ordinal that gives
 * LookaheadMeasuring 1, Measuring 2, LookaheadLayingOut 3, LayingOut 4 and Idle 5, so code can
 * switch on these fixed numbers instead of the enum.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

   static {
      // Sized from the runtime enum, so any state not listed below keeps the value 0.
      int[] map = new int[LayoutNode.LayoutState.values().length];
      // Constants missing from the runtime enum are skipped.
      try {
         map[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LayoutNode.LayoutState.LayingOut.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LayoutNode.LayoutState.Idle.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = map;
   }
}
