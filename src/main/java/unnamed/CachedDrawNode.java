/*
 * Modifier node that caches a draw result. On the first draw after invalidation, onEvent rebuilds
 * drawScope.lastScope inside observeReads; later draws replay that result's block until something
 * invalidates it. The constructor makes this node drawScope's density source, so density, size and
 * layout direction come from the attached layout node and its coordinator. Detach, dispose,
 * remeasure, reset and state reset all invalidate the cache.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedDrawNode extends ModifierNodeBase implements LayoutAwareModifier, DrawCacheParams, EventListener3 {
   public boolean cacheValid;
   public final DensityScopeDelegate drawScope;
   public UnaryFunction onBuildDrawCache;

   public CachedDrawNode(DensityScopeDelegate drawScope, UnaryFunction onBuildDrawCache) {
      super();
      this.drawScope = drawScope;
      this.onBuildDrawCache = onBuildDrawCache;
      drawScope.density = this;
   }

   /**
    * Both the flag and lastScope are cleared and the node is passed to invalidateNode, so the next
    * onEvent must rebuild rather than draw a stale result.
    */
   public final void invalidateDrawCache() {
      this.cacheValid = false;
      this.drawScope.lastScope = null;
      CollectionHelpersKt.invalidateNode(this);
   }

   @Override
   public final DensityScope getDensity() {
      DensityScope density = ComposeHelpers.requireLayoutNode(this).density;
      return density;
   }

   @Override
   public final long getIntrinsicSize() {
      long size = LengthConverter.toPixelSize(ComposeHelpers.requireCoordinator(this, 4).measuredSize);
      return size;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      LayoutDirection direction = ComposeHelpers.requireLayoutNode(this).layoutDirection;
      return direction;
   }

   @Override
   public final void onDetach() {
      this.invalidateDrawCache();
   }

   @Override
   public final void onDispose() {
      this.invalidateDrawCache();
   }

   // Rebuilds the cached draw result when it was invalidated, then draws it.
   @Override
   public final void onEvent(DrawContextScope scope) {
      boolean valid = this.cacheValid;
      DensityScopeDelegate delegate = this.drawScope;
      if (!valid) {
         // lastScope is cleared before the rebuild so the null check below can detect a build that
         // never produced a result.
         delegate.lastScope = null;
         BaseStatusBarStyle.observeReads(this, new ApplyInvokeAction(this, delegate));
         if (delegate.lastScope == null) {
            throw HashCombiner.newException("DrawResult not defined, did you forget to call onDraw?");
         }

         // The flag is set only once a result exists, so a build that throws leaves the cache
         // invalid and is retried on the next draw.
         this.cacheValid = true;
      }

      DrawResultHolder result = delegate.lastScope;
      // getClass() acts as a null check on the cached result.
      result.getClass();
      result.block.invoke(scope);
   }

   @Override
   public final void onLayoutComplete() {
   }

   @Override
   public final void onRemeasure() {
      this.invalidateDrawCache();
   }

   @Override
   public final void onReset() {
      this.invalidateDrawCache();
   }

   @Override
   public final void onResetState() {
      this.invalidateDrawCache();
   }
}
