/*
 * Measures a text layout for a handle state holder, reusing the previous layout result when none
 * of its inputs have changed. The previous result comes from the holder's viewport and is compared
 * field by field with the holder's current text, style, placeholders, line settings, font
 * resolver, direction, paragraph style and the incoming constraints. On any difference, a new
 * MultiParagraph is built from the holder's intrinsics, which must already exist. A result unequal
 * to the previous one is stored back in the holder, passed to the content callback and announced
 * through PainterKind.notifyChanged. The size and baselines then go to scope.layout.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final HandleStateHolder stateHolder;
    public final Function1 content;
    public final TextStyleProvider density;
    public final PositionMapper layoutHelper;
    public final DensityScope alignment;
    /**
     * When this is 1, the vertical offset is taken from getLineRect(0) of the first paragraph set;
     * any other value gives an offset of zero.
     */
    public final int mode;

    public LayoutMeasurePolicy(HandleStateHolder handleStateHolder, Function1 function1, TextStyleProvider density,
                               PositionMapper positionMapper1, DensityScope density2, int i) {
        this.stateHolder = handleStateHolder;
        this.content = function1;
        this.density = density;
        this.layoutHelper = positionMapper1;
        this.alignment = density2;
        this.mode = i;
    }

    @Override
    public final int intrinsicMeasure(IntrinsicMeasureScope scope, List list, int i) {
        HandleStateHolder holder;
        holder = stateHolder;
        // The layout direction is pushed into the text holder first, so the intrinsic height read
        // next reflects the current direction.
        holder.layoutHolder.updateLayoutDirection(scope.getLayoutDirection());
        LayoutInfo layout = holder.layoutHolder.layout;
        // Before a layout exists, Checks.error is called with the message and 0 is returned.
        if (layout != null) {
            return BaseCodec.roundToInt(layout.getIntrinsicHeight());
        }
        Checks.error("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope scope, List list, long constraints) {
        HandleStateHolder holder = stateHolder;
        // The viewport is read inside a nested snapshot, and the finally block restores the outer
        // snapshot and write observer even if getViewport throws.
        StateSnapshot snapshot = AnimationFactory.enterSnapshot();
        Function1 writeObserver = snapshot != null ? snapshot.getWriteObserver() : null;
        StateSnapshot nested = AnimationFactory.enterNestedSnapshot(snapshot);
        ViewportMapper viewport;
        try {
            viewport = holder.getViewport();
        } finally {
            AnimationFactory.restoreSnapshot(snapshot, nested, writeObserver);
        }
        TextLayoutResult previous;
        if (viewport != null) {
            previous = viewport.scale;
        } else {
            previous = null;
        }
        TextLayoutHolder xs = holder.layoutHolder;
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        int overflowMode = xs.overflowMode;
        boolean softWrap = xs.softWrap;
        int maxLines = xs.maxLines;
        TextLayoutResult result;
        // Reuses the previous layout when its input still matches, otherwise lays the text out again.
        reuse: {
            if (previous != null) {
                MultiParagraph multiParagraph = previous.multiParagraph;
                TextLayoutInput input = previous.layoutInput;
                AnnotatedText textSource = xs.textSource;
                OptionSet styleInfo = xs.styleInfo;
                List placeholders = xs.placeholders;
                DensityScope fontFamilyResolver = xs.fontFamilyResolver;
                ParagraphStyle paragraphStyle = xs.paragraphStyle;
                // An empty paragraph list is never reused, so such a result always leads to a new
                // layout.
                if (!multiParagraph.paragraphs.isEmpty()) {
                    AnnotatedText previousSource = input.textSource;
                    long previousConstraints = input.constraints;
                    // Max width must match exactly, but the height constraints only matter when
                    // soft wrap is on or overflowMode is 2. For example, softWrap false with
                    // overflowMode 0 reuses the layout across any height change.
                    if (ObjectsUtil.equals(previousSource, textSource) && input.styleInfo.matches(styleInfo)
                            && ObjectsUtil.equals(input.placeholders, placeholders)
                            && input.maxLines == maxLines && input.softWrap == softWrap && input.overflowMode == overflowMode
                            && ObjectsUtil.equals(input.fontFamilyResolver, fontFamilyResolver)
                            && (input.layoutDirection == layoutDirection && ObjectsUtil.equals(input.paragraphStyle, paragraphStyle)
                            && Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints)
                            && (!softWrap && overflowMode != 2
                            || Constraints.height(constraints) == Constraints.height(previousConstraints)
                            && Constraints.maxHeight(constraints) == Constraints.maxHeight(previousConstraints)))) {
                        // The rebuilt input keeps the previous fields but takes the holder's
                        // current styleInfo and the new constraints, because styleInfo only had to
                        // pass matches(), not be identical.
                        TextLayoutInput reusedInput = new TextLayoutInput(input.textSource, xs.styleInfo, input.placeholders,
                                input.maxLines, input.softWrap, input.overflowMode, input.fontFamilyResolver,
                                input.layoutDirection, input.paragraphStyle, constraints);
                        int width = BaseCodec.roundToInt(multiParagraph.width);
                        // Width goes in the high 32 bits and height in the low 32 bits before
                        // constrainSize; e.g. width 120 and height 40 pack as (120 << 32) | 40.
                        long size = ConstraintsUtil.constrainSize(constraints,
                                BaseCodec.roundToInt(multiParagraph.height) & 0xffffffffL | (long) width << 32);
                        result = new TextLayoutResult(reusedInput, multiParagraph, size);
                        break reuse;
                    }
                }
            }
            xs.updateLayoutDirection(layoutDirection);
            int maxWidth = Constraints.maxWidth(constraints);
            int widthLimit;
            // Without soft wrap and with overflowMode other than 2, or with unbounded height, the
            // limit is Integer.MAX_VALUE; otherwise it is the height value read from the
            // constraints.
            if (!softWrap && overflowMode != 2 || !Constraints.hasBoundedHeight(constraints)) {
                widthLimit = Integer.MAX_VALUE;
            } else {
                widthLimit = Constraints.height(constraints);
            }
            // No soft wrap with overflowMode 2 forces a single line; every other case uses the
            // holder's maxLines.
            int lines = !softWrap && overflowMode == 2 ? 1 : maxLines;
            // Only when the limit differs from maxWidth is it recomputed by HexParser.coerceIn
            // from the rounded intrinsic height, maxWidth and the old limit.
            if (maxWidth != widthLimit) {
                LayoutInfo intrinsics = xs.layout;
                if (intrinsics == null) {
                    Checks.error("layoutIntrinsics must be called first");
                    return null;
                }
                widthLimit = HexParser.coerceIn(BaseCodec.roundToInt(intrinsics.getIntrinsicHeight()), maxWidth, widthLimit);
            }
            LayoutInfo layout = xs.layout;
            if (layout == null) {
                Checks.error("layoutIntrinsics must be called first");
                return null;
            }
            // The paragraph gets constraints built from the computed limit and the incoming max
            // height, and it is laid out with the chosen line count and the holder's overflow
            // mode.
            long paragraphConstraints = CloseableKt.constraints(0, widthLimit, 0, Constraints.maxHeight(constraints));
            int currentOverflow = xs.overflowMode;
            MultiParagraph multiParagraph = new MultiParagraph(layout, paragraphConstraints, lines, currentOverflow);
            long size = ConstraintsUtil.constrainSize(constraints,
                    (long) BaseCodec.roundToInt(multiParagraph.width) << 32 | BaseCodec.roundToInt(multiParagraph.height) & 0xffffffffL);
            AnnotatedText textSource = xs.textSource;
            OptionSet styleInfo = xs.styleInfo;
            List placeholders = xs.placeholders;
            int currentMaxLines = xs.maxLines;
            boolean currentSoftWrap = xs.softWrap;
            int overflow = xs.overflowMode;
            DensityScope fontFamilyResolver = xs.fontFamilyResolver;
            ParagraphStyle paragraphStyle = xs.paragraphStyle;
            // The new input records the holder's current fields plus the direction and constraints
            // of this pass, so the next measure can compare against them.
            TextLayoutInput input = new TextLayoutInput(textSource, styleInfo, placeholders, currentMaxLines, currentSoftWrap,
                    overflow, fontFamilyResolver, layoutDirection, paragraphStyle, constraints);
            result = new TextLayoutResult(input, multiParagraph, size);
        }
        long resultSize = result.size;
        // The packed size is split back into width from the high 32 bits and height from the low
        // 32 bits for the layout call.
        IntTriple triple = new IntTriple(Integer.valueOf((int) (resultSize >> 32)), Integer.valueOf((int) (resultSize & 4294967295L)), result);
        int intValue = ((Number) triple.getFirst()).intValue();
        int intValue2 = ((Number) triple.getSecond()).intValue();
        TextLayoutResult layoutResult = (TextLayoutResult) triple.getThird();
        // Only a result unequal to the previous one replaces the viewport state, keeping the old
        // yAxis. It also clears needsMeasure, calls content and notifies PainterKind, in that
        // order.
        if (!ObjectsUtil.equals(previous, layoutResult)) {
            TransformSpace yAxis = viewport != null ? viewport.yAxis : null;
            ViewportMapper updated = new ViewportMapper(layoutResult, yAxis);
            ((MutableState) holder.state).setValue(updated);
            holder.needsMeasure = false;
            content.invoke(layoutResult);
            PainterKind.notifyChanged(holder, density, layoutHelper);
        }
        // The offset is converted with alignment.toDp and written to holder.config on every
        // measure, whether or not the layout changed.
        int lineOffset = mode == 1 ? BaseCodec.roundToInt(layoutResult.multiParagraph.getLineRect(0)) : 0;
        float offsetDp = alignment.toDp(lineOffset);
        ((MutableState) holder.config).setValue(new DpUtils(offsetDp));
        KeyedItem[] pairArr = new KeyedItem[2];
        // The first and last baselines are rounded and passed under WIDTH_KEY and HEIGHT_KEY as
        // the keyed values of the layout.
        pairArr[0] = new KeyedItem(LayoutKeys.WIDTH_KEY, Integer.valueOf(Math.round(layoutResult.firstBaseline)));
        Object lastBaseline = Integer.valueOf(Math.round(layoutResult.lastBaseline));
        pairArr[1] = new KeyedItem(LayoutKeys.HEIGHT_KEY, lastBaseline);
        return scope.layout(intValue, intValue2, MapUtils.mapOf(pairArr), new FunctionDispatcher(27));
    }
}
