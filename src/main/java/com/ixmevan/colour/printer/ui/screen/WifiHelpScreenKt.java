/*
 * Shows a two-step Wi-Fi help screen: a black full-screen box holding a tappable full-screen help
 * image, plus a back image at the top start. A remembered numeric step selects WifiHelp1 while it
 * equals 1 and WifiHelp2 otherwise. onWifiHelpNextClick moves the step from 1 to 2; any later call
 * invokes pop and then opens the system Wi-Fi settings. onBackClick's change bits decide when the
 * remembered tap handlers are rebuilt, a null painter leaves its place empty, and public
 * forwarders expose the private handlers.
 */
package com.ixmevan.colour.printer.ui.screen;

import androidx.compose.runtime.OooO0o;

import com.ixmevan.colour.printer.platform.ImageResource;
import com.ixmevan.colour.printer.platform.ImageResources;
import com.ixmevan.colour.printer.platform.SystemSettings_androidKt;

import unnamed.AlignmentValue;
import unnamed.Alignments;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayouts;
import unnamed.BoxScopeObject;
import unnamed.ChainedModifier;
import unnamed.CollectionHelpersKt;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentScaleModes;
import unnamed.CoroutineUtils;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.KeyHashApplier;
import unnamed.ListCallbackBase;
import unnamed.MeasurePolicy;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.MultiTaskRunner;
import unnamed.MutableNumericValue;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdates;
import unnamed.NumericValue;
import unnamed.Painter;
import unnamed.PainterKind;
import unnamed.PersistentMap;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.RememberDefaults;
import unnamed.ResourceConstants;
import unnamed.RestartScope;
import unnamed.ScreenCallbackInvoker;
import unnamed.ScreenRestarter;
import unnamed.SizeModifiers;
import unnamed.UiNode;
import unnamed.UnitValue;
import unnamed.ValueFactory;

public final class WifiHelpScreenKt {
    /**
     * These public forwarders give code outside this class access to the private click handlers
     * and the restart helper.
     */
    public static UnitValue dispatchNextClick(Provider2 pop, NumericValue step$delegate) {
        return onWifiHelpNextClick(pop, step$delegate);
    }

    public static UnitValue dispatchDismissClick(Provider2 onBackClick) {
        return onWifiHelpDismissClick(onBackClick);
    }

    public static UnitValue invokeWifiHelpScreen(Provider2 onBackClick, int changed, Composer composer, int updatedChanged) {
        return WifiHelpScreen$lambda$4(onBackClick, changed, composer, updatedChanged);
    }

    public static final void WifiHelpScreen(Provider2 onBackClick, Composer composer, int changed) {
        onBackClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1699197327);
        int dirty;
        // onBackClick's group gets 4 when the instance differs from the last one and 2 when it is
        // the same.
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.changedInstance(onBackClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 equals 2, meaning onBackClick is unchanged and
        // bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The step holder is created only while the remember slot is still EMPTY, so it keeps
            // its value across recompositions.
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (it$iv == empty) {
                it$iv = OooO0o.OooO0o(1);
                $composer.updateRememberedValue(it$iv);
            }
            NumericValue step$delegate = (NumericValue) it$iv;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The outer box is full size and black, with children aligned top start; it holds the
            // help-image box and then the back image.
            ChainedModifier background = BackgroundModifiers.background(fillMaxSize, ResourceConstants.BLACK, PainterKind.RECTANGLE_SHAPE);
            AlignmentValue topStart = Alignments.TOP_START;
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            PersistentMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
            ChainedModifier modifier = ModifierMaterializer.materialize($composer, background);
            UiNode.COMPANION.getClass();
            ValueFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_DENSITY;
            CollectionHelpersKt.setUpdater($composer, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_COMPOSITION_CONTEXT;
            CollectionHelpersKt.setUpdater($composer, setCompositionLocals, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            CollectionHelpersKt.setUpdater($composer, setKeyHash, keyHash);
            KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            CollectionHelpersKt.initUpdater($composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CollectionHelpersKt.setUpdater($composer, setModifier, modifier);
            int backChanged = dirty & 0xe;
            // backChanged == 4 means onBackClick differs from last time, so the tap handler that
            // captures it is rebuilt; otherwise the remembered handler is reused.
            int nextClickInvalid = backChanged == 4 ? 1 : 0;
            Object value$iv = $composer.rememberedValue();
            if (nextClickInvalid != 0 || value$iv == empty) {
                value$iv = new MultiTaskRunner(onBackClick, step$delegate);
                $composer.updateRememberedValue(value$iv);
            }
            // The inner box fills the screen, is clickable everywhere and centres its content.
            ChainedModifier clickable = ListCallbackBase.clickable(fillMaxSize, false, null, (Provider2) value$iv, 15);
            MeasurePolicy measurePolicy2 = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int compoundKeyHash2 = Long.hashCode($composer.compositeKeyHash);
            PersistentMap currentCompositionLocalScope2 = $composer.getCurrentCompositionLocalMap();
            ChainedModifier modifier2 = ModifierMaterializer.materialize($composer, clickable);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            CollectionHelpersKt.setUpdater($composer, setMeasurePolicy, measurePolicy2);
            CollectionHelpersKt.setUpdater($composer, setCompositionLocals, currentCompositionLocalScope2);
            // The node setup matches the outer box, with the key-hash steps folded into one call.
            NodeUpdates.setCompositeKeyHash(compoundKeyHash2, $composer, setKeyHash, $composer, applyKeyHash);
            CollectionHelpersKt.setUpdater($composer, setModifier, modifier2);
            // The first tap switches to the second help image, the next one opens the Wi-Fi settings.
            ImageResource resource = WifiHelpScreen$lambda$1(step$delegate) == 1 ? ImageResource.WifiHelp1 : ImageResource.WifiHelp2;
            ImageResources resources = ImageResources.INSTANCE;
            Painter painter = resources.getPainter(resource, $composer, 48);
            // getPainter can return null; the empty replace group keeps the group structure
            // consistent in both branches.
            if (painter != null) {
                $composer.startReplaceGroup(2113502540);
                Preconditions.Image(painter, fillMaxSize, null, ContentScaleModes.FILL_SCREEN, 0.0F, null, $composer, 25016, 104);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2113741829);
                $composer.end(false);
            }
            // Closes the inner box, so the back image below becomes the outer box's second child,
            // placed after the help image.
            $composer.end(true);
            Painter painter2 = resources.getPainter(ImageResource.HomeBack, $composer, 54);
            if (painter2 != null) {
                $composer.startReplaceGroup(-2134210521);
                // The back image sits below the status bar, offset by 20 and 2, sized 40, and is
                // then aligned top start in the outer box.
                ChainedModifier paddingSized = SizeModifiers.size(CoroutineUtils.paddingEdgesOffset(CollectionHelpersKt.statusBarsPadding(ModifierCompanion.INSTANCE), 20.0F, 2.0F, 0.0F, 0.0F, 12), 40.0F);
                // Uses the same rebuild rule as the tap handler: only a changed onBackClick or an
                // empty slot creates a new ScreenCallbackInvoker.
                int backClickInvalid = backChanged == 4 ? 1 : 0;
                Object value$iv2 = $composer.rememberedValue();
                if (backClickInvalid != 0 || value$iv2 == empty) {
                    value$iv2 = new ScreenCallbackInvoker(13, onBackClick);
                    $composer.updateRememberedValue(value$iv2);
                }
                ChainedModifier modifier4 = ListCallbackBase.clickable(paddingSized, false, null, (Provider2) value$iv2, 15);
                Preconditions.Image(painter2, BoxScopeObject.INSTANCE.align(modifier4, topStart), null, null, 0.0F, null, $composer, 56, 120);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2133837653);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps onBackClick and the original changed bits.
            endRestartGroup.block = new ScreenRestarter(onBackClick, changed, 1);
        }
    }

    /**
     * Both accessors cast the holder to MutableNumericValue to read or write the step.
     */
    private static final int WifiHelpScreen$lambda$1(NumericValue step$delegate) {
        return ((MutableNumericValue) step$delegate).getValue();
    }

    private static final void WifiHelpScreen$lambda$2(NumericValue step$delegate, int value) {
        ((MutableNumericValue) step$delegate).setValue(value);
    }

    private static final UnitValue onWifiHelpNextClick(Provider2 pop, NumericValue step$delegate) {
        // Step 1 advances to 2 and the screen stays open. Any other step calls pop first and then
        // opens the system Wi-Fi settings.
        if (WifiHelpScreen$lambda$1(step$delegate) == 1) {
            WifiHelpScreen$lambda$2(step$delegate, 2);
        } else {
            pop.invoke();
            SystemSettings_androidKt.openSystemWifiSettings();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue onWifiHelpDismissClick(Provider2 onBackClick) {
        onBackClick.invoke();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue WifiHelpScreen$lambda$4(Provider2 onBackClick, int changed, Composer composer, int updatedChanged) {
        // Bit 0 is set before re-entering, reaching shouldExecute as dirty & 1.
        WifiHelpScreen(onBackClick, composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
