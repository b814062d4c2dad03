/*
 * Composable helpers that share one restart-group pattern: each opens a restart group, builds a
 * change mask from its parameters, then either runs its body or skips to the group end, and
 * finally gives the returned scope a restart block that captures the original arguments. Bodies
 * cache derived objects with rememberedValue and updateRememberedValue, rebuilding them only when
 * a relevant input is flagged changed or the slot still holds EmptyMarker.EMPTY. Remembered slots
 * are read positionally, so within each method the reads and writes must keep the same order on
 * every recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

public abstract class ComposeEffects {
    /**
     * Shared spacing options that applyItemEffect passes to EffectApplier.applyEffect.
     */
    public static final PopupOptions defaultSpacing = new PopupOptions(30);

    public static final void applyContextEffect(Closeable2 closeable2, ContextEffect contextEffect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1904307118);
        // Bits 1-2 (value 4 for changed, 2 for unchanged) describe closeable2 and bits 4-5 (32 or
        // 16) describe contextEffect, ORed onto the caller's mask; unlike the other methods, both
        // flags are recomputed even when the caller already supplied them.
        int i = (composerImpl.changed(closeable2) ? 4 : 2) | changed | (composerImpl.changedInstance(contextEffect) ? 32 : 16);
        // Masking with 19 keeps bit 0 and both per-parameter flag pairs; the result 18 (2 + 16)
        // means both parameters are unchanged with bit 0 clear, and only that case passes false.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            Context context;
            // The context is only read on API 28 and above
            if (Build.VERSION.SDK_INT >= 28) {
                // Each branch has its own replace group key, so moving between branches never
                // reads the other branch's slots.
                composerImpl.startReplaceGroup(-1009482584);
                context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1009433480);
                composerImpl.end(false);
                context = null;
            }
            // The handler is rebuilt when contextEffect or context differs by identity, or when
            // the low nibble equals 4, meaning closeable2 was flagged changed.
            boolean changedInstance = composerImpl.changedInstance(contextEffect) | ((i & 14) == 4) | composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new ContextEffectHandler(contextEffect, context, closeable2, 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EffectHost.host(null, null, (EffectCallback) rememberedValue, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart block is stored; otherwise the block keeps the arguments
        // and the caller's original changed value.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambda(closeable2, contextEffect, changed, 7);
        }
    }

    public static final void applyStyledAttributeEffect(int i, long j, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1240244237);
        // The change bit for i is computed only when the caller left bits 1-2 of i2 empty; j
        // follows the same rule in bits 4-5 below.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(j) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            // The resource id is re-resolved when attribute i is flagged changed or the current
            // Context changed.
            boolean changed = ((i3 & 14) == 4) | composerImpl.changed(context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == EmptyMarker.EMPTY) {
                // The attribute is resolved against the context's theme; getResourceId returns -1
                // when nothing is found, and the TypedArray is recycled right after that single
                // read.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{i});
                rememberedValue = Integer.valueOf(typedArray.getResourceId(0, -1));
                typedArray.recycle();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            // The attribute is not set in the current theme
            if (intValue == -1) {
                // This early return must still close the restart group and register a restart
                // block, here with variant 0 rather than the normal path's variant 1.
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new StyledAttributeRestart(i, j, i2, 0);
                    return;
                }
                return;
            }
            ResourceValue resourceValue = ResourceLoader.resolveResource(composerImpl, intValue);
            // Masking with 112 isolates bits 4-6, and the value 32 means j was flagged changed.
            boolean changed2 = (i3 & 112) == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == EmptyMarker.EMPTY) {
                // When j equals 16 no filter is created; any other value builds a
                // BlendModeColorFilter2 from j.
                rememberedValue2 = j == 16 ? null : new BlendModeColorFilter2(5, j);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            BlendModeColorFilter2 blendModeColorFilter2 = (BlendModeColorFilter2) rememberedValue2;
            // The resolved resource is laid out with DEFAULT_PADDING, centered, and with the
            // optional color filter.
            ComposeUtils3.ComposeContent(LayoutModifiers.createLayout(Spacing.padding(BaseModifier.INSTANCE, SpacingTokens.DEFAULT_PADDING), resourceValue, null, ContentPlacement.CENTER, 0.0f, blendModeColorFilter2, 22), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledAttributeRestart(i, j, i2, 1);
        }
    }

    public static final void applyItemEffect(Closeable2 closeable2, ContextMenuPositioner contextMenuPositioner, Provider2 provider2, Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2040393164);
        // Bit 8 of changed selects identity comparison (changedInstance) over equality (changed)
        // for closeable2; bit 64 does the same for contextMenuPositioner below.
        if ((changed & 6) == 0) {
            i = changed | (((changed & 8) == 0 ? composerImpl.changed(closeable2) : composerImpl.changedInstance(closeable2)) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? composerImpl.changed(contextMenuPositioner) : composerImpl.changedInstance(contextMenuPositioner)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(provider2) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128, so it keeps bit 0 and all three parameter flags; 146 means all
        // three are unchanged with bit 0 clear.
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            // The state is rebuilt when contextMenuPositioner is flagged changed, or when bit 64
            // marks its flag as uncertain and changed() now reports a difference.
            boolean changed2 = (i & 112) == 32 || ((i & 64) != 0 && composerImpl.changed(contextMenuPositioner));
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new ItemEffectState(new MultiTypeHolder(15, new MultiTaskRunner(contextMenuPositioner, 5, provider2)));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ItemEffectState itemEffectState = (ItemEffectState) rememberedValue;
            // The same rule applies to closeable2, which the dismiss provider wraps, so that
            // provider is rebuilt only when closeable2 is flagged or found different.
            boolean changedInstance = (i & 14) == 4 || ((i & 8) != 0 && composerImpl.changedInstance(closeable2));
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue2 == EmptyMarker.EMPTY) {
                rememberedValue2 = new SwitchTask(8, closeable2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Provider2 dismissProvider = (Provider2) rememberedValue2;
            ContentFunction content = ComposableLambdas.rememberLambda(1315155414, new PairLambda(contextMenuPositioner, 6, closeable2), composerImpl);
            EffectApplier.applyEffect(itemEffectState, dismissProvider, defaultSpacing, content, composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambda(closeable2, contextMenuPositioner, provider2, changed, 5);
        }
    }

    public static final void decorateContent(ChainedModifier chainedModifier, ContentFunction contentFunction, Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1392105195);
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.changed(chainedModifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(contentFunction) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            // The child mask keeps chainedModifier's bits (i & 14), adds the constant 432 for the
            // middle arguments, and shifts contentFunction's bits from positions 4-6 up to 10-12
            // (for example, 32 << 6 = 2048, which lies inside 7168) to match its fourth-argument
            // position.
            CoroutineUtils.provideLocal(chainedModifier, ThreadPools.backgroundPool, contentFunction, composerImpl, ((i & 14) | 432) | ((i << 6) & 7168));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DecorateContentBlock(chainedModifier, contentFunction, changed, 2);
        }
    }
}
