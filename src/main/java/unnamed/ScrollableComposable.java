/*
 * Two-argument function that re-enters a composable call with the fourteen values captured at
 * construction. invoke takes the composer as its first argument and hands every captured value to
 * NodeTraverser.traverse. It first passes both flag masks through BitUtils.shiftFlags.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableComposable implements BinaryFunction {
   public final SessionHandle session;
   public final FloatSourceConfig floatSource;
   public final LayoutInfoProvider layoutInfo;
   public final Orientation orientation;
   public final AnimatedView animatedView;
   public final boolean enabled;
   public final FlingConfig flingConfig;
   public final BitmapTarget bitmapTarget;
   public final DensityProvider densityProvider;
   public final VerticalBias verticalBias;
   public final DensityInfo density;
   public final ModifierChain modifier;
   public final int changedFlags;
   public final int defaultFlags;

   public ScrollableComposable(SessionHandle session, FloatSourceConfig floatSource, LayoutInfoProvider layoutInfo, Orientation orientation, AnimatedView animatedView, boolean enabled, FlingConfig flingConfig, BitmapTarget bitmapTarget, DensityProvider densityProvider, VerticalBias verticalBias, DensityInfo density, ModifierChain modifier, int changedFlags, int defaultFlags) {
      super();
      this.session = session;
      this.floatSource = floatSource;
      this.layoutInfo = layoutInfo;
      this.orientation = orientation;
      this.animatedView = animatedView;
      this.enabled = enabled;
      this.flingConfig = flingConfig;
      this.bitmapTarget = bitmapTarget;
      this.densityProvider = densityProvider;
      this.verticalBias = verticalBias;
      this.density = density;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a CallContext; any other type throws ClassCastException.
      CallContext context = (CallContext)composer;
      ((Integer)changed).getClass();
      // The second argument is only cast to Integer and null-checked; both masks come from the
      // captured fields instead. changedFlags | 1 sets bit 1 before shifting, so for example 6
      // becomes 7 and the traversed call always sees that bit.
      int updatedChanged = BitUtils.shiftFlags(this.changedFlags | 1);
      int updatedDefault = BitUtils.shiftFlags(this.defaultFlags);
      NodeTraverser.traverse(this.session, this.floatSource, this.layoutInfo, this.orientation, this.animatedView, this.enabled, this.flingConfig, this.bitmapTarget, this.densityProvider, this.verticalBias, this.density, this.modifier, context, updatedChanged, updatedDefault);
      return UnitValue.INSTANCE;
   }
}
