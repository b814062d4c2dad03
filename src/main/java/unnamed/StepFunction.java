/*
 * Bundles three single-argument callbacks chosen by an integer. Selector 0 copies text style, IME
 * options, selection, a value-change callback and scope values into a NodeState. Selector 1
 * updates a selection handle from a float and reports whether a handle was found. Any other
 * selector draws a cursor line. The five captured objects sit in generic fields and are cast in
 * each branch; the typed constructor fits only the drawing branch, and the generic one stores its
 * first argument in thirdArg.
 */
package unnamed;

import android.graphics.Paint;

public final class StepFunction implements Function1 {
    // Chooses which of the bodies in invoke runs.
    public final int selector;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public StepFunction(Painter painter, PositionMapper positionMapper, TextStyleProvider textStyleProvider,
                        HandleStateHolder handleStateHolder, GraphicsSink graphicsSink) {
        // Selector 2 falls through to the default branch, which draws the cursor.
        this.selector = 2;
        firstArg = painter;
        secondArg = positionMapper;
        thirdArg = textStyleProvider;
        fourthArg = handleStateHolder;
        fifthArg = graphicsSink;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: {
                TextStyleProvider textStyleProvider = (TextStyleProvider) thirdArg;
                Controller controller = (Controller) firstArg;
                ImeOptions imeOptions = (ImeOptions) secondArg;
                SelectionHolder selectionHolder = (SelectionHolder) fourthArg;
                Function1 function1 = (Function1) fifthArg;

                NodeState nodeState = (NodeState) arg;
                // If the controller has no data, primary, secondary and sizeConfig are all set to
                // null.
                ScopeData data = controller.data;
                nodeState.textStyle = textStyleProvider;
                nodeState.imeOptions = imeOptions;
                nodeState.selection = selectionHolder;
                nodeState.onValueChange = function1;
                nodeState.primary = data != null ? ((ScopeNode) data).primary : null;
                nodeState.secondary = data != null ? ((ScopeNode) data).secondary : null;
                nodeState.sizeConfig = data != null ? (SizeConfig) HexParser.findValue((ScopeNode) data, Keys.SIZE_KEY) : null;
                return UnitValue.INSTANCE;
            }

            case 1: {
                SelectionState selectionState = (SelectionState) thirdArg;
                MutableIntRef handleRef = (MutableIntRef) firstArg;
                FloatElement positionRef = (FloatElement) secondArg;
                ForEachTarget target = (ForEachTarget) fourthArg;
                BooleanHolder changedRef = (BooleanHolder) fifthArg;

                // The argument must be a Float; it is compared with the newly computed position to
                // set changedRef.
                float value = (Float) arg;
                HandleInfo handle = SelectionState.findHandle(selectionState.handleKey);
                if (handle != null) {
                    Owner owner = selectionState.owner;
                    long start = handle.start;
                    long end = handle.end;
                    PointerSink pointerX = (PointerSink) owner.pointerX;
                    // end packs two float bit patterns, the high 32 bits for x and the low 32 for
                    // y, and each is written together with start to its own pointer sink.
                    int xBits = (int) (end >> 32);
                    pointerX.write(
                            start,
                            Float.intBitsToFloat(xBits));
                    PointerSink pointerY = (PointerSink) owner.pointerY;
                    int yBits = (int) (end & 4294967295L);
                    pointerY.write(
                            start,
                            Float.intBitsToFloat(yBits));
                    // The found handle is merged into the one held in handleRef. The merged end is
                    // then mapped through target to a float position.
                    HandleInfo merged = ((HandleInfo) handleRef.element).merge(handle);
                    handleRef.element = merged;
                    positionRef.element = target.toFloat(target.positionOf(merged.end));
                    // changedRef becomes true unless CloseableKt.isZero accepts the difference
                    // between the new position and the argument.
                    changedRef.element = !CloseableKt.isZero(positionRef.element - value);
                }

                // Returns a Boolean; false means no handle matched the key, and every ref is left
                // untouched.
                return handle != null;
            }
            default: {
                Painter painter = (Painter) firstArg;

                PositionMapper positionMapper = (PositionMapper) secondArg;
                TextStyleProvider textStyleProvider = (TextStyleProvider) thirdArg;
                HandleStateHolder handleStateHolder = (HandleStateHolder) fourthArg;
                GraphicsSink graphicsSink = (GraphicsSink) fifthArg;

                DrawContextScope scope = (DrawContextScope) arg;
                scope.prepare();

                DrawParams2 drawParams = scope.drawParams;
                float alpha = ((AlphaState) painter.style).getAlpha();
                // A zero alpha skips all drawing, so only a visible cursor touches the paint.
                if (alpha != 0.0f) {
                    long packedOffset = textStyleProvider.packedOffset;

                    int defaultFlags = Dimens2.DEFAULT_FLAGS;
                    // The high 32 bits of packedOffset are used as an offset and mapped to a span
                    // index. With no viewport or no layout result, the cursor rect is all zeros.
                    int spanIndex = positionMapper.getSpanIndex((int) (packedOffset >> 32));
                    ViewportMapper viewport = handleStateHolder.getViewport();
                    TextLayoutResult layoutResult;
                    Rect2 cursorRect;
                    if (viewport != null && (layoutResult = viewport.scale) != null) {
                        cursorRect = layoutResult.getCursorRect(spanIndex);
                    } else {
                        cursorRect = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
                    }

                    // The stroke is the pixel value of 2 dp rounded down, with 1 as the minimum;
                    // e.g. a pixel value of 5.5 gives 5, and 0.75 gives 1.
                    float strokeWidth = (float) Math.floor((double) scope.dpToPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }

                    // From here halfStroke holds the x position: left plus half the stroke, capped
                    // at width minus half the stroke, and raised to half the stroke if below it.
                    // For example, stroke 4, left 98 and width 100 give 100, which is capped to
                    // 98.
                    float halfStroke = strokeWidth / 2.0f;
                    float left = cursorRect.left + halfStroke;
                    float rectWidth = Float.intBitsToFloat((int) (drawParams.getSize() >> 32)) - halfStroke;
                    if (left > rectWidth) {
                        left = rectWidth;
                    }
                    if (!(left < halfStroke)) {
                        halfStroke = left;
                    }

                    // Odd stroke widths are centred on a half pixel to stay crisp.
                    float x;
                    if ((int) strokeWidth % 2 == 1) {
                        // For example, stroke 5 at position 10.3 gives 10.5, while stroke 4 rounds
                        // 10.3 to 10.
                        x = (float) Math.floor(halfStroke) + 0.5f;
                    } else {
                        x = (float) Math.rint(halfStroke);
                    }
                    // Both ends share x and take y from the top and bottom of the rect, packed as
                    // float bits in the high and low halves.
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(cursorRect.top) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(cursorRect.bottom) & 0xffffffffL;
                    CanvasOperations canvas = drawParams.drawContext.canvas;
                    PaintAdapter paint = drawParams.paint;
                    // The paint is created once with style 1 and cached in drawParams, so later
                    // draws reuse it.
                    if (paint == null) {
                        paint = Paints.create();
                        paint.setStyle(1);
                        drawParams.paint = paint;
                    }
                    Paint internalPaint = (Paint) paint.internalPaint;
                    // With a graphics sink, the sink receives the alpha, size and paint. Without
                    // one, alpha is set only when the paint's 0 to 255 alpha divided by 255
                    // differs.
                    if (graphicsSink != null) {
                        graphicsSink.emitCommand(alpha, drawParams.getSize(), paint);
                    } else if (internalPaint.getAlpha() / 255.0f != alpha) {
                        paint.setAlpha(alpha);
                    }
                    // Each later property is written only when it differs: no colour filter, blend
                    // mode 3, the computed stroke, miter 4, join 0, cap 0, and filter quality 1
                    // when bitmap filtering is off.
                    if (!ObjectsUtil.equals((PaintColorFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (internalPaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (internalPaint.getStrokeMiter() != 4.0f) {
                        internalPaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (!internalPaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(
                            start,
                            end,
                            paint);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public StepFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.selector = i;
        this.thirdArg = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
    }
}
