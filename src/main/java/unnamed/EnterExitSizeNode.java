/*
 * Measures and places one child during an enter/exit transition, animating its size, offset, slide
 * and graphics layer. A lookahead pass records the child's measured size in lastSize. The main
 * pass animates toward that size, or toward the freshly measured size when none is recorded, and
 * places the child at the aligned and slid offset. The alignment is resolved once per transition
 * and cleared when the transition settles. When isEnabled returns false the child is measured and
 * placed without animation.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.ui.unit.LayoutDirection;

public final class EnterExitSizeNode extends IntrinsicMeasureNode {

    public EnterExitSizeNode(EnterExitStateTransition transitionState, LazyAnimation sizeAnimation,
                             LazyAnimation offsetAnimation, LazyAnimation slideAnimation,
                             EnterSpec enter, ExitSpec exit, Provider2 isEnabled,
                             ComponentTokens transition) {
        this.transitionState = transitionState;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enterData = enter;
        this.exitData = exit;
        this.isEnabled = isEnabled;
        this.animationData = transition;
        // packed size that marks "no lookahead size recorded yet"
        this.lastSize = -9223372034707292160L;
        ConstraintsHelper.create(0, 0, 0, 0, 15);
        this.sizeFn = new TransitionTargetSelector(this);
        this.offsetFn = new SlideSpecSelector(this);
    }

    public EnterExitStateTransition transitionState;
    public LazyAnimation sizeAnimation;
    public LazyAnimation offsetAnimation;
    public LazyAnimation slideAnimation;
    public EnterSpec enterData;
    public ExitSpec exitData;
    /**
     * Alignment cached for the running transition; it is null whenever the current and target
     * states match.
     */
    public ContentAlignment alignment;
    public Provider2 isEnabled;
    public ComponentTokens animationData;
    /**
     * Lookahead size packed with the width in the high 32 bits and the height in the low 32 bits.
     */
    public long lastSize;
    /**
     * Built once in the constructor and passed to every size and slide animation, so each measure
     * pass reuses the same selector objects.
     */
    public final TransitionTargetSelector sizeFn;
    public final SlideSpecSelector offsetFn;

    @Override
    public final MeasureResult2 measure(MeasureContext scope,
                                  MeasurableChild measurable,
                                  long constraints) {
        // Clearing the alignment when the transition settles makes the next transition resolve it
        // afresh; when neither side supplies an alignment it falls back to DEFAULT.
        if (transitionState.getCurrentValue() == ((StateCell) transitionState.targetState).getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            ContentAlignment resolved = this.resolveAlignment();
            this.alignment = resolved == null ? DefaultAlignments.DEFAULT : resolved;
        }
        if (scope.isLookingAhead()) {
            MeasuredBox placeable = measurable.measure(constraints);
            // Masking the height keeps its sign bits out of the width half. A 200x100 child packs
            // to 858993459300 (200 << 32 plus 100), and the layout call below unpacks that back to
            // 200 and 100.
            this.lastSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
            return scope.layout((int) (this.lastSize >> 32), (int) (this.lastSize & 4294967295L), NoAlignmentLines.INSTANCE, new PlacementLambda2(placeable));
        } else {
            if ((Boolean) isEnabled.invoke()) {
                ComponentTokens transition = this.animationData;
                DelegatedState container;
                // Each graphics-layer animation is built only when its LazyAnimation exists;
                // otherwise its state stays null and GraphicsLayerUpdater receives null.
                if (transition.container != null) {
                    LazyAnimation containerAnimation = transition.container;
                    EnterExitTargetSelector containerSpec = new EnterExitTargetSelector(transition.elevation, transition.border);
                    ContainerValueSelector containerTarget = new ContainerValueSelector(transition.elevation, transition.border);

                    container = containerAnimation.animate(containerSpec, containerTarget);
                } else {
                    container = null;
                }

                DelegatedState content;
                if (transition.content != null) {
                    LazyAnimation contentAnimation = transition.content;
                    ContentSpecSelector contentSpec = new ContentSpecSelector(transition.elevation, transition.border);
                    ContentValueSelector contentTarget = new ContentValueSelector(transition.elevation, transition.border);

                    content = contentAnimation.animate(contentSpec, contentTarget);
                } else {
                    content = null;
                }

                PackedOrigin cursEnter;
                PackedOrigin cursExit;
                // While still in PreEnter the enter scale origin is preferred and the exit one is
                // the fallback; otherwise the order is reversed. At most one of cursEnter and
                // cursExit ends up non-null.
                if (transition.shape.getCurrentValue() == EnterExitState.PreEnter) {

                    if(((SourceHolder) transition.elevation).source.scale != null)
                        cursEnter = new PackedOrigin(((SourceHolder) transition.elevation).source.scale.origin);
                    else if(((Owner2) transition.border).source.scale != null)
                        cursEnter = new PackedOrigin(((Owner2) transition.border).source.scale.origin);
                    else
                        cursEnter = null;

                    cursExit = null;
                } else {
                    if(((Owner2) transition.border).source.scale != null)
                        cursExit = new PackedOrigin(((Owner2) transition.border).source.scale.origin);
                    else if(((SourceHolder) transition.elevation).source.scale != null)
                        cursExit = new PackedOrigin(((SourceHolder) transition.elevation).source.scale.origin);
                    else
                        cursExit = null;

                    cursEnter = null;
                }

                DelegatedState label;
                if (transition.label != null) {
                    LazyAnimation labelAnimation = transition.label;
                    // Receives whichever origin was chosen, or null when neither side defines a
                    // scale.
                    TransformOriginSelector labelTarget = new TransformOriginSelector(cursEnter != null ? cursEnter : cursExit, transition.elevation, transition.border);

                    label = labelAnimation.animate(FormatStep.DEFAULT_POINT, labelTarget);
                } else {
                    label = null;
                }

                GraphicsLayerUpdater graphicsLayerBlock = new GraphicsLayerUpdater(container, content, label);
                MeasuredBox placeable = measurable.measure(constraints);

                long measuredSize = placeable.height & 4294967295L | (long) placeable.width << 32;
                long targetAnimatedSize;

                // Until a lookahead pass records a size, lastSize holds the sentinel, so the size,
                // offset and slide targets use the measured size instead.
                if (!PackedSize.isEqual(this.lastSize, -9223372034707292160L)) {
                    targetAnimatedSize = this.lastSize;
                } else {
                    targetAnimatedSize = measuredSize;
                }

                DelegatedState animatedSize = null;
                if (this.sizeAnimation != null) {
                    SizeTargetSelector sizeTarget = new SizeTargetSelector(this, targetAnimatedSize);

                    animatedSize = this.sizeAnimation.animate(this.sizeFn, sizeTarget);
                }

                // The animated size, or the measured size when there is no size animation, is
                // clamped to the incoming constraints and becomes the layout size.
                long currentSize = ConstraintsHelper.constrain(constraints, animatedSize != null ? ((PackedSize) animatedSize.getValue()).packed : measuredSize);

                long offsetDelta;
                if (this.offsetAnimation != null) {
                    OffsetTargetSelector offsetTarget = new OffsetTargetSelector(this, targetAnimatedSize);

                    // offsetDelta is handed to AnimatedPlacement separately from placeOffset; when
                    // there is no offset animation it is zero.
                    offsetDelta = ((PackedOffset) this.offsetAnimation.animate(FormatStep.EMPTY_RANGE, offsetTarget).getValue()).packed;
                } else {
                    offsetDelta = 0L;
                }

                long animatedOffset;
                if(this.slideAnimation != null) {
                    SlideTargetSelector textCoords = new SlideTargetSelector(this, targetAnimatedSize);

                    animatedOffset = ((PackedOffset) this.slideAnimation.animate(this.offsetFn, textCoords).getValue()).packed;
                } else {
                    animatedOffset = 0L;
                }

                long alignOffset = 0L;
                if (this.alignment != null) {
                    // Positions the target size within the current animated bounds, always using
                    // left-to-right direction.
                    alignOffset = this.alignment.align(targetAnimatedSize, currentSize, LayoutDirection.Ltr);
                }

                // The slide offset is added to the alignment offset to give the child's position.
                long placeOffset = PackedOffset.plus(alignOffset, animatedOffset);
                int fragmentWidth = (int) (currentSize >> 32);
                int brightnessFactor = (int) (currentSize & 4294967295L);

                return scope.layout(fragmentWidth, brightnessFactor, NoAlignmentLines.INSTANCE, new AnimatedPlacement(placeable, placeOffset, offsetDelta, graphicsLayerBlock));
            } else {
                // With animations disabled, the child is laid out at exactly its measured size.
                MeasuredBox textAnnotatedString = measurable.measure(constraints);


                return scope.layout(textAnnotatedString.width, textAnnotatedString.height, NoAlignmentLines.INSTANCE, new RunWithScope(textAnnotatedString));
            }
        }
    }

    @Override
    public final void onReset() {
        // After a reset the main pass targets the measured size until the next lookahead pass
        // records one.
        this.lastSize = -9223372034707292160L;
    }

    /**
     * While entering (PreEnter to Visible) a non-null enter alignment wins, otherwise a non-null
     * exit alignment wins. The other side is the fallback, and its alignment may itself be null.
     * Returns null when neither side has size-change data.
     */
    public final ContentAlignment resolveAlignment() {
        if (transitionState.getSegment().isBetween(EnterExitState.PreEnter, EnterExitState.Visible)) {
            SizeChangeData enterChange = ((SourceHolder) enterData).source.sizeChange;
            if (enterChange != null && enterChange.alignment != null) {
                return enterChange.alignment;
            }
            SizeChangeData exitChange = ((Owner2) exitData).source.sizeChange;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            SizeChangeData exitChange = ((Owner2) exitData).source.sizeChange;
            if (exitChange != null && exitChange.alignment != null) {
                return exitChange.alignment;
            }
            SizeChangeData enterChange = ((SourceHolder) enterData).source.sizeChange;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }

}
