/*
 * Composable defaults and entry points for an indicator. Indicator takes both tint colors from the
 * theme local whenever defaults are recomputed, then hands off to IndicatorImpl with a remembered
 * content lambda. IndicatorImpl works out change bits for each parameter, fills in default shape
 * and stroke width, remembers a measure block and an indicator modifier block, then emits a box
 * layout node and runs content inside it. Both register restart lambdas so the composer can re-run
 * them with the same resolved arguments.
 */
package unnamed;

public final class IndicatorDefaults {

    /**
     * Shape that IndicatorImpl uses whenever it recomputes defaults.
     */
    public static final ShapeSize DefaultSpec = ShapeDefaults.DEFAULT;

    public static final float DefaultSize = 80f;

    public static final float DefaultStartSize = 80f;

    /**
     * Replaces the caller's stroke width whenever IndicatorImpl recomputes defaults.
     */
    public static final float DefaultStrokeWidth = 3f;

    public static final IndicatorDefaults INSTANCE = new IndicatorDefaults();

    /**
     * The caller's tints and size are overridden by theme colors and DefaultStartSize unless bit 0
     * of changedFlags is set and the defaults are still valid, in which case the passed values are
     * kept.
     */
    public final void Indicator(final IndicatorConfig indicator, final boolean visible, ChainedModifier modifier, long foregroundTint, long backgroundTint, float size, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076870256);
        // Each parameter owns a three-bit slot: changed sets the higher bit, unchanged the lower,
        // so a changed indicator gives 4 and an unchanged one 2.
        int dirty = changedFlags | (composerImpl.changed(indicator) ? 4 : 2) | (composerImpl.changed(visible) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | 0x12400;
        // 599186 is 0x92492, where each masked three-bit slot reads 010, meaning unchanged; that
        // result and bit 0 decide whether the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            int dirty2;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0x7fc00;
            } else {
                CompositionLocalKey themeLocal = ThemeLocals.LocalTheme;
                foregroundTint = ((IndicatorTheme) composerImpl.consume(themeLocal)).spec.color;
                backgroundTint = ((IndicatorTheme) composerImpl.consume(themeLocal)).spec.shadowColor;
                dirty2 = dirty & ~0x7fc00;
                size = DefaultStartSize;
            }
            composerImpl.endDefaults();
            // Only the indicator, visible and modifier bits are forwarded; the content and
            // instance slots are filled in (0xc00000, 0x6000000), so IndicatorImpl does not check
            // those two again.
            IndicatorImpl(indicator, visible, modifier, size, null, foregroundTint, 0.0f,
                    ComposeUtils.rememberComposableLambda(298232649, new IndicatorContentLambda(visible, backgroundTint, indicator), composerImpl),
                    composerImpl, dirty2 & 0x380 | (dirty2 & 0xe | 0xc00000 | dirty2 & 0x70) | 0x6000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the tints and size after default resolution, so
            // re-running reuses them.
            scope.block = new IndicatorRestartLambda(this, indicator, visible, modifier, foregroundTint, backgroundTint, size, changedFlags);
        }
    }

    /**
     * A slot's change state is queried only when the caller left its bits empty; the shape and
     * stroke width slots are always marked unchanged (0x2000, 0x80000).
     */
    public final void IndicatorImpl(final IndicatorConfig indicator, final boolean visible, ChainedModifier modifier, float size, PainterSource shape, long foregroundTint, float strokeWidth, ContentLambda content, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1341144489);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(indicator) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(visible) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(size) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(foregroundTint) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(this) ? 67108864 : 33554432;
        }
        PainterSource resolvedShape;
        // 38347922 is 0x2492492, each masked three-bit slot reading 010 for unchanged; with bit 0
        // this decides whether the body runs or the group is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            PainterSource defaultShape;
            int dirty2;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0x38e000;
                defaultShape = shape;
            } else {
                dirty2 = dirty & ~0x38e000;
                defaultShape = DefaultSpec;
                // Recomputing defaults always discards the caller's shape and stroke width for
                // DefaultSpec and DefaultStrokeWidth.
                strokeWidth = DefaultStrokeWidth;
            }
            composerImpl.endDefaults();
            int defaultIndex = IndicatorRenderer.DefaultIndex;
            ChainedModifier sized = Spacing.padding(modifier, 40.0f);
            Object measureBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            // The measure block is created only on first composition and the same instance is
            // reused afterwards.
            if (measureBlock == empty) {
                measureBlock = new MeasureLambda(8);
                composerImpl.updateRememberedValue(measureBlock);
            }
            ChainedModifier m = BaseStatusBarStyle.layoutModifier(sized, (MeasureBlock) measureBlock);
            // The indicator block is rebuilt when indicator or visible changed, when size changed
            // (queried directly only if its bits were uncertain), or when stroke width or shape
            // differ from the remembered values.
            boolean invalid = (dirty2 & 0x70) == 32 | (dirty2 & 0xe) == 4
                    | ((dirty2 & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(size) || (dirty2 & 0xc00) == 2048)
                    | composerImpl.changed(strokeWidth)
                    | composerImpl.changed(defaultShape);
            Object indicatorBlock = composerImpl.rememberedValue();
            if (!invalid && indicatorBlock != empty) {
                resolvedShape = defaultShape;
            } else {
                IndicatorLambda lambda = new IndicatorLambda(indicator, visible, size, strokeWidth, resolvedShape = defaultShape);
                composerImpl.updateRememberedValue(lambda);
                indicatorBlock = lambda;
            }
            ChainedModifier then = ComparisonUtils.apply(ModifierExtensions.composed(m, (ModifierFactory) indicatorBlock), foregroundTint, resolvedShape);
            AlignmentSpec center = Alignments.Center;
            int contentFlags = dirty2 >> 12 & 0x1c00 | 0x30;
            LayoutPolicy measurePolicyBox = BoxPolicies.measurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ChainedModifier materialized = ModifierMaterializer.materialize(composerImpl, then);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            // A node is created only while inserting, otherwise the node at this position is
            // reused; measure policy, locals, key hash, init hook and modifier are then set in
            // that order before content runs inside the box.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicyBox);
            NodeUpdater.set(composerImpl, UiNodeSetters.SetResolvedLocals, currentCompositionLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, UiNodeSetters.SetCompoundKeyHash, boxedKeyHash);
            NodeUpdater.update(composerImpl, UiNodeSetters.NodeInit);
            NodeUpdater.set(composerImpl, UiNodeSetters.SetModifier, materialized);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxScopeImpl.INSTANCE, composerImpl, contentChanged);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's shape is kept so the restart lambda gets it back
            // unchanged.
            resolvedShape = shape;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorImplRestartLambda(this, indicator, visible, modifier, size, resolvedShape, foregroundTint, strokeWidth, content, changedFlags);
        }
    }
}
