/*
 * Turns a FloatSourceConfig's lazy-layout info into SizeProvider values: the item count, the last
 * laid-out index capped at the final item, the number of items that fit in the viewport, whether
 * any items are laid out, and a span clamped to zero or more.
 */
package unnamed;

public final class LayoutMetricsAdapter implements SizeProvider {
   public final FloatSourceConfig config;

   public LayoutMetricsAdapter(FloatSourceConfig FSC) {
      this.config = FSC;
   }

   @Override
   public final int getWidth() {
      return this.config.itemCount();
   }

   @Override
   public final int getHeight() {
      FloatSourceConfig config = this.config;
      return Math.min(config.itemCount() - 1, ((LazyItemInfo) CollectionUtils.lastItem(config.layoutInfo().items)).index);
   }

   @Override
   public final int getOffset() {
      FloatSourceConfig config = this.config;
      if (config.layoutInfo().items.size() == 0) {
         return 0;
      }
      // Example: viewport 1000, size 90, space 10 gives an extent of 100 and 10 visible items; a
      // zero extent or a viewport smaller than one extent gives 1.
      int viewport = i31.viewportSize(config.layoutInfo());
      int itemExtent = config.layoutInfo().space + config.layoutInfo().size;
      if (itemExtent == 0) {
         return 1;
      }
      int visibleCount = viewport / itemExtent;
      if (visibleCount < 1) {
         return 1;
      }
      return visibleCount;
   }

   @Override
   public final boolean isEnabled() {
      return this.config.layoutInfo().items.isEmpty() ^ true;
   }

   @Override
   public final int getSpan() {
      return Math.max(0, this.config.span);
   }
}
