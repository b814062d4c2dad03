/*
 * Builds a printer home screen with a composer. HomeScreen rejects null arguments and records
 * which ones changed in a dirty bit mask. Unless the composer lets it skip, it derives the model
 * name, resolution text, header image and version label, then hands them to homeContent through a
 * Surface content lambda. HomeScreen$lambda$1 reads the box constraints and builds nested nodes: a
 * header with an image, a rounded panel, a back icon and title texts, then a bottom area with four
 * FunctionButton_jIwJxvA tiles in two rows, two link texts and a version line. Each startNode is
 * closed by a matching endGroup(true), so these calls must stay paired and in order.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.platform.ImageResource;
import com.ixmevan.colour.printer.platform.ImageResources;
import com.ixmevan.colour.printer.platform.PlatformUtils;
import com.ixmevan.colour.printer.platform.PrinterModel;
import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;

import unnamed.ComposerImpl;
import unnamed.PersistentMap;
import unnamed.ScreenCallbackInvoker;
import unnamed.CollectionHelpersKt;
import unnamed.Spacing;
import unnamed.ResourceSupplier;
import unnamed.EmptyArgs;
import unnamed.ObjectsUtil;
import unnamed.CoroutineUtils;
import unnamed.Constraints;
import unnamed.DensityScope;
import unnamed.ModifierFactory;
import unnamed.ListCallbackBase;
import unnamed.Density;
import unnamed.FillModifier;
import unnamed.Preconditions;
import unnamed.TriFunction;
import unnamed.DataSourceExtension;
import unnamed.ShapeSize;
import unnamed.BoxWithConstraintsScopeImpl;
import unnamed.StringHelpers;
import unnamed.AnimationFactory;
import unnamed.ShapeDefaults;
import unnamed.FontWeight;
import unnamed.PrinterScreenLambda;
import unnamed.ComposeUtils2;
import unnamed.ValueFactory;
import unnamed.FunctionButtonUpdater;
import unnamed.PlatformHelper;
import unnamed.NodeSetters;
import unnamed.ComposeNodes;
import unnamed.PointerEvent;
import unnamed.NoArgFunction;
import unnamed.PainterKind;
import unnamed.LayoutFactory;
import unnamed.SetterKey;
import unnamed.ModifierApplier;
import unnamed.ThemeDefaults;
import unnamed.EmptyFlow;
import unnamed.MeasurePolicy;
import unnamed.RememberedValue;
import unnamed.AlignmentPolicy;
import unnamed.ChainedModifier;
import unnamed.Alignment;
import unnamed.KeyboardCapitalization;
import unnamed.BorderStroke;
import unnamed.HorizontalBias;
import unnamed.WeightModifier;
import unnamed.ColorFilterHolder;
import unnamed.TextBuilders;
import unnamed.UnitValue;
import unnamed.VerticalBias;
import unnamed.TextFunctions;
import unnamed.Brush;
import unnamed.EmptyMarker;
import unnamed.BaseCodec;
import unnamed.PainterResource;
import unnamed.TextIndentValue;
import unnamed.CallContext;
import unnamed.Arrangement;
import unnamed.ComparisonUtils;
import unnamed.CornerRadius;
import unnamed.ComposeUtils3;
import unnamed.ResourceConstants;

/**
 * Holds only static members. The public methods near the end forward with identical arguments to
 * the private bodies, lambdas and restart entries above them.
 */
public final class HomeScreenKt {

    /**
     * Draws one tile: a centred box sized from screenHeightDp and weighted 1.0F, holding the icon
     * when getPainter returns one and the bold title over a brush background. Each parameter owns
     * two bits of changed. When the caller left a slot at zero, the composer is asked and sets the
     * slot's high bit (changed) or low bit (same): iconResource gives 4 or 2, and titleResource
     * gives 32 or 16. Enum arguments are compared by ordinal. Defaults bit 0x10 drops modifier and
     * bit 0x20 drops the long-click action.
     */
    private static final void FunctionButton_jIwJxvA(ImageResource iconResource, StringResource titleResource, NoArgFunction function,
            float screenHeightDp, ChainedModifier modifier, NoArgFunction function2, CallContext composer, int changed, int defaults) {
        ComposerImpl composerImpl0 = (ComposerImpl)composer;
        composerImpl0.startGroup(175437587);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl0.changedInt(iconResource.ordinal()) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composerImpl0.changedInt(titleResource.ordinal()) ? 32 : 16;
        }
        if((changed & 0x180) == 0) {
            dirty |= composerImpl0.changedAny(function) ? 256 : 128;
        }
        if((changed & 0xC00) == 0) {
            dirty |= composerImpl0.changedFloat(screenHeightDp) ? 2048 : 1024;
        }
        // A defaulted modifier is marked static (0x6000) without asking the composer, because its
        // value is replaced inside the body anyway.
        int modifierDefault = defaults & 0x10;
        ChainedModifier buttonModifier;
        if(modifierDefault != 0) {
            dirty |= 0x6000;
            buttonModifier = modifier;
        }
        else if((changed & 0x6000) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl0.changed(modifier) ? 16384 : 8192;
        }
        else {
            buttonModifier = modifier;
        }
        // Same pattern as the modifier slot, using 0x20 in defaults and the 0x30000 slot in dirty.
        int longClickDefault = defaults & 0x20;
        NoArgFunction longClick;
        if(longClickDefault != 0) {
            dirty |= 0x30000;
            longClick = function2;
        }
        else if((0x30000 & changed) == 0) {
            longClick = function2;
            dirty |= composerImpl0.changedAny(function2) ? 131072 : 65536;
        }
        else {
            longClick = function2;
        }
        // The mask 0x12493 keeps bit 0 and the low bit of every slot. The masked value equals
        // 74898 only when each slot reported same or static and bit 0 is clear, and only then is
        // shouldExecute told the body may be skipped. Example: a changed title sets 32 and leaves
        // 16 clear, so the test is true.
        if(composerImpl0.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyFlow companion = EmptyFlow.INSTANCE;
            // Defaults are resolved only here, after the skip decision. The modifier becomes
            // EmptyFlow.INSTANCE, and the long-click action becomes null, which selects plain
            // clickable below.
            if(modifierDefault != 0) {
                buttonModifier = companion;
            }
            if(longClickDefault != 0) {
                longClick = null;
            }
            // dirty & 0xE forwards the bits of the icon's slot to getPainter, with 0x30 added.
            PainterResource rheoPainterResource0 = ImageResources.INSTANCE.getPainter(iconResource, composerImpl0, dirty & 0xE | 0x30);
            // With a long-click action, both callbacks go to combinedClickable. Otherwise
            // clickable is built on EmptyFlow.INSTANCE with function as the click. Either way the
            // click modifier is appended last with then, after the sizing and weight.
            ChainedModifier clickModifier = longClick != null ? ListCallbackBase.combinedClickable(longClick, function) : ListCallbackBase.clickable(companion, false, null, function, 15);
            // The value given to paddingVertical is 31.2% of screenHeightDp, e.g. 0.312 × 800 =
            // 249.6 for 800 dp. Every tile gets weight 1.0F, and each row holds two tiles
            // separated by a 30 dp spacer.
            ChainedModifier fillConstraint0 = PainterKind.weight(Spacing.paddingVertical(buttonModifier, 0.312F * screenHeightDp), 1.0F).then(clickModifier);
            AlignmentPolicy measurePolicy = ComposeUtils3.getOrCreateRegistry(Alignment.CENTER, false);
            // The composite key hash and the current composition locals are read before startNode.
            // They are applied through the setters once the node exists.
            int hash = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap0 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier fillConstraint1 = ModifierApplier.materialize(composerImpl0, fillConstraint0);
            ComposeNodes.INSTANCE.getClass();
            ValueFactory constructor = NodeSetters.CONSTRUCTOR;
            // createNode runs only while the composer is inserting; otherwise useNode reuses the
            // existing node. The setters below then update it in a fixed order: measure policy,
            // locals, hash, init, modifier.
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            CollectionHelpersKt.setValue(composerImpl0, NodeSetters.SET_COMPOSITION_LOCALS, persistentMap0);
            Integer hash0 = hash;
            CollectionHelpersKt.setValue(composerImpl0, NodeSetters.SET_HASH, hash0);
            CollectionHelpersKt.initNode(composerImpl0, NodeSetters.INIT_NODE);
            CollectionHelpersKt.setValue(composerImpl0, NodeSetters.SET_MODIFIER, fillConstraint1);
            // Both branches open and close an inner group with its own key, so the group structure
            // stays balanced whether or not a painter came back. A null painter leaves the tile
            // with only its title.
            if(rheoPainterResource0 != null) {
                composerImpl0.startInnerGroup(-1955077495);
                Preconditions.Image(rheoPainterResource0, Spacing.fillBoth, null, null, 0.0F, null, composerImpl0, 440, 120);
                composerImpl0.endGroup(false);
            }
            else {
                composerImpl0.startInnerGroup(-1954912203);
                composerImpl0.endGroup(false);
            }
            // The title text is resolved from the enum each time the body runs. It is drawn at 18
            // sp bold in TEXT_COLOR, padded 9 on all sides over PRIMARY_BRUSH.
            String title = StringResource_androidKt.getStringResource(titleResource);
            long fontSize = ComposeUtils2.sp(18);
            FontWeight rheoFontWeight0 = FontWeight.Bold;
            long textColor = ResourceConstants.TEXT_COLOR;
            Brush brush0 = Alignment.PRIMARY_BRUSH;
            TextFunctions.Text(title, CoroutineUtils.paddingAll(ModifierFactory.INSTANCE.background(companion, brush0), 9.0F), textColor, fontSize, rheoFontWeight0, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl0, 1597824, 0, 262056);
            // Closes the box node opened by startNode above.
            composerImpl0.endGroup(true);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no updater is stored. Otherwise the updater
        // keeps the current buttonModifier and longClick plus the original changed and defaults,
        // so a restart resolves the defaults again.
        PointerEvent recomposeScope = composerImpl0.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.updater = new FunctionButtonUpdater(iconResource, titleResource, function, screenHeightDp, buttonModifier, longClick, changed, defaults);
        }
    }

    /**
     * Restart entry: re-invokes FunctionButton_jIwJxvA with changed | 1 passed through
     * updateChangedFlags, so bit 0 is set. The force argument is not read.
     */
    private static final UnitValue FunctionButton_jIwJxvA$lambda$1(ImageResource iconResource, StringResource titleResource, NoArgFunction function,
            float screenHeightDp, ChainedModifier modifier, NoArgFunction function2, int changed, int defaults, CallContext composer, int force) {
        FunctionButton_jIwJxvA(iconResource, titleResource, function, screenHeightDp, modifier, function2, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Top-level home screen. Model uses bits 0x6 and is compared by ordinal. The actions follow in
     * two-bit slots, from 0x180 for onBackAction up to 0x30000000 for onFirmwareAction. Defaults
     * bit 0x10 replaces onAlbumLongPressAction with a remembered ResourceSupplier(24). The texts
     * and image are computed in the body and captured by the content lambda, so they are rebuilt
     * only when this body runs.
     */
    public static final void HomeScreen(PrinterModel model, boolean enabled, NoArgFunction onBackAction, NoArgFunction onAlbumAction,
            NoArgFunction onAlbumLongPressAction, NoArgFunction onBorderAction, NoArgFunction onCameraGalleryAction, NoArgFunction onPhotoIdAction,
            NoArgFunction onPrivacyAction, NoArgFunction onFirmwareAction, CallContext composer, int changed, int defaults) {
        // Each getClass call throws NullPointerException for a null argument before any group is
        // opened. onAlbumLongPressAction is left out because it can be defaulted (defaults bit 0x10), and
        // enabled is a primitive.
        model.getClass();
        onBackAction.getClass();
        onAlbumAction.getClass();
        onBorderAction.getClass();
        onCameraGalleryAction.getClass();
        onPhotoIdAction.getClass();
        onPrivacyAction.getClass();
        onFirmwareAction.getClass();
        // Dirty starts from changed for the model slot. Later slots are OR-ed in only when the
        // caller left their bits at zero.
        ComposerImpl composerImpl0 = (ComposerImpl)composer;
        composerImpl0.startGroup(-885088850);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl0.changedInt(model.ordinal()) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x180) == 0) {
            dirty |= composerImpl0.changedAny(onBackAction) ? 256 : 128;
        }
        if((changed & 0xC00) == 0) {
            dirty |= composerImpl0.changedAny(onAlbumAction) ? 2048 : 1024;
        }
        // onAlbumLongPressAction follows the optional-slot pattern: when defaulted it is marked
        // static (0x6000) and never compared.
        int thirdActionDefault = defaults & 0x10;
        NoArgFunction thirdAction;
        if(thirdActionDefault != 0) {
            dirty |= 0x6000;
            thirdAction = onAlbumLongPressAction;
        }
        else if((changed & 0x6000) == 0) {
            thirdAction = onAlbumLongPressAction;
            dirty |= composerImpl0.changedAny(onAlbumLongPressAction) ? 16384 : 8192;
        }
        else {
            thirdAction = onAlbumLongPressAction;
        }
        // onBorderAction through onFirmwareAction fill the 0x30000 to 0x30000000 slots with the
        // same ask-only-if-zero rule.
        if((0x30000 & changed) == 0) {
            dirty |= composerImpl0.changedAny(onBorderAction) ? 131072 : 65536;
        }
        if((0x180000 & changed) == 0) {
            dirty |= composerImpl0.changedAny(onCameraGalleryAction) ? 1048576 : 524288;
        }
        if((0xC00000 & changed) == 0) {
            dirty |= composerImpl0.changedAny(onPhotoIdAction) ? 8388608 : 4194304;
        }
        if((0x6000000 & changed) == 0) {
            dirty |= composerImpl0.changedAny(onPrivacyAction) ? 67108864 : 33554432;
        }
        if((0x30000000 & changed) == 0) {
            dirty |= composerImpl0.changedAny(onFirmwareAction) ? 536870912 : 268435456;
        }
        // The mask 0x12492483 holds bit 0 and the low bit of each checked slot. Equality with
        // 306783362 means all of those slots reported same or static and no forced run was asked,
        // and only then may shouldExecute skip the body.
        if(composerImpl0.shouldExecute(dirty & 1, (0x12492483 & dirty) != 306783362)) {
            // The default long-press action is created the first time the remembered slot reads
            // EMPTY. The same instance is reused on every later pass.
            if(thirdActionDefault != 0) {
                Object remembered = composerImpl0.rememberedValue();
                if(remembered == EmptyMarker.EMPTY) {
                    remembered = new ResourceSupplier(24);
                    composerImpl0.updateRememberedValue(remembered);
                }
                thirdAction = (NoArgFunction)remembered;
            }
            // Values derived from model on each run. For X2, for example, this gives "X2",
            // GuideX1, and the resolution text with 300 replaced by 600.
            String cameraModelName = getCameraModelName(model);
            ImageResource topImageResource = getTopImageResource(model);
            String dpiText = getDpiText(model);
            String versionText = StringResource_androidKt.getStringResource(StringResource.Version) + "\uff1a"
                    + PlatformUtils.INSTANCE.getAppVersionName();
            // lambdas need an effectively final copy
            NoArgFunction capturedThirdAction = thirdAction;
            // The Surface gets a full-size background in 0xFFDDDDDD with PainterKind.RECTANGLE,
            // plus a composable lambda keyed 1121392792. The lambda forwards the captured values,
            // its scope, the composer and the changed flags to homeContent.
            AnimationFactory.Surface(CollectionHelpersKt.asState(ComparisonUtils.background(Spacing.fillBoth, ObjectsUtil.colorOf(0xFFDDDDDDL), PainterKind.RECTANGLE)), null,
                    KeyboardCapitalization.composableLambda(1121392792,
                    (TriFunction) (arg3, arg4, arg5) -> homeContent(topImageResource, onBackAction, cameraModelName, dpiText, versionText,
                    onAlbumAction, capturedThirdAction, onBorderAction, onCameraGalleryAction, onPhotoIdAction, onPrivacyAction, onFirmwareAction,
                    (DataSourceExtension)arg3, (CallContext)arg4, (Integer)arg5), composerImpl0), composerImpl0, 3072, 6);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        // Whatever thirdAction holds here, defaults is stored unchanged, so a restart with bit
        // 0x10 set takes the action from the remembered slot again.
        PointerEvent recomposeScope = composerImpl0.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.updater = new PrinterScreenLambda(model, enabled, onBackAction, onAlbumAction, thirdAction, onBorderAction, onCameraGalleryAction, onPhotoIdAction, onPrivacyAction, onFirmwareAction, changed, defaults);
        }
    }

    /**
     * Does nothing but return UnitValue.INSTANCE; emptyAction exposes it.
     */
    private static final UnitValue HomeScreen$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    /**
     * Surface content that builds the whole layout. The scope must be a
     * BoxWithConstraintsScopeImpl, because it is cast to read density and constraints.
     * shouldExecute may skip only when (changed & 0x13) == 18, meaning bits 2 and 16 are set and
     * bit 0 is clear.
     */
    private static final UnitValue HomeScreen$lambda$1(ImageResource topImageResource, NoArgFunction onBackAction, String cameraModelName,
            String dpiText, String versionText, NoArgFunction onAlbumAction, NoArgFunction onAlbumLongPressAction, NoArgFunction onBorderAction,
            NoArgFunction onCameraGalleryAction, NoArgFunction onPhotoIdAction, NoArgFunction onPrivacyAction, NoArgFunction onFirmwareAction,
            DataSourceExtension boxScope, CallContext composer, int changed) {
        boxScope.getClass();
        // When the caller did not report on boxScope, the composer compares it and sets 4
        // (changed) or 2 (same).
        if((changed & 6) == 0) {
            changed |= ((ComposerImpl)composer).changed(boxScope) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl0 = (ComposerImpl)composer;
        if(composerImpl0.shouldExecute(forceFlag, notSkippable)) {
            BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl)boxScope;
            DensityScope density = constraintsScope.density;
            long constraints = constraintsScope.constraints;
            // heightDp is the bounded max height converted by the scope's density, or +Infinity
            // when the height is unbounded, and then halfHeight is infinite too. maxHeightDp comes
            // from getMaxHeight and is what the panel and the tiles use.
            float heightDp = Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
            float maxHeightDp = constraintsScope.getMaxHeight();
            FillModifier fillMax = Spacing.fillBoth;
            Arrangement columnArrangement = BaseCodec.HORIZONTAL_ARRANGEMENT;
            HorizontalBias centerHorizontal = Alignment.CENTER_HORIZONTAL;
            // Outer column over the full size, using HORIZONTAL_ARRANGEMENT and centred
            // horizontally. It holds the header box and then the bottom box, and the last of the
            // three closing endGroup(true) calls ends it.
            RememberedValue columnPolicy = ThemeDefaults.rememberValue(columnArrangement, centerHorizontal, composerImpl0, 0);
            int hash = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap0 = composerImpl0.currentCompositionLocalScope();
            // Each modifier is materialized against the composer before its node opens, as in
            // FunctionButton_jIwJxvA.
            ChainedModifier materialized0 = ModifierApplier.materialize(composerImpl0, fillMax);
            ComposeNodes.INSTANCE.getClass();
            ValueFactory constructor = NodeSetters.CONSTRUCTOR;
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            EmptyArgs setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, columnPolicy);
            EmptyArgs setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap0);
            Integer hash0 = hash;
            EmptyArgs setHash = NodeSetters.SET_HASH;
            CollectionHelpersKt.setValue(composerImpl0, setHash, hash0);
            SetterKey initNode = NodeSetters.INIT_NODE;
            CollectionHelpersKt.initNode(composerImpl0, initNode);
            EmptyArgs setModifier = NodeSetters.SET_MODIFIER;
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized0);
            EmptyFlow companion = EmptyFlow.INSTANCE;
            ChainedModifier fullWidth = Spacing.fillWidth(companion, 1.0F);
            // The header and the bottom box each get half of heightDp, e.g. 400 for an 800 dp
            // height.
            float halfHeight = heightDp * 0.5F;
            ChainedModifier topModifier = Spacing.paddingVertical(fullWidth, halfHeight);
            Brush center = Alignment.CENTER;
            AlignmentPolicy topPolicy = ComposeUtils3.getOrCreateRegistry(center, false);
            int hash1 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap1 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized1 = ModifierApplier.materialize(composerImpl0, topModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, topPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap1);
            // configure receives hash1 with setHash and initNode, the same keys the outer node
            // applies through separate setValue and initNode calls. Like those calls, it runs
            // between the locals setter and the modifier setter.
            TextBuilders.configure(hash1, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized1);
            ImageResources resources = ImageResources.INSTANCE;
            // The header image follows the model through topImageResource. When getPainter returns
            // null, the header keeps its panel, back icon and texts without the image.
            PainterResource topPainter = resources.getPainter(topImageResource, composerImpl0, 48);
            if(topPainter != null) {
                composerImpl0.startInnerGroup(1077134349);
                // The image is given the full-size modifier of the header and
                // ColorFilterHolder.NONE.
                Preconditions.Image(topPainter, fillMax, null, ColorFilterHolder.NONE, 0.0F, null, composerImpl0, 25016, 104);
                composerImpl0.endGroup(false);
            }
            else {
                composerImpl0.startInnerGroup(1077404390);
                composerImpl0.endGroup(false);
            }
            // Panel height is 37% of maxHeightDp minus 102, e.g. 0.37 × 800 − 102 = 194. Below
            // about 275.7 dp (102 / 0.37) the result is negative, and it is passed on unchanged.
            float panelHeight = 0.37F * maxHeightDp - 102.0F;
            ChainedModifier panelModifier = Spacing.paddingVertical(Spacing.fillWidth(companion, 1.0F), panelHeight);
            long panelColor = ObjectsUtil.colorOf(0xFFF7F7F7L);
            ShapeSize defaultShape = ShapeDefaults.DEFAULT;
            // Two corners of the panel get radius 90 and two get 0. The panel is filled with
            // 0xFFF7F7F7 and then given PRIMARY_BRUSH_2 as its background.
            ChainedModifier panelBackground = ComparisonUtils.background(panelModifier, panelColor, new ShapeSize(new CornerRadius(90.0F), new CornerRadius(90.0F), new CornerRadius(0.0F), new CornerRadius(0.0F)));
            Brush panelAlignment = Alignment.PRIMARY_BRUSH_2;
            ComposeUtils3.Box(ModifierFactory.INSTANCE.background(panelBackground, panelAlignment), composerImpl0, 0);
            // The back icon is drawn only when its painter exists. Its click is the remembered
            // wrapper built inside the branch.
            PainterResource backPainter = resources.getPainter(ImageResource.HomeBack, composerImpl0, 54);
            PlatformHelper emptyValue = EmptyMarker.EMPTY;
            if(backPainter != null) {
                composerImpl0.startInnerGroup(1078114290);
                // A 40 dp icon, with 20 and 2 as the first two edge values of paddingFromEdges.
                ChainedModifier backModifier = Spacing.size(CoroutineUtils.paddingFromEdges(companion, 20.0F, 2.0F, 0.0F, 0.0F, 12), 40.0F);
                // The click wrapper is rebuilt only when onBackAction changed or the slot is
                // still EMPTY; otherwise the same instance reaches clickable.
                boolean backChanged = composerImpl0.changed(onBackAction);
                Object backClick = composerImpl0.rememberedValue();
                if(backChanged || backClick == emptyValue) {
                    backClick = new ScreenCallbackInvoker(4, onBackAction);
                    composerImpl0.updateRememberedValue(backClick);
                }
                Preconditions.Image(backPainter, ListCallbackBase.clickable(backModifier, false, null, (NoArgFunction)backClick, 15), null, null, 0.0F, null, composerImpl0, 56, 120);
                composerImpl0.endGroup(false);
            }
            else {
                composerImpl0.startInnerGroup(1078471782);
                composerImpl0.endGroup(false);
            }
            // Title column, with 6% of heightDp as its second edge value (48 for 800 dp). It shows
            // the model name at 25 sp, then the resolution text at 21 sp with 8 as that text's
            // second edge value.
            ChainedModifier titleModifier = CoroutineUtils.paddingFromEdges(Spacing.fillWidth(companion, 1.0F), 0.0F, heightDp * 0.06F, 0.0F, 0.0F, 13);
            RememberedValue titlePolicy = ThemeDefaults.rememberValue(columnArrangement, Alignment.CENTER_VERTICAL, composerImpl0, 48);
            int hash2 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap2 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized2 = ModifierApplier.materialize(composerImpl0, titleModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, titlePolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap2);
            TextBuilders.configure(hash2, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized2);
            long titleSize = ComposeUtils2.sp(25);
            long textColor = ResourceConstants.TEXT_COLOR;
            TextFunctions.Text(cameraModelName, null, textColor, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl0, 24960, 0, 262122);
            TextFunctions.Text(dpiText, CoroutineUtils.paddingFromEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, ComposeUtils2.sp(21), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl0, 25008, 0, 262120);
            // The first endGroup closes the title column and the second closes the header box, so
            // the bottom box below is a sibling of the header in the outer column.
            composerImpl0.endGroup(true);
            composerImpl0.endGroup(true);
            // Bottom box: the same halfHeight as the header, filled with 0xFFF7F7F7 in a
            // rectangular shape. It holds the buttons column.
            ChainedModifier bottomModifier = Spacing.paddingVertical(Spacing.fillWidth(companion, 1.0F), halfHeight);
            long bottomColor = ObjectsUtil.colorOf(0xFFF7F7F7L);
            BorderStroke rectangle = PainterKind.RECTANGLE;
            ChainedModifier bottomBackground = ComparisonUtils.background(bottomModifier, bottomColor, rectangle);
            AlignmentPolicy bottomPolicy = ComposeUtils3.getOrCreateRegistry(center, false);
            int hash3 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap3 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized3 = ModifierApplier.materialize(composerImpl0, bottomBackground);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, bottomPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap3);
            TextBuilders.configure(hash3, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized3);
            // Buttons column that fills the box, with 10 as its second edge value. It stacks the
            // two tile rows, a weighted spacer, the links row and the version text, in that order.
            ChainedModifier buttonsModifier = CoroutineUtils.paddingFromEdges(fillMax, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            RememberedValue buttonsPolicy = ThemeDefaults.rememberValue(columnArrangement, centerHorizontal, composerImpl0, 0);
            int hash4 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap4 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized4 = ModifierApplier.materialize(composerImpl0, buttonsModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, buttonsPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap4);
            TextBuilders.configure(hash4, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized4);
            ChainedModifier firstRowModifier = CoroutineUtils.paddingFromEdges(Spacing.fillWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 15.0F, 7);
            Density rowArrangement = BaseCodec.ROW_ARRANGEMENT;
            VerticalBias rowAlignment = Alignment.TOP;
            // Both tile rows use ROW_ARRANGEMENT and TOP alignment. The first row adds 15 as its
            // fourth edge value.
            MeasurePolicy firstRowPolicy = LayoutFactory.rememberRowPolicy(rowArrangement, rowAlignment, composerImpl0, 6);
            int hash5 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap5 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized5 = ModifierApplier.materialize(composerImpl0, firstRowModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, firstRowPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap5);
            TextBuilders.configure(hash5, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized5);
            // changed 54 is 6 | 0x30, setting both bits of the first two slots, so the enum icon
            // and title are never compared. defaults 16 omits only the modifier and keeps
            // onAlbumLongPressAction as the second action; the other three buttons pass 48 to omit both.
            // The height passed is maxHeightDp, not the constraint-derived heightDp.
            FunctionButton_jIwJxvA(ImageResource.HomePhone, StringResource.PhonePhoto, onAlbumAction, maxHeightDp, null, onAlbumLongPressAction, composerImpl0, 54, 16);
            PainterKind.Spacer(composerImpl0, Spacing.paddingHorizontal(30.0F));
            // With defaults 48 the second action is null, so this tile always takes the plain
            // clickable path.
            FunctionButton_jIwJxvA(ImageResource.HomeBorder, StringResource.ImageBorder, onBorderAction, maxHeightDp, null, null, composerImpl0, 54, 48);
            // Closes the first tile row.
            composerImpl0.endGroup(true);
            ChainedModifier secondRowModifier = Spacing.fillWidth(companion, 1.0F);
            MeasurePolicy secondRowPolicy = LayoutFactory.rememberRowPolicy(rowArrangement, rowAlignment, composerImpl0, 6);
            int hash6 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap6 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized6 = ModifierApplier.materialize(composerImpl0, secondRowModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, secondRowPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap6);
            TextBuilders.configure(hash6, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized6);
            // Second row: camera gallery and ID tiles, both without a long-press action and both
            // sized from maxHeightDp.
            FunctionButton_jIwJxvA(ImageResource.HomeVideo, StringResource.CameraGallery, onCameraGalleryAction, maxHeightDp, null, null, composerImpl0, 54, 48);
            PainterKind.Spacer(composerImpl0, Spacing.paddingHorizontal(30.0F));
            FunctionButton_jIwJxvA(ImageResource.HomeId, StringResource.CertificateProduction, onPhotoIdAction, maxHeightDp, null, null, composerImpl0,
                    54, 48);
            composerImpl0.endGroup(true);
            // A spacer with WeightModifier(1.0F, true) sits between the tile rows and the links
            // row.
            PainterKind.Spacer(composerImpl0, new WeightModifier(1.0F, true));
            ChainedModifier linksRowModifier = Spacing.fillWidth(companion, 1.0F);
            // Links row with Alignment.MIDDLE: the privacy text, a 2 by 20 divider box in
            // 0xFF8C8C8C, then the firmware text. Each text is 16 sp in 0xFF8C8C8C, with 10 as its
            // first symmetric padding value.
            MeasurePolicy linksRowPolicy = LayoutFactory.rememberRowPolicy(rowArrangement, Alignment.MIDDLE, composerImpl0, 54);
            int hash7 = Long.hashCode(composerImpl0.compositeKeyHash);
            PersistentMap persistentMap7 = composerImpl0.currentCompositionLocalScope();
            ChainedModifier materialized7 = ModifierApplier.materialize(composerImpl0, linksRowModifier);
            composerImpl0.startNode();
            if(composerImpl0.inserting) {
                composerImpl0.createNode(constructor);
            }
            else {
                composerImpl0.useNode();
            }
            CollectionHelpersKt.setValue(composerImpl0, setMeasurePolicy, linksRowPolicy);
            CollectionHelpersKt.setValue(composerImpl0, setCompositionLocals, persistentMap7);
            TextBuilders.configure(hash7, composerImpl0, setHash, composerImpl0, initNode);
            CollectionHelpersKt.setValue(composerImpl0, setModifier, materialized7);
            String privacyText = StringResource_androidKt.getStringResource(StringResource.PrivacyPolicyText);
            long privacySize = ComposeUtils2.sp(16);
            long privacyColor = ObjectsUtil.colorOf(0xFF8C8C8CL);
            // rememberedValue takes no key, so the slot it returns depends on call order. A new
            // privacy wrapper is built only when onPrivacyAction changed or the slot is still
            // EMPTY.
            boolean privacyChanged = composerImpl0.changed(onPrivacyAction);
            Object privacyClick = composerImpl0.rememberedValue();
            if(privacyChanged || privacyClick == emptyValue) {
                privacyClick = new ScreenCallbackInvoker(5, onPrivacyAction);
                composerImpl0.updateRememberedValue(privacyClick);
            }
            TextFunctions.Text(privacyText, CoroutineUtils.paddingSymmetric(ListCallbackBase.clickable(companion, false, null, (NoArgFunction)privacyClick, 15), 10.0F, 0.0F, 2), privacyColor, privacySize,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl0, 24960, 0, 262120);
            ComposeUtils3.Box(ComparisonUtils.background(Spacing.paddingVertical(Spacing.paddingHorizontal(2.0F), 20.0F), ObjectsUtil.colorOf(0xFF8C8C8CL), rectangle), composerImpl0, 6);
            String firmwareText = StringResource_androidKt.getStringResource(StringResource.FirmwareUpgrade);
            long firmwareSize = ComposeUtils2.sp(16);
            long firmwareColor = ObjectsUtil.colorOf(0xFF8C8C8CL);
            // Firmware wrapper, remembered in the next slot under the same rule.
            boolean firmwareChanged = composerImpl0.changed(onFirmwareAction);
            Object firmwareClick = composerImpl0.rememberedValue();
            if(firmwareChanged || firmwareClick == emptyValue) {
                firmwareClick = new ScreenCallbackInvoker(6, onFirmwareAction);
                composerImpl0.updateRememberedValue(firmwareClick);
            }
            TextFunctions.Text(firmwareText, CoroutineUtils.paddingSymmetric(ListCallbackBase.clickable(companion, false, null, (NoArgFunction)firmwareClick, 15), 10.0F, 0.0F, 2), firmwareColor, firmwareSize,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl0, 24960, 0, 262120);
            // Closes the links row.
            composerImpl0.endGroup(true);
            long versionSize = ComposeUtils2.sp(12);
            long versionColor = ObjectsUtil.colorOf(0xFFB9B9B9L);
            // Version line at 12 sp in 0xFFB9B9B9, with TextIndentValue(3). Its fourth edge value
            // is about 3% of heightDp, e.g. 0.0302 × 800 ≈ 24.16.
            TextFunctions.Text(versionText, CoroutineUtils.paddingFromEdges(Spacing.fillWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, heightDp * 0.030200005F, 7), versionColor, versionSize, null, 0L,
                    null, new TextIndentValue(3), 0L, 0, false, 0, 0, null, composerImpl0, 24960, 0, 261096);
            // These three calls close the buttons column, the bottom box and the outer column, in
            // that order.
            composerImpl0.endGroup(true);
            composerImpl0.endGroup(true);
            composerImpl0.endGroup(true);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Click body that runs the action and returns UnitValue.INSTANCE; invokeBackClick forwards
     * here.
     */
    private static final UnitValue HomeScreen$lambda$1$0$0$0$0(NoArgFunction action) {
        action.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Same body, reached through invokePrivacyClick.
     */
    private static final UnitValue HomeScreen$lambda$1$0$1$0$2$0$0(NoArgFunction action) {
        action.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Same body, reached through invokeFirmwareClick.
     */
    private static final UnitValue HomeScreen$lambda$1$0$1$0$2$1$0(NoArgFunction action) {
        action.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Restart entry for HomeScreen: re-calls it with changed | 1 passed through
     * updateChangedFlags, and with the original defaults. The force argument is ignored.
     */
    private static final UnitValue HomeScreen$lambda$2(PrinterModel model, boolean enabled, NoArgFunction onBackAction, NoArgFunction onAlbumAction,
            NoArgFunction onAlbumLongPressAction, NoArgFunction onBorderAction, NoArgFunction onCameraGalleryAction, NoArgFunction onPhotoIdAction,
            NoArgFunction onPrivacyAction, NoArgFunction onFirmwareAction, int changed, int defaults, CallContext composer, int force) {
        HomeScreen(model, enabled, onBackAction, onAlbumAction, onAlbumLongPressAction, onBorderAction, onCameraGalleryAction, onPhotoIdAction, onPrivacyAction, onFirmwareAction, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Public forwarder to HomeScreen$lambda$1; the content lambda built in HomeScreen calls it.
     */
    public static UnitValue homeContent(ImageResource topImageResource, NoArgFunction onBackAction, String cameraModelName, String dpiText,
            String versionText, NoArgFunction onAlbumAction, NoArgFunction onAlbumLongPressAction, NoArgFunction onBorderAction,
            NoArgFunction onCameraGalleryAction, NoArgFunction onPhotoIdAction, NoArgFunction onPrivacyAction, NoArgFunction onFirmwareAction,
            DataSourceExtension boxScope, CallContext composer, int changed) {
        return HomeScreen$lambda$1(topImageResource, onBackAction, cameraModelName, dpiText, versionText, onAlbumAction, onAlbumLongPressAction,
                onBorderAction, onCameraGalleryAction, onPhotoIdAction, onPrivacyAction, onFirmwareAction, boxScope, composer, changed);
    }

    public static UnitValue invokeBackClick(NoArgFunction action) {
        return HomeScreen$lambda$1$0$0$0$0(action);
    }

    public static UnitValue invokePrivacyClick(NoArgFunction action) {
        return HomeScreen$lambda$1$0$1$0$2$0$0(action);
    }

    /**
     * Public forwarder to the FunctionButton_jIwJxvA restart entry, with the same arguments.
     */
    public static UnitValue recomposeFunctionButton(ImageResource iconResource, StringResource titleResource, NoArgFunction function,
            float screenHeightDp, ChainedModifier modifier, NoArgFunction function2, int changed, int defaults, CallContext composer, int force) {
        return FunctionButton_jIwJxvA$lambda$1(iconResource, titleResource, function, screenHeightDp, modifier, function2, changed, defaults, composer, force);
    }

    /**
     * Public forwarder to the HomeScreen restart entry, with the same arguments.
     */
    public static UnitValue recomposeHomeScreen(PrinterModel model, boolean enabled, NoArgFunction onBackAction, NoArgFunction onAlbumAction,
            NoArgFunction onAlbumLongPressAction, NoArgFunction onBorderAction, NoArgFunction onCameraGalleryAction, NoArgFunction onPhotoIdAction,
            NoArgFunction onPrivacyAction, NoArgFunction onFirmwareAction, int changed, int defaults, CallContext composer, int force) {
        return HomeScreen$lambda$2(model, enabled, onBackAction, onAlbumAction, onAlbumLongPressAction, onBorderAction, onCameraGalleryAction, onPhotoIdAction,
                onPrivacyAction, onFirmwareAction, changed, defaults, composer, force);
    }

    public static UnitValue invokeFirmwareClick(NoArgFunction action) {
        return HomeScreen$lambda$1$0$1$0$2$1$0(action);
    }

    public static UnitValue emptyAction() {
        return HomeScreen$lambda$0$0();
    }

    /**
     * Maps D1, D2, X1 and X2 to their names, and any other model falls back to "D1-P". A null
     * model would throw in the switch, but HomeScreen rejects null first.
     */
    private static final String getCameraModelName(PrinterModel model) {
        switch(model) {
            case D1:
                return "D1";
            case D2:
                return "D2";
            case X1:
                return "X1";
            case X2:
                return "X2";
            default:
                return "D1-P";
        }
    }

    /**
     * X1 and X2 get the PrintResolution string with "300" replaced by "600" through
     * StringHelpers.replaceAll. Every other model gets the string unchanged.
     */
    private static final String getDpiText(PrinterModel printModel0) {
        if(printModel0 == PrinterModel.X1 || printModel0 == PrinterModel.X2) {
            String s = StringResource_androidKt.getStringResource(StringResource.PrintResolution);
            return StringHelpers.replaceAll(s, "300", "600");
        }
        return StringResource_androidKt.getStringResource(StringResource.PrintResolution);
    }

    /**
     * D1 and D2 have their own guide image, X1 and X2 share GuideX1, and any other model falls
     * back to GuideD1.
     */
    private static final ImageResource getTopImageResource(PrinterModel printModel0) {
        switch(printModel0) {
            case D1: {
                return ImageResource.GuideD1;
            }
            case D2: {
                return ImageResource.GuideD2;
            }
            case X1: 
            case X2: {
                return ImageResource.GuideX1;
            }
            default: {
                return ImageResource.GuideD1;
            }
        }
    }
}
