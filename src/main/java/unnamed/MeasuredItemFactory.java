/*
 * Builds LayoutBounds for lazy-layout items from layout settings captured at construction.
 * measureItem looks up the item's key and content type from the provider and gets its placeables
 * through getPlaceables with the stored measurer. It takes the height from the constraints, then
 * packs these with the layout direction, style, span count, max height and stored constraints.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class MeasuredItemFactory extends MemoryAccessor {
    public final MeasureScale density;
    public final LayoutConfig layoutConfig;
    public final int spanCount;
    public final int maxHeight;
    public final long constraints;
    public final LazyItemSource itemProvider;
    public final MeasureScale textMeasurer;
    public final int itemIndex;

    public MeasuredItemFactory(LazyItemSource itemProvider, MeasureScale density, int index, LayoutConfig layoutConfig, int spanCount, int maxHeight, long constraints) {
        super(4);
        this.density = density;
        this.layoutConfig = layoutConfig;
        this.spanCount = spanCount;
        this.maxHeight = maxHeight;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        // textMeasurer and density hold the same object; measureItem uses the first for placeables
        // and the second for layout direction.
        this.textMeasurer = density;
        this.itemIndex = index;
    }

    public final LayoutBounds measureItem(int index, long constraintBits, int spanFirst, int spanLast, int crossAxisSize) {
        LazyItemSource provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.itemProvider.getItemType(index);
        List list = this.getPlaceables(this.textMeasurer, index, constraintBits);
        int height;
        // A bounded max height wins; otherwise the constraints must carry a fixed height, and
        // Check.fail is called when they don't.
        if (ConstraintBits.hasBoundedHeight(constraintBits)) {
            height = ConstraintBits.getMaxHeight(constraintBits);
        } else {
            if (!ConstraintBits.hasFixedHeight(constraintBits)) {
                Check.fail("does not have fixed height");
            }
            height = ConstraintBits.getFixedHeight(constraintBits);
        }
        LayoutDirection layoutDirection = this.density.delegate.getLayoutDirection();
        MeasureStyle style = this.layoutConfig.style;
        int localMaxHeight = this.maxHeight;
        long localConstraints = this.constraints;
        int localSpanCount = this.spanCount;
        // Both the constraintBits passed in and the factory's own constraints field go into the
        // result.
        return new LayoutBounds(index, key, height, crossAxisSize, layoutDirection, localSpanCount, localMaxHeight, list, localConstraints, contentType, style, constraintBits, spanFirst, spanLast);
    }
}
