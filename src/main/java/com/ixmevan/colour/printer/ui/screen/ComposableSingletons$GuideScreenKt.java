/*
 * Supplies one prebuilt content block for the guide screen: a rounded, centred box that stacks a
 * spinning indicator above the connecting-with-camera message. The block lives in a static
 * ComposableLambdaHolder returned by getLambda$_1827182146$shared, and connectingContent calls the
 * body directly. The body builds a box node with a column node inside it through the
 * UiComposerImpl and then closes both. When the change flags let the composer skip, it skips the
 * whole group instead.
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
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.CornerShapes;
import unnamed.CoroutineUtils;
import unnamed.HorizontalBias;
import unnamed.LayoutPolicy;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import unnamed.NodeCallback;
import unnamed.NodeKeyHelper;
import unnamed.NodeSetter;
import unnamed.ObjectsUtil;
import unnamed.ProgressIndicators;
import unnamed.ResourceConstants;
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

public final class ComposableSingletons$GuideScreenKt {
    /**
     * Shared instance through which the instance getter is reached.
     */
    public static final ComposableSingletons$GuideScreenKt INSTANCE = new ComposableSingletons$GuideScreenKt();

    /**
     * Created once at class load with key -1827182146 and a ComposeLambdaDispatcher given argument
     * 4, so every getter call returns the same holder.
     */
    private static ComposableFunction2 _lambda$_1827182146 = new ComposableLambdaHolder(-1827182146, false, new ComposeLambdaDispatcher(4, (byte) 0));

    public static UnitValue connectingContent(UiComposer uiComposer, int i) {
        return lambda__1827182146$lambda$0(uiComposer, i);
    }

    // Rounded box with a progress indicator above the "connecting with camera" label.
    private static final UnitValue lambda__1827182146$lambda$0(UiComposer uiComposer, int i) {
        // Only i & 3 == 2 makes shouldRun false: i = 2 allows a skip, while i = 0 or i = 3 does
        // not.
        boolean shouldRun = (i & 3) != 2;
        int changedBit = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRun)) {
            // Differs from the device manager copy: the background itself takes an 8.0f rounded
            // shape and no clip is applied, followed by 24.0f of padding.
            ChainedModifier sized = CoroutineUtils.withPadding(ComparisonUtils.background(Spacing.paddingHorizontal(200.0f), ResourceConstants.lightColor, CornerShapes.rounded(8.0f)), 24.0f);
            LayoutPolicy align = ComposeUtils3.getOrCreateRegistry(AlignmentValues.center, false);
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap map = composer.currentLocalMap();
            ChainedModifier withModifier = ModifierMaterializer.materialize(composer, sized);
            UiNode.Companion.getClass();
            ValueFactory ctor = UiNodeSetters.constructor;
            // Pairs with the second endNode(true); the column opened below pairs with the first.
            composer.startReusableNode();
            // Builds a new node while the composer is inserting, and reuses the current one
            // otherwise.
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            // The setter locals are kept because the column node below applies the same setters.
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            CollectionHelpersKt.updateNode(composer, setPolicy, align);
            NodeSetter setMap = UiNodeSetters.setLocalMap;
            CollectionHelpersKt.updateNode(composer, setMap, map);
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            CollectionHelpersKt.updateNode(composer, setKeyHash, integer);
            NodeCallback attach = UiNodeSetters.attachCallback;
            CollectionHelpersKt.runNodeCallback(composer, attach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            CollectionHelpersKt.updateNode(composer, setModifier, withModifier);
            HorizontalBias horizontal = AlignmentValues.centerHorizontally;
            // Default arrangement with horizontal centring stacks the indicator and label in the
            // middle of the box.
            ColumnPolicy rememberedValue = ThemeDefaults.rememberValue(BaseCodec.defaultArrangement, horizontal, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap map2 = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            ChainedModifier innerModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            CollectionHelpersKt.updateNode(composer, setPolicy, rememberedValue);
            CollectionHelpersKt.updateNode(composer, setMap, map2);
            // Applies the key hash and attach callback in one call, where the outer node used two.
            NodeKeyHelper.applyKeyHash(hashCode2, composer, setKeyHash, composer, attach);
            CollectionHelpersKt.updateNode(composer, setModifier, innerModifier);
            // Emitted before the label so it appears above it.
            ProgressIndicators.circular(null, ObjectsUtil.colorOf(4289059974L), 3.0f, 0L, 0, 0.0f, composer, 432, 57);
            String connectingWithCamera = StringResource_androidKt.getStringResource(StringResource.ConnectingWithCamera);
            long textSize = ComposeUtils2.sp(12);
            long color2 = ResourceConstants.darkColor;
            // Label in darkColor at 12 sp with TextAlignment(3), set apart from the indicator by
            // 12.0f of padding on one side.
            TextWidgets.text(connectingWithCamera, CoroutineUtils.withPaddingDefaults(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), color2, textSize, null, 0L, null, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, composer, 25008, 0, 261096);
            // Closes the column, then the box, in reverse order of opening.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns the single holder created at class load.
     */
    public final ComposableFunction2 getLambda$_1827182146$shared() {
        return _lambda$_1827182146;
    }
}
