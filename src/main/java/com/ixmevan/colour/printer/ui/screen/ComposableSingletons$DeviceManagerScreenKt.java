/*
 * Holds three prebuilt content blocks for the device manager screen: a "Go" label for a row, a
 * rounded box with only a spinning indicator, and a rounded box with an indicator above a
 * connecting message. Each block sits in a static ComposableLambdaHolder that is built once at
 * class load and handed out by the getLambda…$shared getters. placeholderContent, goLabelContent
 * and connectingContent call the matching private body directly. Every body reads the change flags
 * in its int argument, then either emits its nodes through the UiComposerImpl or asks the composer
 * to skip the group, and returns UnitValue.INSTANCE.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;

import unnamed.AlignmentValues;
import unnamed.BaseCodec;
import unnamed.BaseModifier;
import unnamed.ChainedModifier;
import unnamed.CollectionHelpersKt;
import unnamed.ColumnPolicy;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.CornerShapes;
import unnamed.CoroutineIntrinsics;
import unnamed.CoroutineUtils;
import unnamed.HorizontalBias;
import unnamed.LambdaDispatcher;
import unnamed.LayoutPolicy;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import unnamed.NodeCallback;
import unnamed.NodeKeyHelper;
import unnamed.NodeSetter;
import unnamed.ObjectsUtil;
import unnamed.PainterKind;
import unnamed.ProgressIndicators;
import unnamed.ResourceConstants;
import unnamed.RowContentScope;
import unnamed.Spacing;
import unnamed.TextAlignment;
import unnamed.TextWidgets;
import unnamed.ThemeDefaults;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiNode;
import unnamed.UiNodeSetters;
import unnamed.UnitValue;
import unnamed.ValueFactory;

public final class ComposableSingletons$DeviceManagerScreenKt {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the holders
     * through it.
     */
    public static final ComposableSingletons$DeviceManagerScreenKt INSTANCE = new ComposableSingletons$DeviceManagerScreenKt();

    /**
     * Three-argument holder keyed 6921929 for the row-scoped "Go" label, taking the row scope,
     * composer and flags; because it is created once, every getLambda$6921929$shared call returns
     * this same object.
     */
    private static ComposableFunction3 lambda$6921929 = new ComposableLambdaHolder(6921929, false, new LambdaDispatcher(4));

    /**
     * Two-argument holder keyed -277989388 for the indicator-only box, built once with a
     * ComposeLambdaDispatcher given argument 2.
     */
    private static ComposableFunction2 _lambda$_277989388 = new ComposableLambdaHolder(-277989388, false, new ComposeLambdaDispatcher(2, (byte) 0));

    /**
     * Two-argument holder keyed -1188787611 for the box holding the indicator and the connecting
     * message.
     */
    private static ComposableFunction2 _lambda$_1188787611 = new ComposableLambdaHolder(-1188787611, false, new ComposeLambdaDispatcher(3, (byte) 0));

    /**
     * Calls the indicator-only body directly rather than through the shared holder; the int is the
     * same change-flag word the body tests.
     */
    public static UnitValue placeholderContent(UiComposer uiComposer, int i) {
        return lambda__277989388$lambda$0(uiComposer, i);
    }

    public static UnitValue goLabelContent(RowContentScope rowScope, UiComposer uiComposer, int i) {
        return lambda_6921929$lambda$0(rowScope, uiComposer, i);
    }

    public static UnitValue connectingContent(UiComposer uiComposer, int i) {
        return lambda__1188787611$lambda$0(uiComposer, i);
    }

    public final ComposableFunction2 getLambda$_1188787611$shared() {
        return _lambda$_1188787611;
    }

    public final ComposableFunction2 getLambda$_277989388$shared() {
        return _lambda$_277989388;
    }

    public final ComposableFunction3 getLambda$6921929$shared() {
        return lambda$6921929;
    }

    // "Go" label.
    private static final UnitValue lambda_6921929$lambda$0(RowContentScope rowScope, UiComposer uiComposer, int i) {
        // Throws NullPointerException at once if no row scope is given, even though the body never
        // uses it.
        rowScope.getClass();
        // False only when bit 4 is set and bit 0 is clear: i = 16 gives 16 == 16, so the text may
        // be skipped, while i = 17 or i = 0 gives true.
        boolean shouldRun = (i & 17) != 16;
        int changedBit = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRun)) {
            TextWidgets.text(StringResource_androidKt.getStringResource(StringResource.Go), null, ResourceConstants.lightColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            // Reached when the composer declines to run the body, so no text is emitted on this
            // pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Rounded box with a progress indicator above the "connecting with camera" label.
    private static final UnitValue lambda__1188787611$lambda$0(UiComposer uiComposer, int i) {
        // shouldRun is false only when the low two bits equal exactly 2, as for i = 2 or i = 6;
        // for i = 0 or i = 3 it is true. Bit 0 goes to shouldExecute separately.
        boolean shouldRun = (i & 3) != 2;
        int changedBit = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRun)) {
            // Outer box styling in chain order: 200.0f horizontal padding, a clip to 12.0f rounded
            // corners, a lightColor background drawn with the rectangle painter, then a further
            // 24.0f of padding.
            ChainedModifier sized = CoroutineUtils.withPadding(ComparisonUtils.background(CoroutineIntrinsics.clip(Spacing.paddingHorizontal(200.0f), CornerShapes.rounded(12.0f)), ResourceConstants.lightColor, PainterKind.rectangle), 24.0f);
            // Centre alignment for the outer box's single child, the column built below.
            LayoutPolicy align = ComposeUtils3.getOrCreateRegistry(AlignmentValues.center, false);
            // Long.hashCode folds the 64-bit key into an int by XORing its halves; for example, a
            // key of 0x1_0000_0002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap map = composer.currentLocalMap();
            ChainedModifier withModifier = ModifierMaterializer.materialize(composer, sized);
            UiNode.Companion.getClass();
            ValueFactory ctor = UiNodeSetters.constructor;
            // Opens the outer node, which the second endNode(true) closes, so these opens and
            // closes must stay paired.
            composer.startReusableNode();
            // While the composer is inserting, a fresh node is built from the shared constructor;
            // otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            // The outer node gets its measure policy, local map, key hash, attach callback and
            // modifier in this order. The setter locals are kept because the inner node reuses
            // them.
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            CollectionHelpersKt.updateNode(composer, setPolicy, align);
            NodeSetter setMap = UiNodeSetters.setLocalMap;
            CollectionHelpersKt.updateNode(composer, setMap, map);
            // Boxed so the int can pass through the generic updateNode call.
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            CollectionHelpersKt.updateNode(composer, setKeyHash, integer);
            NodeCallback attach = UiNodeSetters.attachCallback;
            CollectionHelpersKt.runNodeCallback(composer, attach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            CollectionHelpersKt.updateNode(composer, setModifier, withModifier);
            HorizontalBias horizontal = AlignmentValues.centerHorizontally;
            // Column policy built from the default arrangement with horizontal centring, so the
            // indicator and label stack centred.
            ColumnPolicy rememberedValue = ThemeDefaults.rememberValue(BaseCodec.defaultArrangement, horizontal, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap map2 = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The column adds no styling of its own: its modifier is the empty BaseModifier.
            ChainedModifier innerModifier = ModifierMaterializer.materialize(composer, modifier);
            // Opens the inner column node, which the first endNode(true) closes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.updateNode(composer, setPolicy, rememberedValue);
            CollectionHelpersKt.updateNode(composer, setMap, map2);
            // Receives the key hash, its setter and the attach callback, which the outer node
            // applied in two separate calls.
            NodeKeyHelper.applyKeyHash(hashCode2, composer, setKeyHash, composer, attach);
            CollectionHelpersKt.updateNode(composer, setModifier, innerModifier);
            // The indicator is emitted first, so it sits above the label in the column; it is
            // given no modifier here.
            ProgressIndicators.circular(null, ObjectsUtil.colorOf(4289059974L), 3.0f, 0L, 0, 0.0f, composer, 432, 57);
            String connectingWithCamera = StringResource_androidKt.getStringResource(StringResource.ConnectingWithCamera);
            long textSize = ComposeUtils2.sp(12);
            long color = ResourceConstants.darkColor;
            // Label in darkColor at 12 sp with TextAlignment(3), set apart from the indicator by
            // the single nonzero padding value of 12.0f.
            TextWidgets.text(connectingWithCamera, CoroutineUtils.withPaddingDefaults(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), color, textSize, null, 0L, null, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, composer, 25008, 0, 261096);
            // Closes the column first, then the outer box, matching the order in which they were
            // opened.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Rounded box holding only a progress indicator.
    private static final UnitValue lambda__277989388$lambda$0(UiComposer uiComposer, int i) {
        boolean shouldRun = (i & 3) != 2;
        int changedBit = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRun)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Unlike the connecting box, 100.0f of padding goes on every side before the rounded
            // clip, and there is no inner padding and no column.
            ChainedModifier sized = ComparisonUtils.background(CoroutineIntrinsics.clip(Spacing.padding(modifier, 100.0f), CornerShapes.rounded(12.0f)), ResourceConstants.lightColor, PainterKind.rectangle);
            LayoutPolicy align = ComposeUtils3.getOrCreateRegistry(AlignmentValues.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap map = composer.currentLocalMap();
            ChainedModifier withModifier = ModifierMaterializer.materialize(composer, sized);
            UiNode.Companion.getClass();
            ValueFactory ctor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.updateNode(composer, UiNodeSetters.setMeasurePolicy, align);
            CollectionHelpersKt.updateNode(composer, UiNodeSetters.setLocalMap, map);
            Integer integer = hashCode;
            CollectionHelpersKt.updateNode(composer, UiNodeSetters.setKeyHash, integer);
            CollectionHelpersKt.runNodeCallback(composer, UiNodeSetters.attachCallback);
            CollectionHelpersKt.updateNode(composer, UiNodeSetters.setModifier, withModifier);
            // The indicator is the box's only child, padded 40.0f; this call passes 0.0f where the
            // connecting variant passes 3.0f.
            ProgressIndicators.circular(Spacing.padding(modifier, 40.0f), ObjectsUtil.colorOf(4289059974L), 0.0f, 0L, 0, 0.0f, composer, 54, 60);
            // Closes the single node opened above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
