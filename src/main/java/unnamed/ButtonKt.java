/*
 * Builds a menu-style surface and its checkable rows on a slot-based composer. SurfaceWithDefaults
 * substitutes any omitted modifier or style and forwards to Surface. Surface wraps the modifier
 * with a shadow, background, max intrinsic width, vertical padding and vertical scroll, emits a
 * column node and runs the caller's content inside it. CheckableItem emits a clickable,
 * width-filling row holding an optional centered icon box and a text label, with colors chosen by
 * the enabled flag. Each function starts a restart group, computes change bits, runs or skips its
 * body, then ends the group and registers a block for re-invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class ButtonKt {
    /**
     * Style used when SurfaceWithDefaults is called with bit 2 of defaults set; it is built once
     * in the static initializer.
     */
    public static final ButtonStyle DEFAULT_COLORS;

    static {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        PopupSetting popupSetting = PopupDefaults.DEFAULT;
        SecureFlagPolicy policy1 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy policy2 = SecureFlagPolicy.Inherit;
        long textColor;
        // Arguments are the primary color, the on-primary color twice, then two copies of the
        // on-primary color at 0.38 alpha.
        DEFAULT_COLORS = new ButtonStyle(
                Color2.PRIMARY,
                textColor = Color2.ON_PRIMARY,
                textColor,
                Color2.withAlpha(textColor, 0.38f),
                Color2.withAlpha(textColor, 0.38f)
        );
    }

    public static final void Surface(final ButtonStyle colors, final ChainedModifier modifier, final ContentFunction content,
                                     CallContext callContext, final int changed) {

        SlotComposer composer = (SlotComposer) callContext;
        composer.startRestartGroup(-527864079);
        // Each parameter owns a 3-bit slot in changed (6, 48, 384). When the caller left a slot
        // empty, the composer is asked: 4, 32 or 256 marks a change, and 2, 16 or 128 marks none.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The second argument is false only when bits 2, 16 and 128 are all set and bit 0 is
        // clear. For example, changed=0 with nothing changed gives dirty=146, so the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            VerticalBias verticalAlignment = ButtonDefaults.ITEM_VERTICAL_ALIGNMENT;
            ShapeSize shape = ShapeSizes.rounded(4f);
            boolean clip = DpUtils.compare(3f, 0f) > 0;
            long shadowColor = Alignment2.DEFAULT_SHADOW_COLOR;
            // clip holds when DpUtils.compare reports 3 above 0, and then the shadow element is
            // always chained onto the modifier.
            ChainedModifier shadowed = DpUtils.compare(3f, 0f) <= 0 && !clip ? modifier
                    : modifier.then(new ShadowElement(shape, clip, shadowColor, shadowColor));
            // The background is applied after the shadow, using the style's container color and a
            // rectangle shape.
            ChainedModifier background = NodeTraverser.background(shadowed, colors.containerColor,
                    InvocationRunner.RECTANGLE_SHAPE);
            ChainedModifier sized = ChannelFactory.width(background, IntrinsicSize.Max);
            ChainedModifier padded = ChannelFactory.paddingSymmetric(sized, 0f, ButtonDefaults.MENU_VERTICAL_PADDING, 1);
            Object[] inputs = new Object[0];
            // The scroll state's initial-state factory is created only on first composition, when
            // the slot holds EmptyMarker.EMPTY, and reused afterwards.
            boolean keyChanged = composer.changedInt(0);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == EmptyMarker.EMPTY) {
                remembered = new RadixChecksHolder(29);
                composer.updateRememberedValue(remembered);
            }
            NoArgFunction initialState = (NoArgFunction) remembered;
            ChainedModifier scrolled = RadixChecks.verticalScroll(padded, (ScrollableStateImpl) ObjectsUtil.rememberSaveable(
                    inputs, ScrollableStateImpl.SCROLL_SAVER, initialState, composer, 0));
            // Moves content's bits (128/256) up to 1024/2048. For example, a changed content gives
            // 256, then 2048, then 32 after the later shift.
            int shifted = dirty << 3 & 7168;
            ProvidedValue measurePolicy = ThemeDefaults.columnMeasurePolicy(BaseCodec.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier materialized = ModifierHelper.materialize(composer, scrolled);
            ValueFactory factory = ComposeNode.CONSTRUCTOR;
            // On first insertion a new node is built from the constructor; otherwise the existing
            // node is reused. The setters below need that node to exist.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, ComposeNode.SET_MEASURE_POLICY, measurePolicy);
            CollectionHelpersKt.set(composer, ComposeNode.SET_LOCALS, localMap);
            Integer boxedKeyHash = keyHash;
            CollectionHelpersKt.set(composer, ComposeNode.SET_KEY_HASH, boxedKeyHash);
            CollectionHelpersKt.applyHook(composer, ComposeNode.NODE_HOOK);
            CollectionHelpersKt.set(composer, ComposeNode.SET_MODIFIER, materialized);
            // Gives the scope receiver slot 6 and content's own slot 16 or 32, so unchanged
            // content yields 22 and changed content yields 38.
            Integer contentChanged = shifted >> 6 & 112 | 6;
            content.invoke(ColumnScopeHolder.INSTANCE, composer, contentChanged);
            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            // Nothing changed, so the composer keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A returned scope gets a block holding the same arguments and original flags, so the
        // function can be re-run on its own.
        if (scope != null) {
            scope.updateBlock = new WrappedLambda(colors, modifier, content, changed, 4);
        }
    }

    public static final void SurfaceWithDefaults(
            ChainedModifier modifier,
            ButtonStyle colors,
            final SingleArgFunction content,
            CallContext callContext,
            int changed,
            int defaults
    ) {
        SlotComposer composer = (SlotComposer) callContext;
        composer.startRestartGroup(-625529233);
        // Bit 1 of defaults means the modifier was omitted and bit 2 means the style was omitted;
        // an omitted slot is marked 6 or 48 so it is never queried.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        // Content is always checked through changedInstance, whatever the caller's flags say.
        int dirty2 = (colorsDefault != 0 ? dirty | 48 : dirty | (composer.changed(colors) ? 32 : 16))
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            // Defaults are substituted only when the body runs, after the skip decision.
            if (modifierDefault != 0) {
                modifier = SessionHandle.INSTANCE;
            }
            if (colorsDefault != 0) {
                colors = DEFAULT_COLORS;
            }
            // The flags are remapped into Surface's parameter order, with 384 filling content's
            // slot so Surface does not query it again. For example, dirty2=148 (modifier changed,
            // style unchanged) becomes 2|32|384=418.
            Surface(
                    colors,
                    modifier,
                    LambdaFactory.composableLambda(-250345048, new ComposeFunctionAdapter(content, colors), composer),
                    composer,
                    dirty2 << 3 & 112 | (dirty2 >> 3 & 14 | 384)
            );
        } else {
            composer.skipToGroupEnd();
        }
        ChainedModifier finalModifier = modifier;
        ButtonStyle finalColors = colors;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the substituted values together with the original defaults bits.
            scope.updateBlock = new WrappedLambda(finalModifier, finalColors, content, changed, defaults);
        }
    }

    public static final void CheckableItem(
            String text,
            boolean enabled,
            ButtonStyle colors,
            ChainedModifier modifier,
            TaskExecutor leadingIcon,
            NoArgFunction onClick,
            CallContext callContext,
            int changed
    ) {

        SlotComposer composer = (SlotComposer) callContext;
        composer.startRestartGroup(-2001167027);
        // Six 3-bit slots: text 6, enabled 48, colors 384, modifier 3072, leadingIcon 24576 and
        // onClick 196608. Change bits are 4, 32, 256, 2048, 16384 and 131072.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = dirty | (composer.changed(text) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty = dirty | (composer.changedBoolean(enabled) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty = dirty | (composer.changed(colors) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty = dirty | (composer.changedInstance(leadingIcon) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty = dirty | (composer.changedInstance(onClick) ? 131072 : 65536);
        }
        // 74898 means every parameter is reported unchanged and bit 0 is clear; only then may the
        // body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            VerticalBias verticalAlignment = ButtonDefaults.ITEM_VERTICAL_ALIGNMENT;
            float spacing = ButtonDefaults.ITEM_SPACING;
            // The row spaces its children by ITEM_SPACING.
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new ExtendedStateHolder2(1));
            // The click handler is rebuilt when enabled (32) or onClick (131072) changed, or when
            // nothing is stored yet, so it always captures the current pair.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            if (invalid != 0 || clickHandler == EmptyMarker.EMPTY) {
                clickHandler = new ListCallbackBaseHolder(0, onClick, enabled);
                composer.updateRememberedValue(clickHandler);
            }
            // Clickability is applied first, then full width, then a size constraint element (112,
            // 48, 280, 48), and finally horizontal padding of the item spacing.
            ChainedModifier itemModifier = ChannelFactory.paddingSymmetric(
                    LineUtils.fillMaxWidth(
                            Clickables.clickable(
                                    modifier,
                                    enabled,
                                    text,
                                    (NoArgFunction) clickHandler,
                                    12
                            ),
                            1.0f
                    ).then(new SizeConstraintElement(112f, 48f, 280f, 48f, true)),
                    spacing,
                    0f,
                    2
            );
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier materialized = ModifierHelper.materialize(composer, itemModifier);
            ValueFactory factory = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            CollectionHelpersKt.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            CollectionHelpersKt.set(composer, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            CollectionHelpersKt.set(composer, setKeyHash, boxedKeyHash);
            SetterBlock nodeHook = ComposeNode.NODE_HOOK;
            CollectionHelpersKt.applyHook(composer, nodeHook);
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            CollectionHelpersKt.set(composer, setModifier, materialized);
            // The two branches use different replace-group keys, so switching between having and
            // lacking an icon replaces the group instead of reusing mismatched slots. The empty
            // branch still opens and closes its group.
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = ButtonDefaults.ICON_PADDING;
                // The icon sits in its own center-aligned box node with edge padding, emitted with
                // the same node constructor as the row.
                ChainedModifier iconModifier = LineUtils.paddingEdges(
                        SessionHandle.INSTANCE,
                        iconPadding,
                        0f,
                        iconPadding,
                        iconPadding,
                        2
                );
                SurfaceBox boxPolicy = ComposeUtils3.boxMeasurePolicy(Alignments.CENTER, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap iconLocalMap = composer.currentCompositionLocalMap();
                ChainedModifier iconMaterialized = ModifierHelper.materialize(composer, iconModifier);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                CollectionHelpersKt.set(composer, setMeasurePolicy, boxPolicy);
                CollectionHelpersKt.set(composer, setLocals, iconLocalMap);
                InlineHelpers.setKeyHashAndHook(iconKeyHash, composer, setKeyHash, composer, nodeHook);
                CollectionHelpersKt.set(composer, setModifier, iconMaterialized);

                // The icon is drawn with the enabled or disabled icon color, boxed as a Color2.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                leadingIcon.invoke(new Color2(iconColor), composer, 0);
                // The first end closes the icon box node and the second closes the replace group.
                composer.end(true);
                composer.end(false);
            }

            // The label color follows enabled like the icon color; size, weight, line height,
            // letter spacing and alignment are fixed ButtonDefaults values.
            long textColor = enabled ? colors.textColor : colors.disabledTextColor;

            int textAlign = ButtonDefaults.TEXT_ALIGN;

            long fontSize = ButtonDefaults.TEXT_FONT_SIZE;

            FontWeightValue fontWeight = ButtonDefaults.TEXT_FONT_WEIGHT;

            long lineHeight = ButtonDefaults.TEXT_LINE_HEIGHT;

            long letterSpacing = ButtonDefaults.TEXT_LETTER_SPACING;

            OptionSet textStyle = new OptionSet(
                    textColor,
                    fontSize,
                    fontWeight,
                    letterSpacing,
                    textAlign,
                    lineHeight,
                    16613240
            );
            // Only the text parameter's change bits (dirty & 14) are forwarded to the text call.
            RadixChecks.text(
                    text,
                    new Padding(1.0f, true),
                    textStyle,
                    0,
                    false,
                    1,
                    0,
                    composer,
                    dirty & 14 | 1572864,
                    952
            );
            // Closes the row node, after both the icon group and the label have been emitted into
            // it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the stored block re-invokes the function with the same seven
            // arguments and the original flags.
            scope.updateBlock = new ButtonLambda(text, enabled, colors, modifier, leadingIcon,
                    onClick, changed);
        }
    }
}
