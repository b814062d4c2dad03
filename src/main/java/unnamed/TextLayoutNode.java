/*
 * Layout modifier node that sizes its child using text font metrics. update() resolves the font
 * for the current options and builds a MeasureState holding the resolved typeface; measure()
 * re-resolves the size when the typeface changes or the trigger is true, and combines it with the
 * incoming constraints. Density and layout direction changes refresh the state and invalidate
 * measurement, and reset clears both states, so update() must run again before measure().
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutNode extends ModifierNodeBase implements MeasureModifier, androidx.compose.ui.node.OooO00o {

    public final OptionSet constraints;

    public TypefaceHolder fontState;

    public MeasureState measureState;

    public TextLayoutNode(OptionSet constraints) {
        this.constraints = constraints;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope scope, Measurable measurable, long constraints) {
        MeasureState state = measureState;
        if (state == null) {
            Check.fail("Min size state is not set.");
            Unreachable.raise();
            return null;
        }
        ConfigSource triggerState = state.resolveTrigger;
        TypefaceHolder fontState2 = fontState;
        if (fontState2 == null) {
            Check.fail("Font resolution state is not set.");
            Unreachable.raise();
            return null;
        }
        Object currentTypeface = fontState2.value;
        if (!ObjectsUtil.areEqual(currentTypeface, state.lastValue)) {
            state.lastValue = currentTypeface;
            ((MutableState) triggerState).setValue(Boolean.TRUE);
        }
        if (((Boolean) ((MutableState) triggerState).getValue()).booleanValue()) {
            FontFamilyResolver resolver = state.resolver;
            state.resolvedSize = TypefaceResolution.resolve(state.style, state.density, resolver);
            ((MutableState) triggerState).setValue(Boolean.FALSE);
        }
        long minSize = state.resolvedSize;
        // The resolved size packs two ints: the high half feeds the first argument and the low
        // half the third, e.g. (100 << 32) | 32 gives 100 and 32.
        long childConstraints = Constraints.create((int) (minSize >> 32), 0, (int) (minSize & 4294967295L), 0, 10);
        Placeable placeable = measurable.measure(Constraints.combine(constraints, childConstraints));
        int w = placeable.width;
        int h = placeable.height;
        return scope.layout(w, h, EmptyMap.INSTANCE, new PlacementLambda(placeable, 6));
    }

    @Override
    public final void onDensityChanged() {
        MeasureState state = measureState;
        if (state != null) {
            // Passes only the node's new density, with layout direction and the other value left
            // null.
            MeasureState.updateWithDefaults(state, null, ComposeUtils.requireLayoutNode(this).density, null, 29);
        }
        ModifierMaterializer.invalidateMeasurement(this);
    }

    @Override
    public final void onLayoutDirectionChanged() {
        MeasureState state = measureState;
        if (state != null) {
            MeasureState.updateWithDefaults(state, ComposeUtils.requireLayoutNode(this).layoutDirection, null, null, 30);
        }
        ModifierMaterializer.invalidateMeasurement(this);
    }

    @Override
    public final void onReset() {
        this.fontState = null;
        this.measureState = null;
    }

    /**
     * A missing weight falls back to Normal, style to 0 and synthesis to 65535 before resolving;
     * the result replaces fontState and measurement is invalidated.
     */
    public final void updateResolvedFont(OptionSet style, FontFamilyResolver resolver) {
        FontFamily fontFamily = style.spanStyle.fontFamily;
        FontWeight fontWeight = style.spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeight.Normal;
        }
        int fontStyle = 0;
        FontStyle fontStyle2 = style.spanStyle.fontStyle;
        if (fontStyle2 != null) {
            fontStyle = fontStyle2.value;
        }
        int fontSynthesisInt = 65535;
        FontSynthesis fontSynthesis = style.spanStyle.fontSynthesis;
        if (fontSynthesis != null) {
            fontSynthesisInt = fontSynthesis.value;
        }
        this.fontState = ((FontResolverImpl) resolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesisInt);
        ModifierMaterializer.invalidateMeasurement(this);
    }

    /**
     * updateResolvedFont must set fontState first, because the new MeasureState takes its typeface
     * as the first last-seen value.
     */
    @Override
    public final void update() {
        LayoutDirection layoutDirection = ComposeUtils.requireLayoutNode(this).layoutDirection;
        OptionSet contextOptions = HexParser.resolveOptions(this.constraints, layoutDirection);
        FontFamilyResolver fontResolver = (FontFamilyResolver) NodeLocals.currentValueOf(this, FontResolverKey.Resolver);
        updateResolvedFont(contextOptions, fontResolver);
        LayoutDirection currentDirection = ComposeUtils.requireLayoutNode(this).layoutDirection;
        DensityScope density = ComposeUtils.requireLayoutNode(this).density;
        TypefaceHolder holder = fontState;
        if (holder == null) {
            Check.fail("Font resolution state is not set.");
            Unreachable.raise();
            return;
        }
        Object currentTypeface = holder.value;
        this.measureState = new MeasureState(currentDirection, density, fontResolver, contextOptions, currentTypeface);
    }

    @Override
    public final boolean isMeasureInvalidated() {
        return false;
    }
}
