/*
 * Modifier node that draws a shape from its painter behind the node's content. For painters other
 * than RECTANGLE, it reuses the last outline when size, layout direction and painter all match.
 * Otherwise it rebuilds the outline inside an observed-read block and takes the result from
 * pendingRenderable. The fill is drawn only when intrinsicSize is not
 * ResourceConstants.UNSPECIFIED, and content is always drawn afterwards except when the outline
 * type is unrecognised.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PainterNode extends ModifierNodeBase implements EventListener3, LayoutAwareModifier, AnimationListener {
    public PainterSource painter;
    /**
     * This value is passed as the first argument to every fill call, and the fill is skipped while
     * it equals ResourceConstants.UNSPECIFIED.
     */
    public long intrinsicSize;
    /**
     * lastSize, lastLayoutDirection and lastPainter together form the cache key for
     * cachedRenderable, and onReset clears them.
     */
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public HexParser cachedRenderable;
    public PainterSource lastPainter;
    /**
     * onEvent reads this and sets it back to null straight after the observed rebuild, so any
     * value here serves one draw only.
     */
    public HexParser pendingRenderable;

    @Override
    public final boolean isAnimationEnabled() {
        return false;
    }

    @Override
    public final void onReset() {
        // packed pair of NaN floats: no size known yet
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedRenderable = null;
        this.lastPainter = null;
        CollectionHelpersKt.invalidateDraw(this);
    }

    @Override
    public final void onEvent(DrawContextScope scope) {
        HexParser hexParser;
        DrawParams2 params = scope.drawParams;

        // The RECTANGLE painter skips outline caching entirely and draws a plain rectangle with
        // zero offset and size arguments.
        if (this.painter != PainterKind.RECTANGLE) {

            BlendMode2 defaultBlendMode = BlendMode2.DEFAULT;
            // A cache hit needs all three keys to match; a change in size, layout direction or
            // painter forces a rebuild.
            if (SizeComparator.areEqual(params.getSize(), this.lastSize)
                    && scope.getLayoutDirection() == this.lastLayoutDirection
                    && ObjectsUtil.areEqual(this.lastPainter, this.painter)) {
                hexParser = this.cachedRenderable;
                // Throws NullPointerException on a cache hit when no outline is cached.
                hexParser.getClass();
            } else {
                // The rebuild runs under observeReads so the state it reads is tracked, and its
                // result is then taken from pendingRenderable.
                BaseStatusBarStyle.observeReads(this, new MultiTaskRunner(this, 2, scope));
                hexParser = this.pendingRenderable;
                this.pendingRenderable = null;
            }
            // The outline and its keys are stored on both paths, so the next draw with the same
            // size, direction and painter hits the cache.
            this.cachedRenderable = hexParser;
            this.lastSize = params.getSize();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastPainter = this.painter;
            // Fails with NullPointerException if no outline is available, after the keys above are
            // already updated.
            hexParser.getClass();
            if (!ResourceConstants.isSame(this.intrinsicSize, ResourceConstants.UNSPECIFIED)) {
                long j = this.intrinsicSize;
                // Three outline kinds are handled: a rectangle, a rounded rectangle
                // (LayoutInfoHolder) with or without a ready path, and a path
                // (PathBoundsProvider).
                if (hexParser instanceof RectOutline) {
                    RectBounds bounds = ((RectOutline) hexParser).rect;
                    float left = bounds.left;
                    float top = bounds.top;
                    // Packs left into the high 32 bits and top into the low 32 bits as the
                    // top-left offset. For example, left 2.0f and top 3.0f give
                    // 0x40000000_40400000.
                    scope.drawRect(j, (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL), CoroutineIntrinsics.sizeOf(bounds), defaultBlendMode, 3);
                } else {
                    ImageBrush imageBrush;
                    if (hexParser instanceof LayoutInfoHolder) {
                        imageBrush = ((LayoutInfoHolder) hexParser).job;
                        // With no ready path, the rounded rectangle is drawn directly from its
                        // edges and corner radius.
                        if (imageBrush == null) {
                            RoundRect roundRect = ((LayoutInfoHolder) hexParser).key;
                            float f = roundRect.top;
                            float f2 = roundRect.left;
                            // Only the high 32 bits of bottomLeftRadius are read.
                            float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
                            long floatToRawIntBits = ((long) Float.floatToRawIntBits(f2)) << 32;
                            long j2 = (Float.floatToRawIntBits(f) & 0xffffffffL) | floatToRawIntBits;
                            // Packs width and height the same way. For example, left 10, right 50,
                            // top 5 and bottom 25 give 40 by 20.
                            long floatToRawIntBits2 = (((long) Float.floatToRawIntBits(roundRect.right - f2)) << 32) | (Float.floatToRawIntBits(roundRect.bottom - f) & 0xffffffffL);
                            // The one radius value fills both halves of the pair.
                            long floatToRawIntBits3 = (Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32);
                            // Unpacking gives back left, top, left + width, top + height and the
                            // radius pair, so the call receives the original corners.
                            params.drawState.canvas.cubicTo(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)), Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (floatToRawIntBits2 >> 32)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + Float.intBitsToFloat((int) (floatToRawIntBits2 & 0xffffffffL)), Float.intBitsToFloat((int) (floatToRawIntBits3 >> 32)), Float.intBitsToFloat((int) (floatToRawIntBits3 & 0xffffffffL)), DrawParams2.configurePaint(params, j, defaultBlendMode, 1.0f, 3));
                        } else {
                            scope.drawPath(imageBrush, j, 1.0f, defaultBlendMode);
                        }
                    } else if (hexParser instanceof PathBoundsProvider) {
                        imageBrush = ((PathBoundsProvider) hexParser).source;
                        scope.drawPath(imageBrush, j, 1.0f, defaultBlendMode);
                    } else {
                        // Any other outline type is reported through noneMatched, and the return
                        // skips drawContent.
                        WhenBranches.noneMatched();
                        return;
                    }
                }
            }
        } else {
            if (!ResourceConstants.isSame(this.intrinsicSize, ResourceConstants.UNSPECIFIED)) {
                DrawingUtils.drawRect(scope, this.intrinsicSize, 0L, 0L, 126);
            }
        }
        // Content is drawn after the shape, so it appears on top of it.
        scope.drawContent();
    }

    @Override
    public final void applyInsets(AnimationController controller) {
        // Passes the current painter to SemanticsUtil.applyShape for the given controller.
        SemanticsUtil.applyShape(controller, this.painter);
    }
}
