/*
 * Contract for layout figures: scale, spacing, row and column counts, a range, and item
 * resolution.
 */
package unnamed;

public interface LayoutMetrics {

    float getScale();
    int getColumnCount();
    float getSpacing();
    LayoutRange getRange();
    int getRowCount();
    Object resolve(int i, ScrollToItemCoroutine scrollToItemCoroutine);
}
