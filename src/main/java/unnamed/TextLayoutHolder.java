/*
 * Holds the text, style and paragraph settings for one piece of text. It caches a TextLayout built
 * from them, keyed by layout direction. The layout is rebuilt only when none exists yet, when the
 * direction changes, or when the cached layout reports itself stale.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutHolder {
    public final TextSource textSource;
    public final OptionSet styleInfo;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflowMode;
    public final DensityScope fontFamilyResolver;
    public final ParagraphStyle paragraphStyle;
    public final List placeholders;

    /**
     * Fixes maxLines at Integer.MAX_VALUE, minLines at 1 and overflowMode at 1. Placeholders start
     * as an empty list.
     */
    public TextLayoutHolder(TextSource textSource, OptionSet styleInfo, boolean softWrap, DensityScope fontFamilyResolver, ParagraphStyle paragraphStyle, int i) {
        this.textSource = textSource;
        this.styleInfo = styleInfo;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflowMode = 1;
        this.fontFamilyResolver = fontFamilyResolver;
        this.paragraphStyle = paragraphStyle;
        this.placeholders = EmptyList.INSTANCE;
    }

    public LayoutDirection layoutDirection;
    public TextLayout layout;

    public final void updateLayoutDirection(LayoutDirection direction) {
        TextLayout textLayout = layout;
        // If the direction is unchanged and the layout is still fresh, the cached layout is kept
        // as it is.
        if (textLayout == null || direction != layoutDirection || textLayout.isStale()) {
            layoutDirection = direction;
            // The style is resolved for the new direction before the layout is built from it.
            OptionSet resolvedStyle = CoroutineIntrinsics.resolveStyle(styleInfo, direction);
            List list = placeholders;
            TextLayout newLayout = new TextLayout(textSource, resolvedStyle, list, fontFamilyResolver, paragraphStyle);
            textLayout = newLayout;
        }
        // Stores either the kept layout or the newly built one.
        layout = textLayout;
    }
}
