/*
 * Provides drawing helpers for the slot composer: an animated indicator on a padded canvas, a box
 * that adds a refresh modifier and emits content plus an indicator, a stroked V-shaped path
 * drawer, and a saved RefreshState factory. Each composable caches objects by comparing
 * rememberedValue with the EmptyMarker.EMPTY sentinel and storing new ones with
 * updateRememberedValue. Because these slots are read in sequence, the order of the calls must
 * stay the same on every composition. The restartable functions register a restart block at the
 * end so they can be rerun with their last arguments.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IndicatorRenderer {
    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        // Read only to make sure EasingSpecs is initialized.
        int i = EasingSpecs.DEFAULT_VALUE;
    }

    public static final void drawAnimatedIndicator(final ValueHolder4 valueHolder4, final long j, CallContext callContext, final int i) {
        SlotComposer composer = (SlotComposer) callContext;
        composer.startRestartGroup(-1353562852);
        // Each parameter gets a two-bit change flag: 4 or 32 means changed, 2 or 16 means
        // unchanged. When both report unchanged and bit 1 is clear, shouldExecute lets the whole
        // body be skipped.
        int i2 = (composer.changed(valueHolder4) ? 4 : 2) | i | (composer.changedLong(j) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The path is created once with its fill type set and reused by every later
            // composition, so the drawer below can rebuild its shape in place.
            Object pathValue = composer.rememberedValue();
            PlatformHelper platformHelper = EmptyMarker.EMPTY;
            if (pathValue == platformHelper) {
                PathWrapper pathWrapper = PathFactory.createPath();
                pathValue = pathWrapper;
                pathWrapper.setFillType(1);
                composer.updateRememberedValue(pathValue);
            }
            ImageBrush imageBrush = (ImageBrush) pathValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == platformHelper) {
                progressValue = androidx.compose.runtime.OooO0o.OooO0OO(new SwitchTask(16, valueHolder4));
                composer.updateRememberedValue(progressValue);
            }
            // The remembered state built from valueHolder4 is read here, and its float becomes the
            // target value that is fed to the animation below.
            float floatValue = ((Number) ((ReadOnlyState) progressValue).getValue()).floatValue();
            AnimSpec animSpec = ComposeUtils2.resolveMotionSpec(MotionSchemeKeyTokens.DefaultEffects, composer);
            // When the motion scheme resolves to the default spec, a remembered spec built with
            // 0.01 is used instead. The two replace groups with different keys keep each branch's
            // slots apart when the branch taken changes.
            if (animSpec == Defaults5.DEFAULT) {
                composer.startReplaceGroup(1144115775);
                boolean specChanged = composer.changedFloat(0.01f);
                Object specValue = composer.rememberedValue();
                if (specChanged || specValue == platformHelper) {
                    specValue = AnimationFactory.createSpec(0.0f, 0.0f, 0.01f, 3);
                    composer.updateRememberedValue(specValue);
                }
                animSpec = (AnimSpec) specValue;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1144225701);
                composer.endGroup(false);
            }
            Float f2 = floatValue;
            TaggedPair taggedPair = ComposeUtils2.FLOAT_CONVERTER;
            Object stateValue = composer.rememberedValue();
            if (stateValue == platformHelper) {
                stateValue = androidx.compose.runtime.OooO0o.OooO(null);
                composer.updateRememberedValue(stateValue);
            }
            ConfigSource configSource = (ConfigSource) stateValue;
            // The animated value starts at the first target and is kept for the life of this call
            // site, so later targets animate from wherever it currently is.
            Object animatedValue = composer.rememberedValue();
            if (animatedValue == platformHelper) {
                animatedValue = new AnimatedValue(taggedPair, f2, null);
                composer.updateRememberedValue(animatedValue);
            }
            AnimatedValue animated = (AnimatedValue) animatedValue;
            ConfigSource targetState = androidx.compose.runtime.OooO0o.OooOO0(null, composer);
            ConfigSource specState = androidx.compose.runtime.OooO0o.OooOO0(animSpec, composer);
            Object channelValue = composer.rememberedValue();
            if (channelValue == platformHelper) {
                channelValue = CoroutineUtils.createChannel(-1, 6, null);
                composer.updateRememberedValue(channelValue);
            }
            ValueSource channel = (ValueSource) channelValue;
            // The send effect is rebuilt only when the channel or the target value changes, so
            // each new target is handed to the channel once.
            boolean effectChanged = composer.changedInstance(channel) | composer.changedInstance(f2);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == platformHelper) {
                effectValue = new SendValueEffect(channel, 1, f2);
                composer.updateRememberedValue(effectValue);
            }
            CompatUtils.configureFocusRequester((Provider2) effectValue, composer);
            // The loop object is rebuilt when the channel, the animated value, the spec state or
            // the target state changes. The key handler receives it together with the channel as
            // its key.
            boolean loopChanged = composer.changedInstance(channel) | composer.changedInstance(animated) | composer.changed(specState) | composer.changed(targetState);
            Object loopValue = composer.rememberedValue();
            if (loopChanged || loopValue == platformHelper) {
                AnimationLoop animationLoop = new AnimationLoop(channel, animated, specState, targetState, null);
                composer.updateRememberedValue(animationLoop);
                loopValue = animationLoop;
            }
            CompatUtils.rememberKeyHandler(composer, (SuspendFunction2) loopValue, channel);
            // The remembered holder starts as null. While it stays null, the drawer reads the
            // animated value's own state.
            ReadOnlyState readOnlyState = (ReadOnlyState) configSource.getValue();
            if (readOnlyState == null) {
                readOnlyState = animated.state;
            }
            // i3 isolates the change flag of valueHolder4. z is true only when that flag equals 4,
            // meaning the argument changed, and then the callback is rebuilt for the new holder.
            int i3 = i2 & 14;
            boolean z = i3 == 4;
            Object callbackValue = composer.rememberedValue();
            if (z || callbackValue == platformHelper) {
                callbackValue = new SwitchLambda(27, valueHolder4);
                composer.updateRememberedValue(callbackValue);
            }
            UnaryCallback callback = (UnaryCallback) callbackValue;
            AtomicInteger atomicInteger = IdGenerator.NEXT_ID;
            ModifierChain modifier = Spacing.padding(new CallbackModifier(callback), 16.0f);
            // The drawer is rebuilt if valueHolder4 changed, the state it reads changed, j changed
            // (its flag equal to 32), or the path instance changed. Otherwise the cached drawer
            // keeps drawing.
            boolean drawChanged = i3 == 4 | composer.changed(readOnlyState) | ((i2 & 112) == 32) | composer.changedInstance(imageBrush);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == platformHelper) {
                IndicatorDrawer indicatorDrawer = new IndicatorDrawer(valueHolder4, readOnlyState, j, imageBrush);
                composer.updateRememberedValue(indicatorDrawer);
                drawValue = indicatorDrawer;
            }
            BaseStatusBarStyle.drawCanvas(modifier, (UnaryCallback) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing read in this group can trigger a rerun.
        // Otherwise the scope stores a block that calls this function again with the same
        // valueHolder4, j and i.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RotationEffect(valueHolder4, j, i);
        }
    }

    public static final void refreshBox(boolean z, Provider2 provider2, ModifierChain modifierChain, RefreshState refreshState, BoxAlignment boxAlignment, ContentLambda contentLambda, boolean z2, float f, ComposableBlock composableBlock,
            CallContext callContext, int i) {
        // This flag value is passed unchanged to both child lambdas as their change flags.
        Integer integer = 54;
        SlotComposer composer = (SlotComposer) callContext;
        composer.startRestartGroup(492221845);
        int i2 = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changedInstance(provider2) ? 32 : 16) | (composer.changed(refreshState) ? 2048 : 1024) | 0xdb6000;
        BoxAlignment alignment;
        ContentLambda indicator;
        if (composer.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            composer.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, the caller's alignment and
            // indicator are kept as given. Otherwise the default alignment is used, together with
            // a remembered default indicator built from refreshState and z, the default threshold
            // for f, and true for z2. In that branch the passed boxAlignment, contentLambda, f and
            // z2 are ignored.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                alignment = boxAlignment;
                indicator = contentLambda;
            } else {
                StaticAlignment defaultAlignment = UiDefaults.DEFAULT_ALIGNMENT;
                indicator = LambdaFactory.rememberLambda(419143791, new DefaultIndicatorContent(1, refreshState, z), composer);
                f = RefreshDefaults.THRESHOLD;
                alignment = defaultAlignment;
                z2 = true;
            }
            composer.endDefaults();
            // Refresh behaviour is attached as a modifier element carrying z, provider2, z2,
            // refreshState and the resolved threshold f, placed after whatever the caller's
            // modifier already holds.
            ModifierChain modifier = modifierChain.then(new RefreshElement(z, provider2, z2, refreshState, f));
            LayoutPolicy layoutPolicy = BoxLayouts.measurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionValues compositionValues = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor nodeConstructor = NodeOps.CONSTRUCTOR;
            // During insertion a new layout node is created. On later compositions the existing
            // node is reused, and the setters below update only what changed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, local map and key hash are set before the modifier is applied, and
            // that order is kept.
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, layoutPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, compositionValues);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeOps.SET_KEY_HASH, keyHash);
            NodeUpdater.apply(composer, NodeOps.UPDATE_NODE);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
            ScopeInstance scope = ScopeInstance.INSTANCE;
            // Content is emitted first and the indicator second, so the indicator is the later
            // child of the box.
            composableBlock.invoke(scope, composer, integer);
            indicator.invoke(scope, composer, integer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            alignment = boxAlignment;
            indicator = contentLambda;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartRefreshBox(z, provider2, modifierChain, refreshState, alignment, indicator, z2, f, composableBlock, i);
        }
    }

    /**
     * Builds a V from (0,0) through (5 dp·scale, 5 dp·scale) to (10 dp·scale, 0) in pixels, using
     * floatPair.second as the scale. It then moves the V to the rectangle's position, rotates the
     * canvas about its center and strokes the path 2.5 dp wide. For example, if toPx(10) is 20 and
     * the scale is 0.5, the points are (0,0), (5,5) and (10,0).
     */
    public static final void drawCaret(DrawingUtils drawingUtils, ImageBrush imageBrush, FloatRect floatRect, long j, float f, FloatPair floatPair) {
        PathWrapper pathWrapper = (PathWrapper) imageBrush;
        pathWrapper.reset();
        Path path = pathWrapper.path;
        path.moveTo(0.0f, 0.0f);
        float width = drawingUtils.toPx(10.0f);
        float scale = floatPair.second;
        path.lineTo(width * scale / 2.0f, drawingUtils.toPx(5.0f) * scale);
        path.lineTo(drawingUtils.toPx(10.0f) * scale, 0.0f);
        // The radius is half of the rectangle's smaller side, and the V is shifted so its middle
        // sits that far right of the packed x. For x = 40, a 30-wide and 20-high rectangle and a
        // 10-px V, the V starts at 40 + 10 - 5 = 45.
        float radius = Math.min(floatRect.right - floatRect.left, floatRect.bottom - floatRect.top) / 2.0f;
        float halfWidth = drawingUtils.toPx(10.0f) * scale / 2.0f;
        float x = Float.intBitsToFloat((int) (floatRect.packedPosition() >> 32)) + radius - halfWidth;
        float y = Float.intBitsToFloat((int) (floatRect.packedPosition() & 0xffffffffL)) - drawingUtils.toPx(2.5f);
        // x goes into the high 32 bits and y into the low 32 bits of one long. The lines below
        // split them out again for setTranslate.
        long translation = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        Matrix matrix = pathWrapper.matrix;
        // The matrix is allocated on first use and reset afterwards, so repeated draws reuse one
        // instance without carrying over an earlier translation.
        if (matrix == null) {
            pathWrapper.matrix = new Matrix();
        } else {
            matrix.reset();
        }
        Matrix matrix1 = pathWrapper.matrix;
        matrix1.setTranslate(Float.intBitsToFloat((int) (translation >> 32)), Float.intBitsToFloat((int) (translation & 0xffffffffL)));
        Path path1 = pathWrapper.path;
        Matrix matrix2 = pathWrapper.matrix;
        path1.transform(matrix2);
        float rotation = floatPair.first - drawingUtils.toPx(2.5f);
        long center = drawingUtils.getCenter();
        GlCanvas drawContext = drawingUtils.getDrawContext();
        long size = drawContext.getPackedSize();
        // The rotation applies only between this save and the finally block, which restores the
        // draw context's saved size even if drawPath throws.
        drawContext.getCanvas().save();
        try {
            ((MultiTypeHolder) drawContext.transform).applyRotation(center, rotation);
            drawingUtils.drawPath(pathWrapper, j, f, new StrokeStyle(drawingUtils.toPx(2.5f), 0.0f, 0, 0, 30));
        } finally {
            TextBuilders.resetAndSet(drawContext, size);
        }
    }

    /**
     * The factory is remembered once at this call site. With no inputs, rememberSaved restores the
     * state through RefreshState.SAVER and only calls the factory when nothing was saved.
     */
    public static final RefreshState rememberTooltipShape(CallContext callContext) {
        Object[] inputs = new Object[0];
        SlotComposer composer = (SlotComposer) callContext;
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == EmptyMarker.EMPTY) {
            rememberedValue = new Buffer2(23);
            composer.updateRememberedValue(rememberedValue);
        }
        Provider2 factory = (Provider2) rememberedValue;
        return (RefreshState) asList.rememberSaved(inputs, RefreshState.SAVER, factory, composer, 384);
    }
}
