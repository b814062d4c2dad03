/*
 * Draws a full-screen column on the background colour, below the status bar. It holds a top bar
 * titled with the privacy-policy string, then one clickable row per document label (its text, a
 * weighted element and a right arrow), and finally the contact-information text after a weighted
 * element. The three labels are read from string resources into a list on each composition, and
 * the row index picks which callback a tap fires. Change bits in dirty let the body be skipped
 * when no callback or flag changed. The restart block re-enters through invokePrivacyDocListScreen
 * and the lambda$1 helper.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;
import com.ixmevan.colour.printer.ui.component.SimpleTopBarKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.ChainedModifier;
import unnamed.CollectionHelpersKt;
import unnamed.ColorFactory;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CoroutineUtils;
import unnamed.EmptyModifier;
import unnamed.Function1;
import unnamed.IconCache;
import unnamed.IconComposables;
import unnamed.ImageVectorBuilder;
import unnamed.LineTo;
import unnamed.ListCallbackBase;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.MoveTo;
import unnamed.NodeSetters;
import unnamed.PainterKind;
import unnamed.PathClose;
import unnamed.PathDefaults;
import unnamed.PersistentMap;
import unnamed.Provider2;
import unnamed.RelativeLineTo;
import unnamed.RememberDefaults;
import unnamed.ResourceConstants;
import unnamed.RestartScope;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.TextComposable;
import unnamed.UiNode;
import unnamed.UnitValue;
import unnamed.ValueFactory;
import unnamed.VectorImage;
import unnamed.WeightSpec;

public final class PrivacyDocListScreenKt {
    /**
     * Public entry used by the restart block below; it passes every argument unchanged to
     * PrivacyDocListScreen_Q1bl1hc$lambda$1.
     */
    public static UnitValue invokePrivacyDocListScreen(float screenPadding, Function1 onUserAgreementClick, Function1 onPrivacyPolicyClick, Provider2 onContactEmailClick, Provider2 onBackClick, boolean withContactEmail, int changed, int defaults, Composer composer, int updatedChanged) {
        return PrivacyDocListScreen_Q1bl1hc$lambda$1(screenPadding, onUserAgreementClick, onPrivacyPolicyClick, onContactEmailClick, onBackClick, withContactEmail, changed, defaults, composer, updatedChanged);
    }

    /**
     * Bit 0x20 of defaults means the caller omitted withContactEmail, which then becomes
     * true. That flag decides whether the third row, contact e-mail, is shown.
     */
    public static final void PrivacyDocListScreen_Q1bl1hc(float screenPadding, Function1 onUserAgreementClick, Function1 onPrivacyPolicyClick, Provider2 onContactEmailClick, Provider2 onBackClick, boolean withContactEmail, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Calling getClass on each callback throws NullPointerException here when one is null,
        // before any composer group is opened.
        onUserAgreementClick.getClass();
        onPrivacyPolicyClick.getClass();
        onContactEmailClick.getClass();
        onBackClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1188104193);
        // Each parameter owns a bit group in dirty. When the caller left a group empty, the
        // composer compares the instance with the last one and writes 32 if it differs or 16 if it
        // is the same; the next groups use 256/128, 2048/1024 and 16384/8192.
        if ((changed & 0x30) == 0) {
            dirty = ($composer.changedInstance(onUserAgreementClick) ? 32 : 16) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onPrivacyPolicyClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onContactEmailClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onBackClick) ? 16384 : 8192;
        }
        int usesDefaultPadding = defaults & 0x20;
        if (usesDefaultPadding != 0) {
            // An omitted flag marks its group with 0x30000, which includes 0x10000, so the skip
            // test below counts it as unchanged.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= $composer.changed(withContactEmail) ? 131072 : 65536;
        }
        // 0x12491 keeps bit 0 plus the low bit of each callback and flag group. The body is
        // skipped only when the result is 0x12490, that is 16|128|1024|8192|65536 with bit 0
        // clear, meaning all five were the same as last time.
        if ($composer.shouldExecute(dirty & 1, (0x12491 & dirty) != 74896)) {
            if (usesDefaultPadding != 0) {
                withContactEmail = true;
            }
            // Labels are read in a fixed order (user agreement, privacy policy, contact e-mail),
            // so list indices 0, 1 and 2 match the cases in the click handler.
            String[] textArray = new String[3];
            textArray[0] = StringResource_androidKt.getStringResource(StringResource.UserAgreement);
            StringResource resource = StringResource.PrivacyPolicy;
            textArray[1] = StringResource_androidKt.getStringResource(resource);
            textArray[2] = StringResource_androidKt.getStringResource(StringResource.ContactEmail);
            List docList = CollectionHelpersKt.listOf(textArray);
            // The column modifier applies full size, then the background, then status-bar padding.
            ChainedModifier columnModifier = CollectionHelpersKt.statusBarsPadding(BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, ResourceConstants.BACKGROUND_COLOR, PainterKind.RECTANGLE_SHAPE));
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            PersistentMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
            ChainedModifier modifier = ModifierMaterializer.materialize($composer, columnModifier);
            UiNode.COMPANION.getClass();
            ValueFactory factory = NodeSetters.CONSTRUCTOR;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated by the setters below.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These setters push the measure policy, composition locals, key hash and materialized
            // modifier into the node, so they must follow createNode or useNode.
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_DENSITY, columnPolicy);
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITION_CONTEXT, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            CollectionHelpersKt.initUpdater($composer, NodeSetters.APPLY_KEY_HASH);
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_MODIFIER, modifier);
            // The bar title reuses the privacy-policy string, the same text as row 1.
            String title = StringResource_androidKt.getStringResource(resource);
            List docs = docList;
            // dirty >> 9 & 0x70 moves onBackClick's group (8192 or 16384) to 16 or 32, the slot of
            // SimpleTopBar's second parameter. The title's slot is left 0.
            SimpleTopBarKt.SimpleTopBar_oYZfOzg(title, onBackClick, null, 0L, 0L, 0L, $composer, dirty >> 9 & 0x70, 60);
            // The contact e-mail entry is only listed when the flag is set.
            int itemCount;
            if (withContactEmail) {
                itemCount = 3;
            } else {
                itemCount = 2;
            }
            // This replace group wraps the variable number of rows, 2 or 3, and is closed by
            // end(false) after the loop.
            $composer.startReplaceGroup(-460443444);
            for (int index = 0; index < itemCount; index++) {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                ChainedModifier rowPadding = CoroutineUtils.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 40.0F, 44.0F, 40.0F, 12.0F);
                // The remembered click lambda is rebuilt when the index, the label list or any of
                // the three document callbacks changed. (dirty & 0x70) == 32 is the differs value
                // for onUserAgreementClick, and 256 and 2048 are the same test for the next two
                // callbacks.
                boolean invalid = $composer.changed(index) | (dirty & 0x70) == 32 | $composer.changed(docs) | (dirty & 0x380) == 256
                        | (dirty & 0x1c00) == 2048;
                Object onClick = $composer.rememberedValue();
                if (invalid || onClick == RememberDefaults.EMPTY) {
                    // Copying index into an effectively final local lets the lambda capture this
                    // row's number.
                    int itemIndex = index;
                    onClick = (Provider2) () -> PrivacyDocListScreen_Q1bl1hc$lambda$0$0$0(itemIndex, onUserAgreementClick, docs, onPrivacyPolicyClick, onContactEmailClick);
                    $composer.updateRememberedValue(onClick);
                }
                ChainedModifier rowModifier = ListCallbackBase.clickableWithIndication(rowPadding, null, null, false, (Provider2) onClick, 28);
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, $composer, 0);
                int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
                PersistentMap rowLocalScope = $composer.getCurrentCompositionLocalMap();
                ChainedModifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                UiNode.COMPANION.getClass();
                ValueFactory rowFactory = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_DENSITY, rowPolicy);
                CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITION_CONTEXT, rowLocalScope);
                Integer rowKeyHashValue = rowKeyHash;
                CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITE_KEY_HASH, rowKeyHashValue);
                CollectionHelpersKt.initUpdater($composer, NodeSetters.APPLY_KEY_HASH);
                CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_MODIFIER, rowMaterialized);
                // index stays below itemCount, which is at most 3, the size of docs.
                TextComposable.Text((String) docs.get(index), modifierCompanion, 0L, ComposeUtils2.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer, 24624, 0, 262124);
                // A weight-1 element between label and icon takes the row's spare width, which
                // pushes the arrow to the row's end.
                PainterKind.ThemedComposeLambda2($composer, new WeightSpec(1.0F, true));
                // The arrow vector is built on first use only and stored in the static IconCache
                // field; later rows and recompositions reuse it.
                VectorImage arrowIcon = IconCache.keyboardArrowRight;
                if (arrowIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                            96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidColorBrush fill = new SolidColorBrush(ResourceConstants.BLACK);
                    // The path nodes are in a 24 by 24 viewport: one move, three absolute lines,
                    // three relative lines, then a close.
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new MoveTo(8.59F, 16.59F));
                    pathNodes.add(new LineTo(13.17F, 12.0F));
                    pathNodes.add(new LineTo(8.59F, 7.41F));
                    pathNodes.add(new LineTo(10.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-1.41F, -1.41F));
                    pathNodes.add(PathClose.INSTANCE);
                    ImageVectorBuilder.addPath(builder, pathNodes, fill);
                    arrowIcon = builder.build();
                    IconCache.keyboardArrowRight = arrowIcon;
                }
                // The icon is drawn with the content description "goto button" and a fixed ARGB
                // tint.
                IconComposables.icon(arrowIcon, "goto button", null, ColorFactory.fromArgb(4288256409L), $composer, 3120, 4);
                // Closes this row's node, opened by startReusableNode above.
                $composer.end(true);
            }
            $composer.end(false);
            // A weighted element in the column takes the remaining height, so the
            // contact-information text is placed at the bottom.
            PainterKind.ThemedComposeLambda2($composer, new WeightSpec(1.0F, true));
            TextComposable.Text(StringResource_androidKt.getStringResource(StringResource.ContactInformation),
                    CoroutineUtils.paddingVertical(new EmptyModifier(), 0.0F, 12.0F), 0L, ComposeUtils2.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262124);
            // Closes the column node opened before the top bar.
            $composer.end(true);
        } else {
            // No change and no forced run, so the previous output of this group is kept.
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // The restart block captures withContactEmail after the default is resolved, plus the
        // original changed and defaults, so a restart re-runs the screen with the same inputs.
        if (endRestartGroup != null) {
            boolean showContactEmail = withContactEmail;
            endRestartGroup.block = (composerArg, changedArg) -> invokePrivacyDocListScreen(screenPadding, onUserAgreementClick, onPrivacyPolicyClick, onContactEmailClick, onBackClick, showContactEmail, changed, defaults, (Composer) composerArg, (Integer) changedArg);
        }
    }

    // Row 0 opens the user agreement, row 1 the privacy policy, row 2 the contact e-mail.
    private static final UnitValue PrivacyDocListScreen_Q1bl1hc$lambda$0$0$0(int index, Function1 onUserAgreementClick, List docs, Function1 onPrivacyPolicyClick, Provider2 onContactEmailClick) {
        // Rows 0 and 1 pass their own label text to their callback. Row 2 calls
        // onContactEmailClick with no argument, and any other index does nothing.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    onContactEmailClick.invoke();
                }
            } else {
                onPrivacyPolicyClick.invoke(docs.get(index));
            }
        } else {
            onUserAgreementClick.invoke(docs.get(index));
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PrivacyDocListScreen_Q1bl1hc$lambda$1(float screenPadding, Function1 onUserAgreementClick, Function1 onPrivacyPolicyClick, Provider2 onContactEmailClick, Provider2 onBackClick, boolean withContactEmail, int changed, int defaults, Composer composer, int updatedChanged) {
        // changed | 1 sets bit 0, which shouldExecute receives as dirty & 1 when the scope
        // restarts.
        PrivacyDocListScreen_Q1bl1hc(screenPadding, onUserAgreementClick, onPrivacyPolicyClick, onContactEmailClick, onBackClick, withContactEmail, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
