/*
 * Builds the photo-ID size picker: PhotoIdScreen stacks, in one column, a status-bar spacer, a top
 * bar, a regular-size title and row, a person-size grid, a passport-visa title and a horizontal
 * row of passport-visa cards. The screen, section, title and item methods share one order: open a
 * restart group, fold per-parameter change bits into dirty, and skip to the group end when
 * composer.shouldExecute returns false. Otherwise they emit nodes, then attach an update block
 * built from their arguments. onPhotoIdNormalSelected reaches every section as the item-click
 * callback and onPassportVisaGridSelected as the long-click callback; when that one is omitted,
 * items use plain click modifiers.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.bean.PossPortVisa;
import com.ixmevan.colour.printer.platform.ImageResources;
import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;
import com.ixmevan.colour.printer.ui.component.SimpleTopBarKt;

import java.util.Iterator;
import java.util.List;

import unnamed.Alignment;
import unnamed.AlignmentHolder;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.BoxLayouts;
import unnamed.BoxWithConstraintsScope;
import unnamed.BoxWithConstraintsScopeImpl;
import unnamed.ChainedModifier;
import unnamed.ClickCallback;
import unnamed.CollectionHelpersKt;
import unnamed.Color2;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.ContentScales;
import unnamed.CoroutineUtils;
import unnamed.DpUnits;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.EmptyValue;
import unnamed.FillModifier;
import unnamed.Function1;
import unnamed.GridCells;
import unnamed.HorizontalBias;
import unnamed.ImageComposables;
import unnamed.ItemCallback;
import unnamed.ItemRestart;
import unnamed.LazyGrids;
import unnamed.LazyItemSet;
import unnamed.LazyLayoutHolder;
import unnamed.LazyLayoutHost;
import unnamed.MeasurePolicies;
import unnamed.ModifierLayout;
import unnamed.NodeConstants;
import unnamed.NodeFactory;
import unnamed.ObjectsUtil;
import unnamed.Painter;
import unnamed.PhotoScope;
import unnamed.PlatformHelper;
import unnamed.Provider2;
import unnamed.RegularSectionRestart;
import unnamed.RestartScope;
import unnamed.RowMeasurePolicy;
import unnamed.ScreenContext;
import unnamed.SectionContent;
import unnamed.SectionRestart;
import unnamed.ShapeConfig;
import unnamed.Shapes;
import unnamed.SpacedAlignment;
import unnamed.Spacing;
import unnamed.TextComposables;
import unnamed.TextStyleValue;
import unnamed.ThemeDefaults;
import unnamed.TitleRestart;
import unnamed.TriFunction;
import unnamed.TypeKeyPair;
import unnamed.Unit;

public final class PhotoIdScreenKt {
    /**
     * Each public static method from here to restartPersonSizeSection forwards its arguments
     * unchanged to one private method and returns its Unit, so code outside the class can reach
     * those methods. The update lambdas in PhotoIdScreen and PhotoIdRegularSizeItem call
     * restartScreen and restartRegularSizeItem this way.
     */
    public static Unit restartSectionTitle(String title, ChainedModifier modifier, int changed, int defaults,
            Composer composer, int force) {
        return PhotoIdSectionTitle$lambda$0(title, modifier, changed, defaults, composer, force);
    }

    public static Unit restartPassportVisaSection(List items, Function1 onItemClick, Function1 onItemLongClick,
            int changed, int defaults, Composer composer, int force) {
        return PhotoIdPassportVisaSection$lambda$1(items, onItemClick, onItemLongClick, changed, defaults, composer,
                force);
    }

    public static Unit restartScreen(List regularSizes, List personSizes, List passportVisaItems,
            boolean isBatchMode, Provider2 onBack, Function1 onPhotoIdNormalSelected,
            Function1 onPassportVisaGridSelected, int changed, int defaults, Composer composer, int force) {
        return PhotoIdScreen$lambda$1(regularSizes, personSizes, passportVisaItems, isBatchMode, onBack,
                onPhotoIdNormalSelected, onPassportVisaGridSelected, changed, defaults, composer, force);
    }

    /**
     * personSizeContent and passportVisaContent register the item intervals of the grid and the
     * row. regularSizeContent draws the tiles inside the constrained box.
     */
    public static Unit personSizeContent(List items, Function1 onItemClick, Function1 onItemLongClick,
            ScreenContext scope) {
        return PhotoIdPersonSizeSection$lambda$0$0(items, onItemClick, onItemLongClick, scope);
    }

    /**
     * regularSizeClick and regularSizeLongClick pass one item to the given function, while the
     * three ItemClick forwarders run a no-argument onClick.
     */
    public static Unit regularSizeLongClick(Function1 onItemLongClick, PossPortVisa item) {
        return PhotoIdRegularSizeSection$lambda$0$0$0$1$0$0(onItemLongClick, item);
    }

    public static Unit restartPersonSizeItem(PossPortVisa item, Provider2 onClick, Provider2 onLongClick, int changed,
            int defaults, Composer composer, int force) {
        return PhotoIdPersonSizeItem$lambda$2(item, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static Unit passportVisaContent(List items, Function1 onItemClick, Function1 onItemLongClick,
            PhotoScope scope) {
        return PhotoIdPassportVisaSection$lambda$0$0(items, onItemClick, onItemLongClick, scope);
    }

    public static Unit restartRegularSizeItem(PossPortVisa item, ChainedModifier modifier, Provider2 onClick,
            Provider2 onLongClick, int changed, int defaults, Composer composer, int force) {
        return PhotoIdRegularSizeItem$lambda$2(item, modifier, onClick, onLongClick, changed, defaults, composer,
                force);
    }

    public static Unit regularSizeContent(List items, boolean largeSize, Function1 onItemClick,
            Function1 onItemLongClick, BoxWithConstraintsScope scope, Composer composer, int changed) {
        return PhotoIdRegularSizeSection$lambda$0(items, largeSize, onItemClick, onItemLongClick, scope, composer,
                changed);
    }

    public static Unit personSizeItemClick(Provider2 onClick) {
        return PhotoIdPersonSizeItem$lambda$0$0(onClick);
    }

    public static Unit restartPassportVisaItem(PossPortVisa item, Provider2 onClick, Provider2 onLongClick,
            int changed, int defaults, Composer composer, int force) {
        return PhotoIdPassportVisaItem$lambda$2(item, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static Unit regularSizeItemClick(Provider2 onClick) {
        return PhotoIdRegularSizeItem$lambda$0$0(onClick);
    }

    public static Unit restartRegularSizeSection(List items, boolean largeSize, Function1 onItemClick,
            Function1 onItemLongClick, int changed, int defaults, Composer composer, int force) {
        return PhotoIdRegularSizeSection$lambda$1(items, largeSize, onItemClick, onItemLongClick, changed, defaults,
                composer, force);
    }

    public static Unit regularSizeClick(Function1 onItemClick, PossPortVisa item) {
        return PhotoIdRegularSizeSection$lambda$0$0$0$0$0(onItemClick, item);
    }

    public static Unit passportVisaItemClick(Provider2 onClick) {
        return PhotoIdPassportVisaItem$lambda$0$0(onClick);
    }

    public static Unit restartPersonSizeSection(List items, Function1 onItemClick, Function1 onItemLongClick,
            int changed, int defaults, Composer composer, int force) {
        return PhotoIdPersonSizeSection$lambda$1(items, onItemClick, onItemLongClick, changed, defaults, composer,
                force);
    }

    /**
     * Draws the whole screen and wires the two callbacks into every section: tapped items go to
     * onPhotoIdNormalSelected and long-pressed items to onPassportVisaGridSelected. changed
     * carries the caller's per-parameter change bits and defaults marks omitted parameters. Bit
     * 0x40 of defaults means onPassportVisaGridSelected was omitted; it then becomes null and
     * long-press is off in all sections.
     */
    public static final void PhotoIdScreen(List<PossPortVisa> regularSizes, List<PossPortVisa> personSizes,
                                           List<PossPortVisa> passportVisaItems,
                                           boolean isBatchMode,
                                           Provider2 onBack, Function1 onPhotoIdNormalSelected,
                                           Function1 onPassportVisaGridSelected, Composer $composer, int changed,
                                           int defaults) {
        int dirty = changed;
        ComposerImpl composer = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes at the end, whose scope then
        // receives an update block able to run the screen again with the same arguments.
        composer.startRestartGroup(710158559);
        // Each parameter occupies a group of bits recording whether it changed since the last composition.
        if ((changed & 6) == 0) {
            // In each slot, the changed pattern (4, shifted for later slots) or the unchanged
            // pattern (2, shifted likewise) is written. The composer is asked only when the caller
            // left that slot at zero; otherwise the caller's bits stand.
            dirty = (composer.changedInstance(regularSizes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(personSizes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(passportVisaItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // isBatchMode is compared as a boolean, and the list and callback parameters by
            // instance.
            dirty |= composer.changedBoolean(isBatchMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPhotoIdNormalSelected) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults belongs to the seventh parameter. When it is set, the slot is
        // filled with 0x180000 without asking the composer, so an omitted callback never reads as
        // changed.
        int longClickDefault = defaults & 0x40;
        Function1 onPassportVisaGridSelectedValue;
        if (longClickDefault != 0) {
            dirty |= 0x180000;
            onPassportVisaGridSelectedValue = onPassportVisaGridSelected;
        } else if ((0x180000 & changed) == 0) {
            onPassportVisaGridSelectedValue = onPassportVisaGridSelected;
            dirty |= composer.changedInstance(onPassportVisaGridSelected) ? 1048576 : 524288;
        } else {
            onPassportVisaGridSelectedValue = onPassportVisaGridSelected;
        }
        // 0x92493 keeps the force bit and the low bit of all seven slots. 599186 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288, every slot unchanged with force clear. A new onBack
        // instance sets 16384 instead of 8192, the masked value no longer matches, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // The omitted callback becomes null only inside the executed branch, so the restart
            // lambda captures null after a run. When the body is skipped, the passed value is
            // kept.
            onPassportVisaGridSelectedValue = longClickDefault != 0 ? null : onPassportVisaGridSelectedValue;
            // The root column fills the screen on a fixed background colour.
            ChainedModifier bgColor = Backgrounds.background(Spacing.FILL_MAX_SIZE, ObjectsUtil.color(4294046709L),
                    Shapes.RECTANGLE);
            ColumnMeasurePolicy columnMeasurePolicy = ThemeDefaults.columnMeasurePolicy(Arrangements.TOP,
                    Alignment.START, composer, 0);
            // The layout node is created when the composer is inserting and reused otherwise. The
            // measure policy, composition locals, composite key hash and materialized modifier are
            // set on it under their NodeConstants keys before any children. The composer.end(true)
            // after the last section closes the node.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier modifier = ModifierLayout.materialize(composer, bgColor);
            NodeFactory valueFactory = NodeConstants.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, NodeConstants.SET_MEASURE_POLICY, columnMeasurePolicy);
            CollectionHelpersKt.set(composer, NodeConstants.SET_LOCALS, localMap);
            Integer integer = compositeKeyHash;
            CollectionHelpersKt.set(composer, NodeConstants.SET_HASH, integer);
            CollectionHelpersKt.init(composer, NodeConstants.ON_INIT);
            CollectionHelpersKt.set(composer, NodeConstants.SET_MODIFIER, modifier);
            // A full-width spacer with status-bar padding sits above the top bar.
            ComposeUtils3.spacer(CollectionHelpersKt.statusBarsPadding(
                    Spacing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), composer, 0);
            String title = StringResource_androidKt.getStringResource(StringResource.PhotoIdTitle);
            long barColor = ObjectsUtil.color(4294046709L);
            // onBack's slot occupies bits 13-15 of dirty, and shifting by 9 moves it to bits 4-6,
            // which the 0x70 mask keeps as SimpleTopBar's second slot, the position of onBack
            // there. 0xc00 sets both low bits of the fourth slot (barColor), the same pattern this
            // file writes for omitted arguments.
            int shifted9 = dirty >> 9;
            SimpleTopBarKt.SimpleTopBar_oYZfOzg(title, onBack, null, barColor, 0L, 0L, composer,
                    shifted9 & 0x70 | 0xc00, 52);

            // defaults 2 marks the modifier as omitted, so PhotoIdSectionTitle falls back to
            // EmptyModifier.
            PhotoIdSectionTitle(StringResource_androidKt.getStringResource(StringResource.RegularSize), null, composer,
                    0, 2);
            // Each slot moves to its position in PhotoIdRegularSizeSection. regularSizes stays in
            // bits 1-3, isBatchMode drops by 6 from bits 10-12 to bits 4-6, and both callbacks
            // drop by 9 into bits 7-9 and 10-12. A changed isBatchMode (2048) thus becomes 32.
            // isBatchMode is passed as largeSize, so the third regular-size tile appears only in
            // batch mode.
            int shifted6 = dirty >> 6;
            PhotoIdRegularSizeSection(regularSizes, isBatchMode, onPhotoIdNormalSelected,
                    onPassportVisaGridSelectedValue, composer,
                    shifted9 & 0x1c00 | (dirty & 0xe | shifted6 & 0x70 | shifted9 & 0x380), 0);

            // Shifting by 12 moves onPhotoIdNormalSelected (bits 16-18) to bits 4-6 and
            // onPassportVisaGridSelected (bits 19-21) to bits 7-9. These are the click and
            // long-click slots of both remaining sections, so the same two masked values serve
            // each.
            int shifted12 = dirty >> 12;
            int clickFlags = shifted12 & 0x70;
            int longClickFlags = shifted12 & 0x380;
            // personSizes moves from bits 4-6 to slot 0 by a shift of 3.
            PhotoIdPersonSizeSection(personSizes, onPhotoIdNormalSelected, onPassportVisaGridSelectedValue, composer,
                    dirty >> 3 & 0xe | clickFlags | longClickFlags, 0);

            PhotoIdSectionTitle(StringResource_androidKt.getStringResource(StringResource.PassportVisa), null,
                    composer, 0, 2);
            // passportVisaItems moves from bits 7-9 to slot 0 by a shift of 6.
            PhotoIdPassportVisaSection(passportVisaItems, onPhotoIdNormalSelected, onPassportVisaGridSelectedValue,
                    composer, shifted6 & 0xe | clickFlags | longClickFlags, 0);

            composer.end(true);
        } else {
            // Nothing changed, so the composer skips the rest of the group and keeps what was
            // emitted before.
            composer.skipToGroupEnd();
        }

        // When the composer returns a restart scope, its update block re-enters through
        // restartScreen with the caller's original changed and defaults and the resolved
        // long-click callback. The second lambda argument reaches the force parameter of
        // PhotoIdScreen$lambda$1, which does not read it.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Function1 finalOnPassportVisaGridSelected = onPassportVisaGridSelectedValue;
            endRestartGroup.updateBlock = (restartComposer, restartChanged) -> restartScreen(regularSizes,
                    personSizes, passportVisaItems, isBatchMode, onBack, onPhotoIdNormalSelected,
                    finalOnPassportVisaGridSelected, changed, defaults, (Composer) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * Runs PhotoIdScreen again with the captured arguments. changed | 1 sets bit 0, which
     * PhotoIdScreen hands to shouldExecute as dirty & 1; the value passes through
     * ComposeUtils2.updateChangedFlags first.
     */
    private static final Unit PhotoIdScreen$lambda$1(List regularSizes, List personSizes, List passportVisaItems,
            boolean isBatchMode, Provider2 onBack, Function1 onPhotoIdNormalSelected,
            Function1 onPassportVisaGridSelected, int changed, int defaults, Composer composer, int force) {
        PhotoIdScreen(regularSizes, personSizes, passportVisaItems, isBatchMode, onBack, onPhotoIdNormalSelected,
                onPassportVisaGridSelected, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Horizontal lazy row of passport and visa cards. Its slots are items in bits 1-3, onItemClick
     * in bits 4-6 and onItemLongClick in bits 7-9. defaults bit 4 marks onItemLongClick as
     * omitted, which turns it into null.
     */
    private static final void PhotoIdPassportVisaSection(List<PossPortVisa> items, Function1 onItemClick,
            Function1 onItemLongClick, Composer $composer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1121596175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        int longClickDefault = defaults & 4;
        Function1 onItemLongClickValue;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            onItemLongClickValue = onItemLongClick;
        } else if ((changed & 0x180) == 0) {
            onItemLongClickValue = onItemLongClick;
            dirty |= composer.changedInstance(onItemLongClick) ? 256 : 128;
        } else {
            onItemLongClickValue = onItemLongClick;
        }
        // 0x93 keeps force and each slot's low bit, and 146 = 2 + 16 + 128 means all three are
        // unchanged. Calling with changed 0 and the same list and callbacks yields dirty 146, and
        // the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (longClickDefault != 0) {
                onItemLongClickValue = null;
            }
            ChainedModifier horizontalSpacing = CoroutineUtils.paddingSymmetric(
                    Spacing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 8.0F, 0.0F, 2);
            ShapeConfig itemSpacing = new ShapeConfig(8.0F, true, new SpacedAlignment(1));
            // The content function is rebuilt when onItemClick's slot reads 32, when items is a
            // different instance, or when the long-click slot reads 256. An omitted long-click
            // slot holds 0x180 and so never matches 256; otherwise the remembered SectionContent
            // is reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(items) | (dirty & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (invalid || content == EmptyMarker.EMPTY) {
                // The last SectionContent argument is 1 here and 0 in PhotoIdPersonSizeSection.
                content = new SectionContent(items, onItemClick, onItemLongClickValue, 1);
                composer.updateRememberedValue(content);
            }
            ComposeUtils2.lazyRow(horizontalSpacing, null, null, itemSpacing, null, null, false, null,
                    (Function1) content, composer, 24582);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SectionRestart receives the resolved long-click value and the caller's original
            // changed and defaults.
            endRestartGroup.updateBlock = new SectionRestart(items, onItemClick, onItemLongClickValue, changed,
                    defaults, 1);
        }
    }

    /**
     * Runs PhotoIdPassportVisaSection again with bit 0 of changed set, which the section passes to
     * shouldExecute as dirty & 1. force is not read.
     */
    private static final Unit PhotoIdPassportVisaSection$lambda$1(List items, Function1 onItemClick,
            Function1 onItemLongClick, int changed, int defaults, Composer composer, int force) {
        PhotoIdPassportVisaSection(items, onItemClick, onItemLongClick, composer,
                ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fixed-height row of large regular-size tiles. Its slots are items, largeSize (compared as a
     * boolean), onItemClick, and onItemLongClick in bits 10-12; defaults bit 8 marks
     * onItemLongClick as omitted.
     */
    private static final void PhotoIdRegularSizeSection(List<PossPortVisa> items, boolean largeSize,
            Function1 onItemClick, Function1 onItemLongClick, Composer $composer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1604119913);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(largeSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        // An omitted long click fills its slot with 0xc00, so it never reads as changed.
        int longClickDefault = defaults & 8;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemLongClick) ? 2048 : 1024;
        }
        // 0x493 masks force plus the low bit of all four slots. 1170 = 2 + 16 + 128 + 1024 is the
        // all-unchanged value that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (longClickDefault != 0) {
                onItemLongClick = null;
            }
            Function1 finalOnItemLongClick = onItemLongClick;
            // A full-width box 148.0F high gives its content a BoxWithConstraintsScope, and the
            // remembered lambda calls regularSizeContent with it so tile widths follow the box's
            // maximum width. finalOnItemLongClick is a separate variable because a Java lambda can
            // capture only effectively final locals.
            BoxLayouts.boxWithConstraints(
                    Spacing.height(Spacing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 148.0F), null,
                    ComposableLambdas.remember(934116353,
                            (TriFunction) (scope, contentComposer, contentChanged) -> regularSizeContent(items,
                                    largeSize, onItemClick, finalOnItemLongClick, (BoxWithConstraintsScope) scope,
                                    (Composer) contentComposer, (Integer) contentChanged), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }

        // If the body ran with the long click omitted, onItemLongClick is already null here, so
        // the restart block keeps that value.
        Function1 onItemLongClickValue = onItemLongClick;
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RegularSectionRestart(items, largeSize, onItemClick,
                    onItemLongClickValue, changed, defaults, 1);
        }
    }

    /**
     * Content of the constrained box: one centred row of tiles, each given a fixed width derived
     * from the box's maximum width.
     */
    private static final Unit PhotoIdRegularSizeSection$lambda$0(List items, boolean largeSize,
            Function1 onItemClick, Function1 onItemLongClick, BoxWithConstraintsScope scope, Composer $composer,
            int changed) {
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) $composer).changed(scope) ? 4 : 2;
        }
        // 0x13 masks force and the low bits of the scope slot and slot 1. Skipping needs exactly
        // 18 (2 + 16) with force clear, and slot 1's bits come only from the caller's changed
        // value.
        boolean shouldRun = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(forced, shouldRun)) {
            // Each item takes a third of the available width.
            float itemWidth = ((BoxWithConstraintsScopeImpl) scope).getMaxWidth() * 0.33F;
            FillModifier fill = Spacing.FILL_MAX_SIZE;
            RowMeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.CENTER,
                    Alignment.CENTER_VERTICALLY, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier modifier = ModifierLayout.materialize(composer, fill);
            NodeFactory valueFactory = NodeConstants.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, NodeConstants.SET_MEASURE_POLICY, rowMeasurePolicy);
            CollectionHelpersKt.set(composer, NodeConstants.SET_LOCALS, localMap);
            Integer compositeKeyHash2 = compositeKeyHash;
            CollectionHelpersKt.set(composer, NodeConstants.SET_HASH, compositeKeyHash2);
            CollectionHelpersKt.init(composer, NodeConstants.ON_INIT);
            CollectionHelpersKt.set(composer, NodeConstants.SET_MODIFIER, modifier);
            // A replace group wraps the loop, so the varying number of tiles stays inside one
            // group. The first end(false) after the loop closes it, and end(true) closes the row
            // node.
            composer.startReplaceGroup(1546452080);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object value = iterator.next();
                int nextIndex = index + 1;
                Provider2 onLongClickValue = null;
                // index turns negative only after wrapping past Integer.MAX_VALUE, and in that
                // case throwIndexOverflow is called.
                if (index < 0) {
                    CollectionHelpersKt.throwIndexOverflow();
                    throw null;
                }
                PossPortVisa item = (PossPortVisa) value;
                // The third item is only shown when largeSize is set.
                if (index != 2 || largeSize) {
                    // Each tile takes itemWidth, with paddingSymmetric applied using 4.0F and
                    // 0.0F.
                    ChainedModifier rowItemModifier = CoroutineUtils.paddingSymmetric(Spacing.width(itemWidth), 4.0F,
                            0.0F, 2);
                    // The click callback is remembered at this position and rebuilt only when
                    // onItemClick or the item differs from the last composition, or when the slot
                    // is empty. ItemCallback gets 1 here and 0 for the long-click variant.
                    boolean changedOnSelect = composer.changed(onItemClick) | composer.changed(item);
                    Object onSelectCallback = composer.rememberedValue();
                    EmptyValue empty = EmptyMarker.EMPTY;
                    if (changedOnSelect || onSelectCallback == empty) {
                        onSelectCallback = new ItemCallback(onItemClick, item, 1);
                        composer.updateRememberedValue(onSelectCallback);
                    }
                    Provider2 onSelect = (Provider2) onSelectCallback;
                    // The two branches open replace groups with different keys, so the remembered
                    // long-click callback lives only in the non-null branch. The single end(false)
                    // below closes whichever group was opened, and with no long-click function
                    // onLongClickValue stays null.
                    if (onItemLongClick == null) {
                        composer.startReplaceGroup(1881377798);
                    } else {
                        composer.startReplaceGroup(1881377799);
                        boolean changedInstance = composer.changed(onItemLongClick) | composer.changed(item);
                        Object onLongClickCallback = composer.rememberedValue();
                        if (changedInstance || onLongClickCallback == empty) {
                            onLongClickCallback = new ItemCallback(onItemLongClick, item, 0);
                            composer.updateRememberedValue(onLongClickCallback);
                        }
                        onLongClickValue = (Provider2) onLongClickCallback;
                    }
                    composer.end(false);
                    // The modifier is passed explicitly, so defaults is 0.
                    PhotoIdRegularSizeItem(item, rowItemModifier, onSelect, onLongClickValue, composer, 0, 0);
                }
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PhotoIdRegularSizeSection$lambda$1(List items, boolean largeSize,
            Function1 onItemClick, Function1 onItemLongClick, int changed, int defaults, Composer composer,
            int force) {
        PhotoIdRegularSizeSection(items, largeSize, onItemClick, onItemLongClick, composer,
                ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one passport-visa card: an icon, a title and details in a column centred both ways, on
     * a white rounded background 80.0F wide and 100.0F high. Its slots are item (compared with
     * changed rather than by instance), onClick and onLongClick; defaults bit 4 turns onLongClick
     * into null.
     */
    static final void PhotoIdPassportVisaItem(PossPortVisa item, Provider2 onClick, Provider2 onLongClick,
            Composer $composer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1197887806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int longClickDefault = defaults & 4;
        Provider2 onLongClickValue;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            onLongClickValue = onLongClick;
        } else if ((changed & 0x180) == 0) {
            onLongClickValue = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            onLongClickValue = onLongClick;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (longClickDefault != 0) {
                onLongClickValue = null;
            }
            EmptyModifier p = EmptyModifier.INSTANCE;
            ChainedModifier p0;
            // With a long-click callback, the modifier comes from PlatformHelper.longClickable
            // with both callbacks and nothing is remembered, so that replace group is empty.
            // Without one, a ClickCallback wrapping onClick is remembered and rebuilt only when
            // onClick's slot reads 32. The differing group keys keep the two cases from sharing
            // remembered slots.
            if (onLongClickValue != null) {
                composer.startReplaceGroup(-607439453);
                composer.end(false);
                p0 = PlatformHelper.longClickable(onLongClickValue, onClick);
            } else {
                composer.startReplaceGroup(-607332844);
                boolean isEq = (dirty & 0x70) == 32;
                Object invoker = composer.rememberedValue();
                if (isEq || invoker == EmptyMarker.EMPTY) {
                    invoker = new ClickCallback(8, onClick);
                    composer.updateRememberedValue(invoker);
                }
                p0 = PlatformHelper.clickable(p, false, null, (Provider2) invoker, 15);
                composer.end(false);
            }

            // Size and rounded white background come first, the click modifier is chained after
            // them, and paddingAll with 8.0F wraps the result.
            final ChainedModifier itemModifier = CoroutineUtils.paddingAll(
                    Backgrounds.background(
                            Spacing.height(Spacing.width(80.0F), 100.0F),
                            Color2.WHITE,
                            DpUnits.roundedCorner(8.0F)
                    ).then(p0),
                    8.0F
            );

            HorizontalBias contentAlignment = Alignment.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = ThemeDefaults.columnMeasurePolicy(Arrangements.CENTER,
                    contentAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier modifier = ModifierLayout.materialize(composer, itemModifier);
            NodeFactory valueFactory = NodeConstants.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, NodeConstants.SET_MEASURE_POLICY, columnMeasurePolicy);
            CollectionHelpersKt.set(composer, NodeConstants.SET_LOCALS, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            CollectionHelpersKt.set(composer, NodeConstants.SET_HASH, compositeKeyHashValue);
            CollectionHelpersKt.init(composer, NodeConstants.ON_INIT);
            CollectionHelpersKt.set(composer, NodeConstants.SET_MODIFIER, modifier);

            // When the painter lookup returns null, an empty replace group under its own key
            // stands in for the image, keeping the group structure aligned between the two cases.
            // A present icon is drawn 24.0F square with FIT scaling.
            Painter imageIcon = ImageResources.INSTANCE.getPainter(item.getImageResource(), composer, 48);
            if (imageIcon != null) {
                composer.startReplaceGroup(-622514657);
                ImageComposables.image(
                        imageIcon,
                        Spacing.squareSize(p, 24.0F),
                        null,
                        ContentScales.FIT,
                        0.0F,
                        null,
                        composer,
                        25016,
                        104
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-622304198);
                composer.end(false);
            }

            // The title is drawn at 11 sp with paddingSymmetric 0.0F and 4.0F. The details follow
            // at 10 sp in the same colour and TextStyleValue(3).
            String title = item.getTitle();
            long textColor = ObjectsUtil.color(1099058642944L);
            long textSize = ComposeUtils2.sp(11);
            TextComposables.text(
                    title,
                    CoroutineUtils.paddingSymmetric(p, 0.0F, 4.0F, 1),
                    textColor,
                    textSize,
                    null,
                    0L,
                    null,
                    new TextStyleValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    25008,
                    0,
                    261096
            );

            TextComposables.text(
                    item.getDetails(),
                    null,
                    ObjectsUtil.color(1099058642944L),
                    ComposeUtils2.sp(10),
                    null,
                    0L,
                    null,
                    new TextStyleValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24960,
                    0,
                    261098
            );

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ItemRestart gets 1 here and 0 in PhotoIdPersonSizeItem.
            endRestartGroup.updateBlock = new ItemRestart(item, onClick, onLongClickValue, changed, defaults, 1);
        }
    }

    /**
     * Runs the card's onClick and returns Unit, so this method can stand as a function value.
     */
    private static final Unit PhotoIdPassportVisaItem$lambda$0$0(Provider2 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit PhotoIdPassportVisaItem$lambda$2(PossPortVisa item, Provider2 onClick,
            Provider2 onLongClick, int changed, int defaults, Composer composer, int force) {
        PhotoIdPassportVisaItem(item, onClick, onLongClick, composer, ComposeUtils2.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Registers every passport-visa item as a single interval of the row's item provider. The
     * interval size is the list size, and content types come from the $3 wrapper around the
     * null-returning $1. Each index gets the $4 content wrapped in a ComposableLambda. An empty
     * list adds an interval of size 0.
     */
    private static final Unit PhotoIdPassportVisaSection$lambda$0$0(List items, Function1 onItemClick,
            Function1 onItemLongClick, PhotoScope scope) {
        PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$1 nullContentType =
                PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$1.INSTANCE;
        int size = items.size();
        PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$3 contentTypes =
                new PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$3(nullContentType,
                        items);
        PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$4 itemContent =
                new PhotoIdScreenKt$PhotoIdPassportVisaSection$lambda$0$0$$inlined$items$default$4(items,
                        onItemClick, onItemLongClick);
        ComposableLambda composableLambda = new ComposableLambda(802480018, true, itemContent);
        ((LazyLayoutHolder) scope).itemProvider.addInterval(size, new TypeKeyPair(contentTypes, composableLambda));
        return Unit.INSTANCE;
    }

    /**
     * Does the same registration for the person-size grid, but the interval is a LazyItemSet built
     * with null, LazyLayoutHost.DEFAULTS, the $4 content-type wrapper and the $5 content in a
     * ComposableLambda.
     */
    private static final Unit PhotoIdPersonSizeSection$lambda$0$0(List items, Function1 onItemClick,
            Function1 onItemLongClick, ScreenContext scope) {
        PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$1 nullContentType =
                PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$1.INSTANCE;
        int size = items.size();
        PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$4 contentTypes =
                new PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$4(nullContentType,
                        items);
        PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$5 itemContent =
                new PhotoIdScreenKt$PhotoIdPersonSizeSection$lambda$0$0$$inlined$items$default$5(items, onItemClick,
                        onItemLongClick);
        ComposableLambda composableLambda = new ComposableLambda(-1117249557, true, itemContent);
        ((LazyLayoutHost) scope).itemProvider.addInterval(size,
                new LazyItemSet(null, LazyLayoutHost.DEFAULTS, contentTypes, composableLambda));
        return Unit.INSTANCE;
    }

    /**
     * Single-line section heading: full width, 48.0F high, 20.0F as the first padding value and 16
     * sp text. defaults bit 2 marks the modifier as omitted, which becomes EmptyModifier.
     */
    private static final void PhotoIdSectionTitle(String title, ChainedModifier modifier, Composer $composer,
            int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-103772194);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ChainedModifier titleModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            titleModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            titleModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            titleModifier = modifier;
        }

        // 0x13 keeps force plus the low bits of both slots, and 18 = 2 + 16 means title and
        // modifier are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                titleModifier = EmptyModifier.INSTANCE;
            }
            long textColor = ObjectsUtil.color(1099062064180L);
            long textSize = ComposeUtils2.sp(16);

            // Here dirty & 0xe forwards the title's own slot, because title is also text's first
            // argument.
            TextComposables.text(
                title,
                CoroutineUtils.paddingSidesDefault(
                    Spacing.height(
                        Spacing.fillMaxWidth(titleModifier, 1.0F),
                        48.0F
                    ),
                    20.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    14
                ),
                textColor,
                textSize,
                null,
                0L,
                null,
                new TextStyleValue(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                dirty & 0xe | 0x6180,
                0,
                261096
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TitleRestart receives the resolved modifier together with the original defaults, so
            // bit 2 still marks the modifier as omitted on the next run.
            endRestartGroup.updateBlock = new TitleRestart(title, titleModifier, changed, defaults);
        }
    }

    private static final Unit PhotoIdSectionTitle$lambda$0(String title, ChainedModifier modifier, int changed,
            int defaults, Composer composer, int force) {
        PhotoIdSectionTitle(title, modifier, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Vertical lazy grid of person-size items built with GridCells(4) at full width, with
     * paddingSides 20.0F, 48.0F, 20.0F, 10.0F and spacing of 4.0F in both directions. Change
     * tracking matches PhotoIdPassportVisaSection, and SectionContent here uses variant 0.
     */
    private static final void PhotoIdPersonSizeSection(List<PossPortVisa> items, Function1 onItemClick,
            Function1 onItemLongClick, Composer $composer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1769917138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        int longClickDefault = defaults & 4;
        Function1 onItemLongClickValue;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            onItemLongClickValue = onItemLongClick;
        } else if ((changed & 0x180) == 0) {
            onItemLongClickValue = onItemLongClick;
            dirty |= composer.changedInstance(onItemLongClick) ? 256 : 128;
        } else {
            onItemLongClickValue = onItemLongClick;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (longClickDefault != 0) {
                onItemLongClickValue = null;
            }
            GridCells gridCells = new GridCells(4);
            ChainedModifier gridModifier = CoroutineUtils.paddingSides(
                Spacing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                20.0F,
                48.0F,
                20.0F,
                10.0F
            );

            ShapeConfig horizontalSpacing = new ShapeConfig(4.0F, true, new SpacedAlignment(1));
            ShapeConfig verticalSpacing = new ShapeConfig(4.0F, true, new SpacedAlignment(1));

            // The content is rebuilt when onItemClick's slot reads 32, when items is a new
            // instance, or when the long-click slot reads 256. An omitted long click holds 0x180
            // and never triggers a rebuild.
            boolean itemsChanged = (dirty & 0x70) == 32 | composer.changedInstance(items)
                    | (dirty & 0x380) == 256;
            Object value = composer.rememberedValue();
            if (itemsChanged || value == EmptyMarker.EMPTY) {
                value = new SectionContent(items, onItemClick, onItemLongClickValue, 0);
                composer.updateRememberedValue(value);
            }

            LazyGrids.lazyVerticalGrid(
                gridCells,
                gridModifier,
                null,
                null,
                verticalSpacing,
                horizontalSpacing,
                null,
                false,
                null,
                (Function1) value,
                composer,
                1769520,
                924
            );

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SectionRestart(items, onItemClick, onItemLongClickValue, changed,
                    defaults, 0);
        }
    }

    private static final Unit PhotoIdPersonSizeSection$lambda$1(List items, Function1 onItemClick,
            Function1 onItemLongClick, int changed, int defaults, Composer composer, int force) {
        PhotoIdPersonSizeSection(items, onItemClick, onItemLongClick, composer,
                ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * One grid cell: a full-width clickable column, top-aligned and centred horizontally, with an
     * icon 40.0F by 38.0F, a 12 sp title and a 10 sp details line. Change slots and the choice of
     * click modifier match PhotoIdPassportVisaItem, with ClickCallback flag 7.
     */
    static final void PhotoIdPersonSizeItem(PossPortVisa item, Provider2 onClick, Provider2 onLongClick,
            Composer $composer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1614210213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int longClickDefault = defaults & 4;
        Provider2 onLongClickValue;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            onLongClickValue = onLongClick;
        } else if ((changed & 0x180) == 0) {
            onLongClickValue = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            onLongClickValue = onLongClick;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (longClickDefault != 0) {
                onLongClickValue = null;
            }
            EmptyModifier p = EmptyModifier.INSTANCE;
            ChainedModifier p0;
            if (onLongClickValue != null) {
                composer.startReplaceGroup(1812550310);
                composer.end(false);
                p0 = PlatformHelper.longClickable(onLongClickValue, onClick);
            } else {
                composer.startReplaceGroup(1812656919);
                boolean isEq = (dirty & 0x70) == 32;
                Object invoker = composer.rememberedValue();
                if (isEq || invoker == EmptyMarker.EMPTY) {
                    invoker = new ClickCallback(7, onClick);
                    composer.updateRememberedValue(invoker);
                }
                p0 = PlatformHelper.clickable(p, false, null, (Provider2) invoker, 15);
                composer.end(false);
            }

            final ChainedModifier itemModifier = Spacing.fillMaxWidth(p, 1.0F).then(p0);

            HorizontalBias contentAlignment = Alignment.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = ThemeDefaults.columnMeasurePolicy(Arrangements.TOP,
                    contentAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainedModifier columnModifier = ModifierLayout.materialize(composer, itemModifier);
            NodeFactory valueFactory = NodeConstants.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, NodeConstants.SET_MEASURE_POLICY, columnMeasurePolicy);
            CollectionHelpersKt.set(composer, NodeConstants.SET_LOCALS, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            CollectionHelpersKt.set(composer, NodeConstants.SET_HASH, compositeKeyHashValue);
            CollectionHelpersKt.init(composer, NodeConstants.ON_INIT);
            CollectionHelpersKt.set(composer, NodeConstants.SET_MODIFIER, columnModifier);

            // A null painter emits an empty replace group under its own key instead of the image.
            Painter imageIcon = ImageResources.INSTANCE.getPainter(item.getImageResource(), composer, 48);
            if (imageIcon != null) {
                composer.startReplaceGroup(181164347);
                ImageComposables.image(
                        imageIcon,
                        Spacing.size(p, 40.0F, 38.0F),
                        null,
                        ContentScales.FIT,
                        0.0F,
                        null,
                        composer,
                        25016,
                        104
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(181381533);
                composer.end(false);
            }

            String title = item.getTitle();
            long textColor = ObjectsUtil.color(1099058642944L);
            long textSize = ComposeUtils2.sp(12);
            // The title is padded by paddingSidesDefault with 8.0F as its second value. The
            // details line uses 2.0F in the same position and a different colour.
            ChainedModifier textModifier = CoroutineUtils.paddingSidesDefault(p, 0.0F, 8.0F, 0.0F, 0.0F, 13);

            TextComposables.text(
                    title, textModifier, textColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120
            );

            String details = item.getDetails();
            long detailTextColor = ObjectsUtil.color(1099062064180L);
            long detailTextSize = ComposeUtils2.sp(10);
            ChainedModifier detailTextModifier = CoroutineUtils.paddingSidesDefault(p, 0.0F, 2.0F, 0.0F, 0.0F, 13);

            TextComposables.text(
                    details, detailTextModifier, detailTextColor, detailTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120
            );

            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ItemRestart(item, onClick, onLongClickValue, changed, defaults, 0);
        }
    }

    private static final Unit PhotoIdPersonSizeItem$lambda$0$0(Provider2 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit PhotoIdPersonSizeItem$lambda$2(PossPortVisa item, Provider2 onClick,
            Provider2 onLongClick, int changed, int defaults, Composer composer, int force) {
        PhotoIdPersonSizeItem(item, onClick, onLongClick, composer, ComposeUtils2.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * One regular-size tile: a centred box whose image is cropped to fill it, with the title in
     * white 19 sp on top. Its slots are item, modifier (bits 4-6, defaults bit 2), onClick (bits
     * 7-9) and onLongClick (bits 10-12, defaults bit 8).
     */
    private static final void PhotoIdRegularSizeItem(PossPortVisa item, ChainedModifier modifier, Provider2 onClick,
            Provider2 onLongClick, Composer $composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1558472069);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        ChainedModifier finalModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            finalModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            finalModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            finalModifier = modifier;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        int longClickDefault = defaults & 8;
        Provider2 onLongClickValue;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
            onLongClickValue = onLongClick;
        } else if ((changed & 0xc00) == 0) {
            onLongClickValue = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        } else {
            onLongClickValue = onLongClick;
        }

        // 1170 = 2 + 16 + 128 + 1024, so every slot unchanged with force clear allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ChainedModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                finalModifier = empty;
            }
            if (longClickDefault != 0) {
                onLongClickValue = null;
            }

            // The painter is requested before the click modifier is chosen, and a null painter
            // leaves only the title inside the box.
            Painter imageIcon = ImageResources.INSTANCE.getPainter(item.getImageResource(), composer, 48);

            ChainedModifier clickModifier;
            if (onLongClickValue != null) {
                composer.startReplaceGroup(-154770500);
                composer.end(false);
                clickModifier = PlatformHelper.longClickable(onLongClickValue, onClick);
            } else {
                composer.startReplaceGroup(-154663891);
                // The ClickCallback (flag 9) is rebuilt when onClick's slot in bits 7-9 reads 256,
                // the changed pattern, or when nothing is remembered yet.
                boolean changedOnClick = (dirty & 0x380) == 256;
                Object invoker = composer.rememberedValue();
                if (changedOnClick || invoker == EmptyMarker.EMPTY) {
                    invoker = new ClickCallback(9, onClick);
                    composer.updateRememberedValue(invoker);
                }
                clickModifier = PlatformHelper.clickable(empty, false, null, (Provider2) invoker, 15);
                composer.end(false);
            }

            FillModifier fill = Spacing.FILL_MAX_SIZE;
            // The chain applies the caller's modifier first, then fill-max-size, then the click
            // modifier.
            ChainedModifier rowModifier = finalModifier.then(fill).then(clickModifier);
            AlignmentHolder boxMeasurePolicy = ComposeUtils3.boxMeasurePolicy(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            ChainedModifier compositedModifier = ModifierLayout.materialize(composer, rowModifier);
            NodeFactory valueFactory = NodeConstants.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, NodeConstants.SET_MEASURE_POLICY, boxMeasurePolicy);
            CollectionHelpersKt.set(composer, NodeConstants.SET_LOCALS, compositionContext);
            Integer compositeKeyHashValue = compositeKeyHash;
            CollectionHelpersKt.set(composer, NodeConstants.SET_HASH, compositeKeyHashValue);
            CollectionHelpersKt.init(composer, NodeConstants.ON_INIT);
            CollectionHelpersKt.set(composer, NodeConstants.SET_MODIFIER, compositedModifier);

            if (imageIcon != null) {
                composer.startReplaceGroup(-1200983323);
                ImageComposables.image(
                        imageIcon,
                        fill,
                        null,
                        ContentScales.CROP,
                        0.0F,
                        null,
                        composer,
                        25016,
                        104
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1200769981);
                composer.end(false);
            }

            String title = item.getTitle();
            long textColor = Color2.WHITE;
            long textSize = ComposeUtils2.sp(19);

            // The title spans the full width, with 24.0F as the second padding value.
            TextComposables.text(
                    title,
                    CoroutineUtils.paddingSidesDefault(Spacing.fillMaxWidth(empty, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13),
                    textColor,
                    textSize,
                    null,
                    0L,
                    null,
                    new TextStyleValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    25008,
                    0,
                    261096
            );

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies let the lambda capture the resolved modifier and long-click callback.
            // It re-enters through restartRegularSizeItem with the original changed and defaults.
            ChainedModifier restartModifier = finalModifier;
            Provider2 restartOnLongClick = onLongClickValue;
            endRestartGroup.updateBlock = (restartComposer, restartChanged) -> restartRegularSizeItem(item,
                    restartModifier, onClick, restartOnLongClick, changed, defaults, (Composer) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * Runs the tile's onClick and returns Unit, so this method can stand as a function value.
     */
    private static final Unit PhotoIdRegularSizeItem$lambda$0$0(Provider2 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit PhotoIdRegularSizeItem$lambda$2(PossPortVisa item, ChainedModifier modifier,
            Provider2 onClick, Provider2 onLongClick, int changed, int defaults, Composer composer, int force) {
        PhotoIdRegularSizeItem(item, modifier, onClick, onLongClick, composer,
                ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Passes the tapped item to the given function, which PhotoIdScreen supplies as every
     * section's onItemClick.
     */
    private static final Unit PhotoIdRegularSizeSection$lambda$0$0$0$0$0(Function1 onPhotoIdNormalSelected, PossPortVisa item) {
        onPhotoIdNormalSelected.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Passes the long-pressed item to the given function, which PhotoIdScreen supplies from
     * onPassportVisaGridSelected as every section's long-click callback.
     */
    private static final Unit PhotoIdRegularSizeSection$lambda$0$0$0$1$0$0(Function1 onPassportVisaGridSelected, PossPortVisa item) {
        onPassportVisaGridSelected.invoke(item);
        return Unit.INSTANCE;
    }
}
