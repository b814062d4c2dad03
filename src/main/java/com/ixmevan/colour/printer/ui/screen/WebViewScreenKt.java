/*
 * Shows a full-screen column below the status bar, with a top bar titled topBarTitle and a WebView
 * loading url beneath it. The three arguments are null-checked and compared with the last
 * composition to fill dirty, and the body is skipped when none changed. A TextScreenRestarter
 * holding the arguments becomes the restart block.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.platform.WebViewWrapper;
import com.ixmevan.colour.printer.ui.component.SimpleTopBarKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.ChainedModifier;
import unnamed.CollectionHelpersKt;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FillModifier;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetters;
import unnamed.PainterKind;
import unnamed.PersistentMap;
import unnamed.Provider2;
import unnamed.ResourceConstants;
import unnamed.RestartScope;
import unnamed.SizeModifiers;
import unnamed.TextScreenRestarter;
import unnamed.UiNode;
import unnamed.UnitValue;
import unnamed.ValueFactory;

public final class WebViewScreenKt {
    /**
     * Public entry that forwards the same arguments to WebViewScreen$lambda$1.
     */
    public static UnitValue invokeWebViewScreen(String url, String topBarTitle, Provider2 onBackClick, int changed, Composer composer, int updatedChanged) {
        return WebViewScreen$lambda$1(url, topBarTitle, onBackClick, changed, composer, updatedChanged);
    }

    public static final void WebViewScreen(String url, String topBarTitle, Provider2 onBackClick, Composer composer, int changed) {
        url.getClass();
        topBarTitle.getClass();
        onBackClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1065659235);
        int dirty;
        // url's group gets 4 when it differs from the stored value and 2 when it is the same;
        // topBarTitle uses 32/16 and onBackClick uses 256/128.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(topBarTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onBackClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the same-value bits 2, 16 and 128. A result of 146 (2|16|128) means
        // every argument is unchanged and nothing forced a run, so the body is skipped.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ChainedModifier columnModifier = CollectionHelpersKt.statusBarsPadding(BackgroundModifiers.background(fillMaxSize, ResourceConstants.BACKGROUND_COLOR, PainterKind.RECTANGLE_SHAPE));
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            PersistentMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
            ChainedModifier modifier = ModifierMaterializer.materialize($composer, columnModifier);
            UiNode.COMPANION.getClass();
            ValueFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_DENSITY, columnPolicy);
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITION_CONTEXT, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            CollectionHelpersKt.initUpdater($composer, NodeSetters.APPLY_KEY_HASH);
            CollectionHelpersKt.setUpdater($composer, NodeSetters.SET_MODIFIER, modifier);
            // dirty >> 3 & 0x7e moves topBarTitle's 16/32 to 2/4 and onBackClick's 128/256 to
            // 16/32, the first two slots of SimpleTopBar.
            SimpleTopBarKt.SimpleTopBar_oYZfOzg(topBarTitle, onBackClick, null, 0L, 0L, 0L, $composer, dirty >> 3 & 0x7e, 60);
            // The same fillMaxSize modifier object sizes the WebView. url's bits pass through as
            // dirty & 0xe, and 0x1b0 is a fixed value for the other slots.
            WebViewWrapper.INSTANCE.WebView(url, fillMaxSize, $composer, dirty & 0xe | 0x1b0, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Hands the arguments and the original changed bits to a TextScreenRestarter as the
            // restart block.
            endRestartGroup.block = new TextScreenRestarter(url, topBarTitle, onBackClick, changed, 9);
        }
    }

    private static final UnitValue WebViewScreen$lambda$1(String url, String topBarTitle, Provider2 onBackClick, int changed, Composer composer, int updatedChanged) {
        // Sets bit 0 of changed before re-entering; shouldExecute receives it as dirty & 1.
        WebViewScreen(url, topBarTitle, onBackClick, composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
