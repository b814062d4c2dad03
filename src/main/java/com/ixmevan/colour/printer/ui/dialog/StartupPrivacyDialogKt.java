/*
 * Shows the startup privacy-consent dialog. It offers two underlined links, for the user agreement
 * and the privacy policy, plus disagree and agree buttons, and each of these is wired to one of
 * four callbacks from the caller. StartupPrivacyDialog folds per-callback change checks into its
 * flags and, unless every callback is unchanged, opens a Dialog whose content lambda holds all
 * four callbacks. privacyDialogContentBody lays out the panel from those same callbacks: a box, a
 * centred column, and two rows. It takes the button labels from
 * ComposableSingletons$StartupPrivacyDialogKt. After each run, a DispatchFunction carrying the
 * callbacks and the caller's original flags is stored on the recompose scope, so the dialog can be
 * composed again later.
 */
package com.ixmevan.colour.printer.ui.dialog;

import unnamed.Alignment;
import unnamed.Backgrounds;
import unnamed.BaseCodec;
import unnamed.ButtonColorScheme;
import unnamed.ButtonColors;
import unnamed.ButtonDefaults;
import unnamed.CollectionHelpersKt;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ColumnScope;
import unnamed.ComposeCommon;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositeHashHelper;
import unnamed.Density;
import unnamed.DialogProperties;
import unnamed.DispatchFunction;
import unnamed.EmptyArgs;
import unnamed.EmptyFlow;
import unnamed.EmptyMarker;
import unnamed.EmptyValue;
import unnamed.FontWeight;
import unnamed.Function0;
import unnamed.HorizontalBias;
import unnamed.InstanceProvider;
import unnamed.KeyboardCapitalization;
import unnamed.ListCallbackBase;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.NodeFactory;
import unnamed.NodeInitializer;
import unnamed.NodeSetters;
import unnamed.Padding;
import unnamed.PersistentMap;
import unnamed.PrivacyContentLambda;
import unnamed.PrivacyMeasure;
import unnamed.RecomposeScopeImpl;
import unnamed.ResourceConstants;
import unnamed.RoundedShape;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.ScreenCallbackInvoker;
import unnamed.SemanticsMarker;
import unnamed.ShapeFactory;
import unnamed.Spacers;
import unnamed.Spacing;
import unnamed.StringResourceIds;
import unnamed.TextComposables;
import unnamed.TextDecoration;
import unnamed.UiNode;
import unnamed.UnitValue;
import unnamed.VerticalBias;

public final class StartupPrivacyDialogKt {
    public static UnitValue invokeStartupPrivacyDialog(Function0 onUserAgreementClick, Function0 onPrivacyPolicyClick, Function0 onDisagree, Function0 onAgree, int $changed, Composer $composer, int i) {
        return startupPrivacyDialogBody(onUserAgreementClick, onPrivacyPolicyClick, onDisagree, onAgree, $changed, $composer, i);
    }

    public static UnitValue privacyDialogContent(Function0 onUserAgreementClick, Function0 onPrivacyPolicyClick, Function0 onDisagree, Function0 onAgree, Composer $composer, int $changed) {
        return privacyDialogContentBody(onUserAgreementClick, onPrivacyPolicyClick, onDisagree, onAgree, $composer, $changed);
    }

    public static UnitValue noOpAction() {
        return noOpActionBody();
    }

    public static UnitValue invokePrivacyPolicyClick(Function0 onClick) {
        return privacyPolicyClickBody(onClick);
    }

    public static UnitValue invokeUserAgreementClick(Function0 onClick) {
        return userAgreementClickBody(onClick);
    }

    // 隐私政策弹窗的主体内容 Composable
    public static final void StartupPrivacyDialog(Function0 onUserAgreementClick, Function0 onPrivacyPolicyClick, Function0 onDisagree, Function0 onAgree, Composer $composer, int $changed2) {
        // Calling getClass on each of the four callbacks throws NullPointerException on a null
        // argument, before any group is opened.
        onUserAgreementClick.getClass();
        onPrivacyPolicyClick.getClass();
        onDisagree.getClass();
        onAgree.getClass();
        ComposerImpl $composer2 = (ComposerImpl)$composer;
        // This restart group is closed by endRestartGroup below on both the execute path and the
        // skip path.
        $composer2.startRestartGroup(-1615430321);
        int $changed;
        // Each callback owns a two-bit slot in the flags, with masks 6, 0x30, 0x180 and 0xC00.
        // When the caller left a slot at zero, changed() fills it with the upper bit (different)
        // or the lower bit (same); otherwise the caller's bits are kept as they are.
        if(($changed2 & 6) == 0) {
            $changed = ($composer2.changed(onUserAgreementClick) ? 4 : 2) | $changed2;
        }
        else {
            $changed = $changed2;
        }
        if(($changed2 & 0x30) == 0) {
            // The second callback is handled the same way, with 0x20 meaning changed and 16
            // meaning unchanged.
            $changed |= ($composer2.changed(onPrivacyPolicyClick) ? 0x20 : 16);
        }
        if(($changed2 & 0x180) == 0) {
            $changed |= ($composer2.changed(onDisagree) ? 0x100 : 0x80);
        }
        if(($changed2 & 0xC00) == 0) {
            $changed |= ($composer2.changed(onAgree) ? 0x800 : 0x400);
        }
        // The mask keeps bit 0 and the "same" bit of every slot. If all four callbacks are
        // unchanged, the flags contain 2|16|0x80|0x400 = 0b10010010010, which equals the expected
        // value, so the second argument is false. If onAgree changed, it contributes 0x800 instead
        // of 0x400, bit 10 drops out of the masked value, and the argument becomes true.
        if($composer2.shouldExecute($changed & 1, ($changed & 0b10010010011) != 0b10010010010)) {
            // The slot holds EMPTY only on the first composition, so this Function0 is created
            // once and then reused for the Dialog's first argument.
            Object value = $composer2.rememberedValue();
            if(value == EmptyMarker.EMPTY) {
                value = new InstanceProvider(3);
                $composer2.updateRememberedValue(((Object)value));
            }
            // rememberComposableLambda, called with a fixed key, supplies the dialog content, with
            // all four callbacks captured inside PrivacyContentLambda.
            BaseCodec.Dialog(((Function0)value), new DialogProperties(false, 4), KeyboardCapitalization.rememberComposableLambda(1016545190, new PrivacyContentLambda(onUserAgreementClick, onPrivacyPolicyClick, onDisagree, onAgree, 2), $composer2), $composer2, 438, 0);
        }
        else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and in that case no restart block is stored. Otherwise
        // the block keeps the caller's $changed2, not the locally widened flags.
        RecomposeScopeImpl $composer$iv = $composer2.endRestartGroup();
        if($composer$iv != null) {
            DispatchFunction compose$$InternalMethods = new DispatchFunction(onUserAgreementClick, onPrivacyPolicyClick, onDisagree, onAgree, $changed2, 2);
            $composer$iv.block = compose$$InternalMethods;
        }
    }

    /**
     * Returns the unit value without doing anything else.
     */
    private static final UnitValue noOpActionBody() {
        return UnitValue.INSTANCE;
    }

    // 隐私政策弹窗的内容填充 lambda
    private static final UnitValue privacyDialogContentBody(Function0 onUserAgreementClick, Function0 onPrivacyPolicyClick, Function0 onDisagree, Function0 onAgree, Composer $composer, int $changed) {
        // Only the low two bits decide this check. For example, $changed = 2 gives false, and 3
        // gives true.
        boolean tmp0 = ($changed & 3) != 2;
        ComposerImpl $composer2 = (ComposerImpl)$composer;
        if($composer2.shouldExecute($changed & 1, tmp0)) {
            // This single empty modifier is the starting point for every modifier chain in the
            // panel.
            EmptyFlow emptyModifier = EmptyFlow.INSTANCE;
            // The panel fills the full width, draws a rounded background with 12-radius corners,
            // and then insets its content by 24. Because the padding comes last, the background
            // covers the inset area too.
            Modifier modifier = Padding.padding(
                    Backgrounds.background(
                            Spacing.fillWidth(emptyModifier, 1.0f),
                            ResourceConstants.backgroundColor, ShapeFactory.roundedCorner(12.0f)),
                    24.0f);
            // The outer box places its only child, the column, at the top start.
            MeasurePolicy measurePolicy = PrivacyMeasure.boxMeasurePolicy(Alignment.TopStart, false);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            PersistentMap map = $composer2.currentCompositionLocalMap();
            Modifier modifier1 = ComposeCommon.materialize($composer2, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Four nodes are opened in nesting order: the box, the column, and two rows. Each one
            // needs exactly one endGroup(true). The first row closes after the privacy-policy
            // link, the second after the agree button, and then the column and the box close in
            // that order.
            $composer2.startNode();
            if($composer2.inserting) {
                $composer2.createNode(factory);
            }
            else {
                $composer2.useNode();
            }
            // The setter objects are read into locals once and reused for every nested node, so
            // each node is configured in the same order.
            EmptyArgs setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            CollectionHelpersKt.set($composer2, setMeasurePolicy, measurePolicy);
            EmptyArgs setLocalMap = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            CollectionHelpersKt.set($composer2, setLocalMap, map);
            Integer integer = compositeKeyHash;
            EmptyArgs setBlock$iv = NodeSetters.SET_COMPOSITE_KEY_HASH;
            CollectionHelpersKt.set($composer2, setBlock$iv, integer);
            NodeInitializer initializer = NodeSetters.NODE_INITIALIZER;
            CollectionHelpersKt.setBlock($composer2, initializer);
            EmptyArgs setModifier = NodeSetters.SET_MODIFIER;
            CollectionHelpersKt.set($composer2, setModifier, modifier1);
            // The column fills the width and centres each child horizontally, which centres the
            // title and body text.
            Modifier modifier2 = Spacing.fillWidth(emptyModifier, 1.0f);
            HorizontalBias centerHorizontal = Alignment.CenterHorizontal;
            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(BaseCodec.defaultArrangement, centerHorizontal, $composer2, 48);
            int compositeKeyHash1 = Long.hashCode($composer2.compoundKeyHash);
            PersistentMap localMap = $composer2.currentCompositionLocalMap();
            Modifier modifier3 = ComposeCommon.materialize($composer2, modifier2);
            $composer2.startNode();
            if($composer2.inserting) {
                $composer2.createNode(factory);
            }
            else {
                $composer2.useNode();
            }
            CollectionHelpersKt.set($composer2, setMeasurePolicy, columnPolicy);
            CollectionHelpersKt.set($composer2, setLocalMap, localMap);
            // The nested nodes apply their key hash and initializer through one helper call that
            // uses the same objects the box applied separately.
            CompositeHashHelper.applyKeyHash(compositeKeyHash1, $composer2, setBlock$iv, $composer2, initializer);
            CollectionHelpersKt.set($composer2, setModifier, modifier3);
            String appName = ComposeCommon.stringResource(StringResourceIds.app_name, $composer2);
            // The app name is drawn as a title, larger than the size-14 body and links, with the
            // title font weight.
            long titleSize = ComposeUtils2.textSize(16);
            FontWeight titleWeight = FontWeight.TITLE;
            TextComposables.Text(appName, null, ColorUtils.color(4281545523L), titleSize, titleWeight, 0L, null, new SemanticsMarker(3), 0L, 0, false, 0, 0, null, $composer2,
                    1597824, 0, 261034);
            // Vertical gaps of 16, 12 and 20 separate the title, the body, the link row and the
            // button row.
            Spacers.Spacer($composer2, Spacing.height(emptyModifier, 16.0f));
            String welcomeContent = ComposeCommon.stringResource(StringResourceIds.welcome_content, $composer2);
            long contentSize = ComposeUtils2.textSize(14);
            long contentColor = ColorUtils.color(4281545523L);
            // The welcome text gets a line height of 20 on top of its size-14 text.
            long lineHeight = ComposeUtils2.textSize(20);
            TextComposables.Text(welcomeContent, null, contentColor, contentSize, null, 0L, null, new SemanticsMarker(3), lineHeight, 0, false, 0, 0, null, $composer2, 24960, 48, 259050);
            Spacers.Spacer($composer2, Spacing.height(emptyModifier, 12.0f));
            // Row with the user agreement and privacy policy links
            Modifier modifier4 = Spacing.fillWidth(emptyModifier, 1.0f);
            Density rowArrangement = BaseCodec.defaultDensity;
            VerticalBias centerVertically = Alignment.CenterVertically;
            // Both rows use the same default arrangement and vertical centring, so the links and
            // the buttons line up in the same way.
            RowPolicy rowPolicy = RowPolicies.rememberRowPolicy(rowArrangement, centerVertically, $composer2, 6);
            int compositeKeyHash2 = Long.hashCode($composer2.compoundKeyHash);
            PersistentMap localMap1 = $composer2.currentCompositionLocalMap();
            Modifier modifier5 = ComposeCommon.materialize($composer2, modifier4);
            $composer2.startNode();
            if($composer2.inserting) {
                $composer2.createNode(factory);
            }
            else {
                $composer2.useNode();
            }
            CollectionHelpersKt.set($composer2, setMeasurePolicy, rowPolicy);
            CollectionHelpersKt.set($composer2, setLocalMap, localMap1);
            CompositeHashHelper.applyKeyHash(compositeKeyHash2, $composer2, setBlock$iv, $composer2, initializer);
            CollectionHelpersKt.set($composer2, setModifier, modifier5);
            String userAgreement = ComposeCommon.stringResource(StringResourceIds.user_agreement, $composer2);
            long linkSize = ComposeUtils2.textSize(14);
            long linkColor = ColorUtils.color(4289059974L);
            // Remembered slots are read by position, so the two rememberedValue calls in this row
            // must run in the same order on every composition. The invoker is rebuilt only when
            // the callback instance has changed or the slot is empty; otherwise the clickable
            // modifier receives the same Function0 as before.
            boolean tmp1_4 = $composer2.changedInstance(onUserAgreementClick);
            Object value = $composer2.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if(tmp1_4 || value == empty) {
                value = new ScreenCallbackInvoker(11, onUserAgreementClick);
                $composer2.updateRememberedValue(((Object)value));
            }
            // The clickable modifier makes the user-agreement text itself the tap target.
            Modifier userAgreementModifier = ListCallbackBase.clickable(emptyModifier, false, null, ((Function0)value), 15);
            TextDecoration underline = TextDecoration.UNDERLINE;
            TextComposables.Text(userAgreement, userAgreementModifier, linkColor, linkSize, null, 0L, underline, null, 0L, 0, false, 0, 0, null, $composer2, 805331328, 0, 261608);
            // A fixed horizontal gap of 16 separates the two links.
            Spacers.Spacer($composer2, Spacing.width(16.0f));
            String privacyPolicy = ComposeCommon.stringResource(StringResourceIds.privacy_policy, $composer2);
            long linkSize1 = ComposeUtils2.textSize(14);
            long linkColor1 = ColorUtils.color(4289059974L);
            boolean tmp2_5 = $composer2.changedInstance(onPrivacyPolicyClick);
            Object value1 = $composer2.rememberedValue();
            // The privacy-policy invoker follows the same rebuild rule, keyed on
            // onPrivacyPolicyClick.
            if(tmp2_5 || value1 == empty) {
                value1 = new ScreenCallbackInvoker(12, onPrivacyPolicyClick);
                $composer2.updateRememberedValue(((Object)value1));
            }
            TextComposables.Text(privacyPolicy, ListCallbackBase.clickable(emptyModifier, false, null, ((Function0)value1), 15), linkColor1, linkSize1, null, 0L, underline, null, 0L, 0, false, 0, 0,
                    null, $composer2, 805331328, 0, 261608);
            // This closes the link row, so the spacer that follows belongs to the column.
            $composer2.endGroup(true);
            Spacers.Spacer($composer2, Spacing.height(emptyModifier, 20.0f));
            // Row with the disagree and agree buttons
            Modifier modifier10 = Spacing.fillWidth(emptyModifier, 1.0f);
            RowPolicy rowPolicy1 = RowPolicies.rememberRowPolicy(rowArrangement, centerVertically, $composer2, 6);
            int compositeKeyHash3 = Long.hashCode($composer2.compoundKeyHash);
            PersistentMap localMap2 = $composer2.currentCompositionLocalMap();
            Modifier modifier11 = ComposeCommon.materialize($composer2, modifier10);
            $composer2.startNode();
            if($composer2.inserting) {
                $composer2.createNode(factory);
            }
            else {
                $composer2.useNode();
            }
            CollectionHelpersKt.set($composer2, setMeasurePolicy, rowPolicy1);
            CollectionHelpersKt.set($composer2, setLocalMap, localMap2);
            CompositeHashHelper.applyKeyHash(compositeKeyHash3, $composer2, setBlock$iv, $composer2, initializer);
            CollectionHelpersKt.set($composer2, setModifier, modifier11);
            // Both buttons have weight 1 and height 44, so they split the width left after the 16
            // spacer. For example, a 312-wide row gives each button 148.
            Modifier disagreeModifier = Spacing.height(ColumnScope.weight(1.0f), 44.0f);
            ButtonColors buttonColors = ButtonDefaults.DEFAULT_COLORS;
            // Each button gets its container colour from buttonColors with its own literal colour.
            // The agree button reuses the colour of the links.
            ButtonColorScheme disagreeColors = ButtonDefaults.buttonColors(ColorUtils.color(4293519849L), $composer2);
            RoundedShape disagreeShape = ShapeFactory.roundedCorner(8.0f);
            ComposableSingletons$StartupPrivacyDialogKt singletons = ComposableSingletons$StartupPrivacyDialogKt.INSTANCE;
            // onDisagree is passed straight to the Button as its click handler, with the label
            // content taken from the singleton holder.
            BaseCodec.Button(onDisagree, disagreeModifier, false, disagreeShape, disagreeColors, null, null, singletons.getDisagreeButtonLambda(), $composer2, 805306368, 484);
            Spacers.Spacer($composer2, Spacing.width(16.0f));
            Modifier agreeModifier = Spacing.height(ColumnScope.weight(1.0f), 44.0f);
            ButtonColorScheme agreeColors = ButtonDefaults.buttonColors(ColorUtils.color(4289059974L), $composer2);
            BaseCodec.Button(onAgree, agreeModifier, false, ShapeFactory.roundedCorner(8.0f), agreeColors, null, null, singletons.getAgreeButtonLambda(), $composer2,
                    805306368, 484);
            // These three calls close the button row, then the column, then the box, finishing the
            // four nodes opened above.
            $composer2.endGroup(true);
            $composer2.endGroup(true);
            $composer2.endGroup(true);
        }
        else {
            // When skipping, the whole panel composed earlier is kept as it is.
            $composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue userAgreementClickBody(Function0 onClick) {
        // Runs the caller's callback and then returns the unit value.
        onClick.invoke();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue privacyPolicyClickBody(Function0 onClick) {
        onClick.invoke();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue startupPrivacyDialogBody(Function0 onUserAgreementClick, Function0 onPrivacyPolicyClick, Function0 onDisagree, Function0 onAgree, int $changed, Composer $composer, int $changed2) {
        // Bit 0 is ORed into the caller's flags, and the result is passed through
        // updateChangedFlags before StartupPrivacyDialog is re-entered with the same four
        // callbacks.
        StartupPrivacyDialogKt.StartupPrivacyDialog(onUserAgreementClick, onPrivacyPolicyClick, onDisagree, onAgree, $composer, ComposeUtils2.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }
}
