/*
 * Builds the body of the upgrade progress dialog. The body is a fixed-width rounded box holding a
 * centred column with a circular progress indicator and a small line of text. That body is wrapped
 * once, in the static initializer, as a ComposableLambda, and UpgradeProgressDialogKt reads it
 * through getUpgradeProgressLambda and passes it to Dialog. The body builds its two layout nodes
 * directly on the ComposerImpl. Each startNode is followed by its setters and closed later by a
 * matching endGroup(true), so the opens and closes must stay balanced.
 */
package com.ixmevan.colour.printer.ui.dialog;

import unnamed.Alignment;
import unnamed.Backgrounds;
import unnamed.BaseCodec;
import unnamed.CollectionHelpersKt;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambda;
import unnamed.ComposeCommon;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositeHashHelper;
import unnamed.EmptyArgs;
import unnamed.EmptyFlow;
import unnamed.HorizontalBias;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.NodeFactory;
import unnamed.NodeInitializer;
import unnamed.NodeSetters;
import unnamed.Padding;
import unnamed.PersistentMap;
import unnamed.PrivacyMeasure;
import unnamed.ProgressIndicators;
import unnamed.ResourceConstants;
import unnamed.SemanticsMarker;
import unnamed.ShapeFactory;
import unnamed.Spacing;
import unnamed.StringResourceIds;
import unnamed.SuspendFunction2;
import unnamed.TextComposables;
import unnamed.UiNode;
import unnamed.UnitValue;

public final class ComposableSingletons$UpgradeProgressDialogKt {
    public static final ComposableSingletons$UpgradeProgressDialogKt INSTANCE = new ComposableSingletons$UpgradeProgressDialogKt();

    /**
     * This one instance is shared by every UpgradeProgressDialog call, because it is created only
     * in the static block.
     */
    private static SuspendFunction2 upgradeProgressLambda;

    static {
        ComposeLambdaHolder compose$$InternalMethods = new ComposeLambdaHolder(5, (byte) 0);
        ComposableSingletons$UpgradeProgressDialogKt.upgradeProgressLambda =
                new ComposableLambda(705303316, false, compose$$InternalMethods);
    }

    public static UnitValue upgradeProgressContent(Composer $composer, int $changed) {
        return upgradeProgressBody($composer, $changed);
    }

    private static final UnitValue upgradeProgressBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl)$composer;
        // Only the low two bits of $changed matter here. A value of 2 makes the second argument
        // false, while 0, 1 or 3 make it true.
        boolean tmp0 = composer.shouldExecute($changed & 1, ($changed & 3) != 2);
        if(tmp0) {
            // The chain is width 200, then the background with 12-radius corners, then 24 of
            // padding. Because the padding comes after the background, the coloured rounded area
            // includes the inset and the children are drawn 24 inside it.
            Modifier modifier = Padding.padding(
                    Backgrounds.background(
                            Spacing.width(200.0f),
                            ResourceConstants.backgroundColor,
                            ShapeFactory.roundedCorner(12.0f)),
                    24.0f);
            // The outer box centres its single child, the column, both ways.
            MeasurePolicy measurePolicy = PrivacyMeasure.boxMeasurePolicy(Alignment.Center, false);
            // The key hash and the composition-local map are read at the composer's current
            // position and written onto the node that startNode opens next.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap map = composer.currentCompositionLocalMap();
            Modifier modifier1 = ComposeCommon.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The first composition takes the inserting branch and creates a node from the
            // factory. A later recomposition reuses the existing node, and the setters below
            // update it.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, initializer,
            // then modifier. The inner column node reuses these same setter objects.
            EmptyArgs setBlock1 = NodeSetters.SET_MEASURE_POLICY;
            CollectionHelpersKt.set(composer, setBlock1, measurePolicy);
            EmptyArgs setBlock2 = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            CollectionHelpersKt.set(composer, setBlock2, map);
            Integer integer = compositeKeyHash;
            EmptyArgs setBlock3 = NodeSetters.SET_COMPOSITE_KEY_HASH;
            CollectionHelpersKt.set(composer, setBlock3, integer);
            NodeInitializer initializer = NodeSetters.NODE_INITIALIZER;
            CollectionHelpersKt.setBlock(composer, initializer);
            EmptyArgs setModifier = NodeSetters.SET_MODIFIER;
            CollectionHelpersKt.set(composer, setModifier, modifier1);
            HorizontalBias align = Alignment.CenterHorizontal;
            // The column stacks its children with the default arrangement and centres each one
            // horizontally.
            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(BaseCodec.defaultArrangement, align, composer, 48);
            int compositeKeyHash1 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            // The column itself has no modifier; the empty modifier is also the base for the text
            // padding below.
            EmptyFlow emptyModifier = EmptyFlow.INSTANCE;
            Modifier modifier5 = ComposeCommon.materialize(composer, emptyModifier);
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            CollectionHelpersKt.set(composer, setBlock1, columnPolicy);
            CollectionHelpersKt.set(composer, setBlock2, localMap);
            // The inner node gets its key hash and initializer through one helper call, using the
            // same setter and initializer objects the outer box applied in two separate steps.
            CompositeHashHelper.applyKeyHash(compositeKeyHash1, composer, setBlock3, composer, initializer);
            CollectionHelpersKt.set(composer, setModifier, modifier5);
            // The indicator is drawn in a literal colour with a stroke width of 3.
            ProgressIndicators.CircularProgressIndicator(null, ColorUtils.color(4289059974L), 3.0f, 0L, 0, 0.0f, composer, 432, 57);
            String s = ComposeCommon.stringResource(StringResourceIds.str_read_latest_version_of_the_server, composer);
            // The status text uses text size 12 in a literal colour. Only the second edge value
            // given to paddingEdges is nonzero (12), which spaces the text away from the spinner.
            long textSize = ComposeUtils2.textSize(12);
            long color1 = ColorUtils.color(4283256141L);
            TextComposables.Text(s, Padding.paddingEdges(emptyModifier,
                    0f, 12f, 0f, 0f, 13), color1, textSize, null, 0L, null,
                    new SemanticsMarker(3), 0L, 0, false, 0,
                    0, null, composer, 25008, 0, 261096);
            // The groups close in reverse order: first the column, then the box, one for each
            // startNode above.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            // When skipping, the whole box subtree composed earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Callers receive the shared lambda built in the static initializer, never a new one.
     */
    public final SuspendFunction2 getUpgradeProgressLambda() {
        return ComposableSingletons$UpgradeProgressDialogKt.upgradeProgressLambda;
    }
}
