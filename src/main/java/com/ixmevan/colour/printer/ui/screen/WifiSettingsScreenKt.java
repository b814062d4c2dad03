/*
 * Builds two screens as composable functions: a firmware-upgrade notice with a back bar, an image
 * and two lines of text, and a Wi-Fi settings form with a network-name row, a password row and a
 * next button. Each composable follows the same protocol. It opens a restart group keyed by a
 * constant and folds the caller's changed flags and per-argument comparisons into a dirty mask. It
 * then either emits its layout nodes or skips to the group end, and registers a restart block that
 * calls it again with the same arguments. WifiSettingsScreen resolves its default arguments and
 * hands its callbacks to WifiNameField, WifiPasswordField and NextButton, remapping its dirty bits
 * into each child's parameter slots.
 */
package com.ixmevan.colour.printer.ui.screen;

import androidx.compose.runtime.OooO0o;

import com.ixmevan.colour.printer.platform.ImageResource;
import com.ixmevan.colour.printer.platform.ImageResources;
import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;
import com.ixmevan.colour.printer.ui.component.SimpleTopBarKt;
import com.ixmevan.colour.printer.ui.theme.AppColors;

import unnamed.BackgroundModifiers;
import unnamed.BaseCodec;
import unnamed.BoxLayoutPolicy;
import unnamed.BoxPolicies;
import unnamed.ButtonStyles;
import unnamed.ClickAction;
import unnamed.ClickableModifiers;
import unnamed.ClipModifiers;
import unnamed.CollectionHelpersKt;
import unnamed.ColorPalette;
import unnamed.ColumnLayoutPolicy;
import unnamed.ComposableUpdate;
import unnamed.ComposeConstants;
import unnamed.ComposeHashHelper;
import unnamed.ComposeLambda2;
import unnamed.ComposeModifiers;
import unnamed.ComposeNodeConstants;
import unnamed.ComposeUtils2;
import unnamed.ComposerApi;
import unnamed.ComposerRuntime;
import unnamed.ConfigSource;
import unnamed.Dimens;
import unnamed.EmptyArgs;
import unnamed.EmptyFlow;
import unnamed.EmptyMarker;
import unnamed.EmptySentinel;
import unnamed.FillModifier;
import unnamed.ImageComposables;
import unnamed.ImeActionScope;
import unnamed.InstanceProvider;
import unnamed.KeyboardActionLambda;
import unnamed.KeyboardActionsSpec;
import unnamed.KeyboardOptionsSpec;
import unnamed.LocalsMap;
import unnamed.MaskTransformation;
import unnamed.NoOpCallback;
import unnamed.PaddingModifiers;
import unnamed.PainterKind;
import unnamed.PainterSource;
import unnamed.Provider2;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.RowLayoutPolicy;
import unnamed.RowPolicies;
import unnamed.RowWeights;
import unnamed.ShapeFactory;
import unnamed.ShapeSize;
import unnamed.Spacing;
import unnamed.StateToggle;
import unnamed.TextComposables;
import unnamed.TextFieldComposables;
import unnamed.TextStyleSpec;
import unnamed.TextTransformation;
import unnamed.ThemeDefaults;
import unnamed.TintColorFilter;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.UpdateBlock;
import unnamed.ValueCallback;
import unnamed.ValueFactory;
import unnamed.VerticalArrangement;
import unnamed.VerticalBias;
import unnamed.WeightElement;

/**
 * Has no fields; every member is static, and state lives only in the composer passed into each
 * method.
 */
public final class WifiSettingsScreenKt {
   /**
    * Draws a screen-filling column on the background gray: a top bar whose back action is onBack,
    * then a full-width, horizontally centered column with spacers, an optional tinted image, the
    * headline at 30 sp and the message at 16 sp. Bits 1, 2 and 4 of defaults mark headline,
    * message and onBack as omitted; omitted strings become empty and an omitted onBack becomes a
    * remembered InstanceProvider(17).
    */
   public static final void FirmWareUpgradeScreen(String headline, String message, Provider2 onBack, ComposerApi composer, int changed, int defaults) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      // The constant key identifies this restart group; every path below reaches the matching
      // endRestartGroup call.
      runtime.startRestartGroup(-1102131104);
      // Each parameter owns a 3-bit slot in changed and dirty: headline bits 1-3 (mask 6), message
      // bits 4-6 (0x30), onBack bits 7-9 (0x180). Within a slot 2 means unchanged and 4 means
      // changed. An omitted argument gets 6, so it is treated as never changing.
      int headlineDefault = defaults & 1;
      int dirty;
      String currentHeadline;
      if (headlineDefault != 0) {
         dirty = changed | 6;
         currentHeadline = headline;
      } else if ((changed & 6) == 0) {
         currentHeadline = headline;
         dirty = (runtime.changed(headline) ? 4 : 2) | changed;
      } else {
         currentHeadline = headline;
         dirty = changed;
      }

      int messageDefault = defaults & 2;
      String currentMessage;
      if (messageDefault != 0) {
         dirty |= 0x30;
         currentMessage = message;
      } else if ((changed & 0x30) == 0) {
         currentMessage = message;
         dirty |= runtime.changed(message) ? 32 : 16;
      } else {
         currentMessage = message;
      }

      int backDefault = defaults & 4;
      Provider2 currentOnBack;
      if (backDefault != 0) {
         dirty |= 0x180;
         currentOnBack = onBack;
      } else if ((changed & 0x180) == 0) {
         currentOnBack = onBack;
         // The callback is compared with changedInstance, while the two strings go through
         // changed.
         dirty |= runtime.changedInstance(onBack) ? 256 : 128;
      } else {
         currentOnBack = onBack;
      }

      // 0x93 keeps bit 0 plus the low bit of each slot, and 146 (0x92) is the pattern with all
      // three slots at 2 and bit 0 clear. For example, dirty = 2|16|128 = 146 skips. A changed
      // message turns the 0x30 slot into 32, which masks to 0x82, so the body runs.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // Defaults are substituted only inside the running branch; the restart block still
         // carries the defaults bits, so they are substituted again on every rerun.
         if (headlineDefault != 0) {
            currentHeadline = "";
         }

         currentMessage = messageDefault != 0 ? "" : currentMessage;
         if (backDefault != 0) {
            // The remembered slot reads EMPTY on first composition; the fallback is created once
            // and stored so the same instance returns later. This read happens only when onBack is
            // omitted, so slot positions depend on the same defaults being passed each time.
            Object remembered = runtime.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
               remembered = new InstanceProvider(17);
               runtime.updateRememberedValue(remembered);
            }

            currentOnBack = (Provider2) remembered;
         }

         FillModifier fillBoth = Spacing.fillBoth;
         AppColors colors = AppColors.INSTANCE;
         // Root modifier: fills both axes and paints the background gray with a rectangle shape.
         UiModifier rootModifier = CollectionHelpersKt.then(BackgroundModifiers.background(fillBoth, colors.getBackgroundGray_0d7_KjU(), PainterKind.rectangleShape));
         VerticalArrangement top = BaseCodec.TOP;
         // Stacks children from the top with start alignment; the resulting policy is set on the
         // node created below.
         ColumnLayoutPolicy rootPolicy = ThemeDefaults.rememberBoxPolicy(top, ComposeConstants.horizontalStart, runtime, 0);
         int rootHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap rootLocals = runtime.currentCompositionLocals();
         UiModifier rootMaterialized = ComposeModifiers.materialize(runtime, rootModifier);
         ValueFactory constructor = ComposeNodeConstants.CONSTRUCTOR;
         // Node emission order: start a reusable node, create it while the composer is inserting
         // or reuse the existing one otherwise, then set measure policy, composition locals, key
         // hash, update block and modifier. The matching end(true) closes the node, and everything
         // emitted in between becomes its children.
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         EmptyArgs setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
         CollectionHelpersKt.set(runtime, setMeasurePolicy, rootPolicy);
         EmptyArgs setCompositionLocals = ComposeNodeConstants.SET_COMPOSITION_LOCALS;
         CollectionHelpersKt.set(runtime, setCompositionLocals, rootLocals);
         Integer boxedRootHash = rootHash;
         EmptyArgs setCompositeKeyHash = ComposeNodeConstants.SET_COMPOSITE_KEY_HASH;
         CollectionHelpersKt.set(runtime, setCompositeKeyHash, boxedRootHash);
         UpdateBlock setUpdate = ComposeNodeConstants.SET_UPDATE;
         CollectionHelpersKt.setUpdate(runtime, setUpdate);
         EmptyArgs setModifier = ComposeNodeConstants.SET_MODIFIER;
         CollectionHelpersKt.set(runtime, setModifier, rootMaterialized);
         String title = StringResource_androidKt.getStringResource(StringResource.FirmwareUpgrade);
         // dirty >> 3 moves onBack's slot (bits 7-9) into bits 4-6, SimpleTopBar's
         // second-parameter slot. It also moves the message slot (bits 4-6) into bits 1-3 for the
         // message text below. The trailing 60 has bits 2-5 set, matching the four trailing
         // arguments passed as null or 0L.
         int shifted3 = dirty >> 3;
         SimpleTopBarKt.SimpleTopBar_oYZfOzg(title, currentOnBack, null, 0L, 0L, 0L, runtime, shifted3 & 0x70, 60);
         EmptyFlow modifierBase = EmptyFlow.INSTANCE;
         UiModifier contentModifier = Spacing.fillWidth(modifierBase, 1.0F);
         // Inner column: full width, children centered horizontally and stacked from the top.
         ColumnLayoutPolicy contentPolicy = ThemeDefaults.rememberBoxPolicy(top, ComposeConstants.centerHorizontally, runtime, 48);
         int contentHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap contentLocals = runtime.currentCompositionLocals();
         UiModifier contentMaterialized = ComposeModifiers.materialize(runtime, contentModifier);
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         CollectionHelpersKt.set(runtime, setMeasurePolicy, contentPolicy);
         CollectionHelpersKt.set(runtime, setCompositionLocals, contentLocals);
         // applyKeyHash applies the key hash and the update block in one call, replacing the
         // separate set and setUpdate calls used for the root node.
         ComposeHashHelper.applyKeyHash(contentHash, runtime, setCompositeKeyHash, runtime, setUpdate);
         CollectionHelpersKt.set(runtime, setModifier, contentMaterialized);
         PainterKind.Spacer(runtime, Dimens.dp(2.0F));
         // getPainter may return null. Each branch opens a replace group with its own key, so an
         // absent image still leaves a matching, empty group in the composition.
         PainterSource painter = ImageResources.INSTANCE.getPainter(ImageResource.UpgradeWifi, runtime, 54);
         if (painter != null) {
            runtime.startReplaceGroup(-2087340665);
            // The image spans half the column width with a fixed aspect ratio and is tinted with
            // the text gray through TintColorFilter.
            UiModifier imageModifier = PainterKind.aspectRatio(Spacing.fillWidth(modifierBase, 0.5F), 1.3564814F);
            long tint = colors.getTextGray_0d7_KjU();
            ImageComposables.image(painter, imageModifier, null, null, 0.0F, new TintColorFilter(5, tint), runtime, 1573304, 56);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(-2086995666);
            runtime.end(false);
         }

         PainterKind.Spacer(runtime, Spacing.paddingVertical(modifierBase, 10.0F));
         // dirty & 0xe hands the headline's slot to the text's first-parameter slot, so an
         // unchanged headline can let this text call skip too.
         TextComposables.text(currentHeadline, null, colors.getTextGray_0d7_KjU(), ComposeUtils2.toSp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, runtime, dirty & 0xe | 0x6180, 0, 262122);
         // shifted3 & 0xe is the message slot moved down from bits 4-6 into the first-parameter
         // position.
         TextComposables.text(currentMessage, null, colors.getTextGray_0d7_KjU(), ComposeUtils2.toSp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, runtime, shifted3 & 0xe | 0x6180, 0, 262122);
         PainterKind.Spacer(runtime, Dimens.dp(3.0F));
         // Closes the inner column and then the root column, in reverse order of opening.
         runtime.end(true);
         runtime.end(true);
      } else {
         // No input changed and no forced run: the runtime skips this group's contents without
         // emitting anything.
         runtime.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope is needed. Otherwise the block reruns
      // this method with the resolved values and the caller's original changed and defaults, not
      // dirty, so omitted arguments are resolved again.
      RestartScope restart = runtime.endRestartGroup();
      if (restart != null) {
         restart.block = new ComposeLambda2(currentHeadline, currentMessage, currentOnBack, changed, defaults, 5);
      }

   }

   /**
    * Empty body that only returns the unit value; reached through
    * callFirmWareUpgradeScreenLambda0.
    */
   private static final UnitValue FirmWareUpgradeScreen$lambda$0$0() {
      return UnitValue.INSTANCE;
   }

   /**
    * Restart body: reruns FirmWareUpgradeScreen with bit 0 of changed set, which reaches
    * shouldExecute as dirty & 1; the trailing int is not read.
    */
   private static final UnitValue FirmWareUpgradeScreen$lambda$2(String headline, String message, Provider2 onBack, int changed, int defaults, ComposerApi composer, int ignored) {
      FirmWareUpgradeScreen(headline, message, onBack, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   /**
    * Draws a button filled to 0.3333 of the width with 24-unit rounded corners and the dark button
    * color; its content is the shared lambda from ComposableSingletons$WifiSettingsScreenKt. Only
    * onClick has a slot (bits 1-3), so (dirty & 3) != 2 skips when that slot reads unchanged and
    * bit 0 is clear.
    */
   private static final void NextButton(Provider2 onClick, ComposerApi composer, int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(2094069868);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         UiModifier buttonModifier = Spacing.paddingVertical(Spacing.fillWidth(EmptyFlow.INSTANCE, 0.3333F), 48.0F);
         ShapeSize shape = ShapeFactory.roundedCorner(24.0F);
         // dirty & 0xe forwards onClick's slot as the first-parameter slot of Button; the
         // remaining bits are fixed for the constant arguments.
         BaseCodec.Button(onClick, buttonModifier, false, shape, ButtonStyles.buttonColors(AppColors.INSTANCE.getButtonDark_0d7_KjU(), runtime), null, null, ComposableSingletons$WifiSettingsScreenKt.INSTANCE.getLambda$_1731293092$shared(), runtime, dirty & 0xe | 0x30000030, 484);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restart = runtime.endRestartGroup();
      if (restart != null) {
         // The restart block keeps the caller's changed flags, so the rerun compares onClick again
         // from scratch.
         restart.block = new ComposableUpdate(onClick, changed, 2);
      }

   }

   /**
    * Restart body: reruns NextButton with bit 0 of changed set; the trailing int is not read.
    */
   private static final UnitValue NextButton$lambda$0(Provider2 onClick, int changed, ComposerApi composer, int ignored) {
      NextButton(onClick, composer, ComposeUtils2.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }

   /**
    * The public methods from here through callWifiNameFieldClick forward their arguments unchanged
    * to the private lambda bodies in this class. This lets code outside the class run those
    * bodies, and each returns its target's result.
    */
   public static UnitValue restartWifiSettingsScreen(String wifiName, String password, Provider2 onWifiNameClick, ValueCallback onWifiNameChange, ValueCallback onPasswordChange, Provider2 onNext, Provider2 onBack, int changed, int defaults, ComposerApi composer, int ignored) {
      return WifiSettingsScreen$lambda$5(wifiName, password, onWifiNameClick, onWifiNameChange, onPasswordChange, onNext, onBack, changed, defaults, composer, ignored);
   }

   public static UnitValue callWifiSettingsScreenLambda2() {
      return WifiSettingsScreen$lambda$2$0();
   }

   /**
    * Runs the toggle body, which flips the remembered password-visibility flag.
    */
   public static UnitValue callWifiPasswordFieldToggle(ConfigSource passwordVisible) {
      return WifiPasswordField$lambda$3$1$0(passwordVisible);
   }

   public static UnitValue callWifiNameFieldGoClick(Provider2 onClick) {
      return WifiNameField$lambda$1$2$0(onClick);
   }

   /**
    * scope is not read by the target, which only invokes onDone.
    */
   public static UnitValue callWifiPasswordFieldDone(Provider2 onDone, ImeActionScope scope) {
      return WifiPasswordField$lambda$3$0$0$0(onDone, scope);
   }

   public static UnitValue callNextButtonRestart(Provider2 onClick, int changed, ComposerApi composer, int ignored) {
      return NextButton$lambda$0(onClick, changed, composer, ignored);
   }

   public static UnitValue callFirmWareUpgradeScreenLambda0() {
      return FirmWareUpgradeScreen$lambda$0$0();
   }

   public static UnitValue callFirmWareUpgradeScreenRestart(String headline, String message, Provider2 onBack, int changed, int defaults, ComposerApi composer, int ignored) {
      return FirmWareUpgradeScreen$lambda$2(headline, message, onBack, changed, defaults, composer, ignored);
   }

   public static UnitValue callWifiSettingsScreenLambda1(String value) {
      return WifiSettingsScreen$lambda$1$0(value);
   }

   public static UnitValue callWifiSettingsScreenLambda0() {
      return WifiSettingsScreen$lambda$0$0();
   }

   public static UnitValue callWifiSettingsScreenLambda3() {
      return WifiSettingsScreen$lambda$3$0();
   }

   public static UnitValue callWifiNameFieldRestart(String wifiName, Provider2 onClick, ValueCallback onValueChange, int changed, int defaults, ComposerApi composer, int ignored) {
      return WifiNameField$lambda$2(wifiName, onClick, onValueChange, changed, defaults, composer, ignored);
   }

   public static UnitValue callWifiPasswordFieldRestart(String password, ValueCallback onValueChange, Provider2 onDone, int changed, ComposerApi composer, int ignored) {
      return WifiPasswordField$lambda$4(password, onValueChange, onDone, changed, composer, ignored);
   }

   public static UnitValue callWifiNameFieldClick(Provider2 onClick) {
      return WifiNameField$lambda$0$0(onClick);
   }

   /**
    * Draws the network-name row: a rounded, full-width surface holding the Wi-Fi icon, then either
    * an editable text field or a read-only label followed by a Go icon. Editing is on only when
    * onValueChange is non-null, and when defaults & 4 is set the callback is forced to null.
    * Slots: wifiName bits 1-3, onClick 4-6, onValueChange 7-9.
    */
   private static final void WifiNameField(String wifiName, Provider2 onClick, ValueCallback onValueChange, ComposerApi composer, int changed, int defaults) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(-503947127);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(wifiName) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // onClick has no default branch, so a nonzero caller slot is kept as is and only an empty
      // slot triggers a comparison.
      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(onClick) ? 32 : 16;
      }

      int changeDefault = defaults & 4;
      ValueCallback currentOnValueChange;
      if (changeDefault != 0) {
         dirty |= 0x180;
         currentOnValueChange = onValueChange;
      } else if ((changed & 0x180) == 0) {
         currentOnValueChange = onValueChange;
         dirty |= runtime.changedInstance(onValueChange) ? 256 : 128;
      } else {
         currentOnValueChange = onValueChange;
      }

      // Same skip test as the upgrade screen: bit 0 clear and all three slots reading unchanged
      // (146).
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (changeDefault != 0) {
            currentOnValueChange = null;
         }

         // Without a change callback the row is read-only and reacts to clicks instead.
         boolean editable = currentOnValueChange != null;
         EmptyFlow modifierBase = EmptyFlow.INSTANCE;
         // The chain fills the width, clips to an 8-unit rounded shape and then paints the surface
         // color, in that order.
         UiModifier fieldBackground = BackgroundModifiers.background(ClipModifiers.clip(Spacing.fillWidth(modifierBase, 1.0F), ShapeFactory.roundedCorner(8.0F)), ColorPalette.SURFACE, PainterKind.rectangleShape);
         EmptySentinel empty = EmptyMarker.EMPTY;
         UiModifier clickModifier;
         if (!editable) {
            runtime.startReplaceGroup(1038126560);
            // (dirty & 0x70) == 32 means onClick's slot reads changed, so the remembered
            // ClickAction is rebuilt around the new callback; otherwise the stored one is reused.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object remembered = runtime.rememberedValue();
            if (onClickChanged || remembered == empty) {
               remembered = new ClickAction(14, onClick);
               runtime.updateRememberedValue(remembered);
            }

            // The whole row takes clicks only in read-only mode. The editable branch still opens
            // an empty replace group under its own key and leaves the modifier as the empty base.
            clickModifier = ClickableModifiers.clickable(modifierBase, false, null, (Provider2) remembered, 15);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1038127473);
            runtime.end(false);
            clickModifier = modifierBase;
         }

         // Symmetric padding of 32 and 24 units wraps the background and click handling joined
         // above.
         UiModifier rowModifier = PaddingModifiers.paddingSymmetric(fieldBackground.then(clickModifier), 32.0F, 24.0F);
         VerticalBias centerVertically = ComposeConstants.centerVertically;
         // The row places children from the start and centers them vertically.
         RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(BaseCodec.START, centerVertically, runtime, 48);
         int rowHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap rowLocals = runtime.currentCompositionLocals();
         UiModifier rowMaterialized = ComposeModifiers.materialize(runtime, rowModifier);
         ValueFactory constructor = ComposeNodeConstants.CONSTRUCTOR;
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         EmptyArgs setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
         CollectionHelpersKt.set(runtime, setMeasurePolicy, rowPolicy);
         EmptyArgs setCompositionLocals = ComposeNodeConstants.SET_COMPOSITION_LOCALS;
         CollectionHelpersKt.set(runtime, setCompositionLocals, rowLocals);
         Integer boxedRowHash = rowHash;
         EmptyArgs setCompositeKeyHash = ComposeNodeConstants.SET_COMPOSITE_KEY_HASH;
         CollectionHelpersKt.set(runtime, setCompositeKeyHash, boxedRowHash);
         UpdateBlock setUpdate = ComposeNodeConstants.SET_UPDATE;
         CollectionHelpersKt.setUpdate(runtime, setUpdate);
         EmptyArgs setModifier = ComposeNodeConstants.SET_MODIFIER;
         CollectionHelpersKt.set(runtime, setModifier, rowMaterialized);
         ImageResources resources = ImageResources.INSTANCE;
         PainterSource wifiIcon = resources.getPainter(ImageResource.Wifi, runtime, 54);
         if (wifiIcon != null) {
            runtime.startReplaceGroup(1215004600);
            ImageComposables.image(wifiIcon, null, null, null, 0.0F, null, runtime, 56, 124);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1215124725);
            runtime.end(false);
         }

         if (editable) {
            runtime.startReplaceGroup(1215184710);
            // The field box takes the remaining row width through weight 1 and adds 20 units of
            // symmetric padding on one axis. Both the placeholder and the field are aligned
            // top-start in this box, so they overlap.
            UiModifier boxModifier = PaddingModifiers.paddingSymmetricWithDefaults(RowWeights.weight(1.0F), 20.0F, 0.0F, 2);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ComposeConstants.topStart, false);
            int boxHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap boxLocals = runtime.currentCompositionLocals();
            UiModifier boxMaterialized = ComposeModifiers.materialize(runtime, boxModifier);
            runtime.startReusableNode();
            if (runtime.inserting) {
               runtime.createNode(constructor);
            } else {
               runtime.useNode();
            }

            CollectionHelpersKt.set(runtime, setMeasurePolicy, boxPolicy);
            CollectionHelpersKt.set(runtime, setCompositionLocals, boxLocals);
            ComposeHashHelper.applyKeyHash(boxHash, runtime, setCompositeKeyHash, runtime, setUpdate);
            CollectionHelpersKt.set(runtime, setModifier, boxMaterialized);
            // The placeholder appears only for an empty name; the text field below is drawn either
            // way, on top of it.
            if (wifiName.length() == 0) {
               runtime.startReplaceGroup(-658186011);
               TextComposables.text(StringResource_androidKt.getStringResource(StringResource.EnterWifiName), null, AppColors.INSTANCE.getWifiItemTextGray_0d7_KjU(), ComposeUtils2.toSp(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, runtime, 24960, 0, 262122);
               runtime.end(false);
            } else {
               runtime.startReplaceGroup(-657947683);
               runtime.end(false);
            }

            TextStyleSpec style = new TextStyleSpec(AppColors.INSTANCE.getTextGray_0d7_KjU(), ComposeUtils2.toSp(22), null, 0L, 0, 0L, 16777212);
            KeyboardOptionsSpec options = new KeyboardOptionsSpec(1, 6, 115);
            // dirty & 0xe passes the name's slot as the field's first-parameter slot; the rest of
            // the flags are fixed for the constant arguments.
            TextFieldComposables.basicTextField(wifiName, currentOnValueChange, Spacing.fillWidth(modifierBase, 1.0F), false, style, options, null, true, 1, 0, null, null, null, null, runtime, dirty & 0xe | 0x361b0180, 64664);
            // end(true) closes the box node; end(false) closes the replace group opened for the
            // editable branch.
            runtime.end(true);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1216278483);
            // Read-only label: an empty name shows the select-network prompt in the lighter item
            // gray, otherwise the name itself in text gray.
            String label = wifiName.length() == 0 ? StringResource_androidKt.getStringResource(StringResource.ClickToSelectNetwork) : wifiName;
            long labelColor = wifiName.length() == 0 ? AppColors.INSTANCE.getWifiItemTextGray_0d7_KjU() : AppColors.INSTANCE.getTextGray_0d7_KjU();
            long labelSize = ComposeUtils2.toSp(22);
            TextComposables.text(label, PaddingModifiers.paddingSymmetricWithDefaults(RowWeights.weight(1.0F), 20.0F, 0.0F, 2), labelColor, labelSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, runtime, 24576, 24960, 241640);
            runtime.end(false);
         }

         // The Go icon is drawn only in read-only mode and only when its painter resolves.
         // Clicking it calls onClick through a remembered ClickAction rebuilt under the same slot
         // test as the row's.
         if (!editable) {
            runtime.startReplaceGroup(1216858958);
            PainterSource goIcon = resources.getPainter(ImageResource.Go, runtime, 54);
            if (goIcon != null) {
               runtime.startReplaceGroup(1216963397);
               boolean onClickChanged = (dirty & 0x70) == 32;
               Object remembered = runtime.rememberedValue();
               if (onClickChanged || remembered == empty) {
                  remembered = new ClickAction(15, onClick);
                  runtime.updateRememberedValue(remembered);
               }

               ImageComposables.image(goIcon, ClickableModifiers.clickable(modifierBase, false, null, (Provider2) remembered, 15), null, null, 0.0F, null, runtime, 56, 120);
               runtime.end(false);
            } else {
               runtime.startReplaceGroup(1217163285);
               runtime.end(false);
            }

            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1217173205);
            runtime.end(false);
         }

         // Closes the row node opened above.
         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restart = runtime.endRestartGroup();
      if (restart != null) {
         // The restart block captures currentOnValueChange, which is null when defaults & 4 is
         // set; with the same defaults it is nulled again on rerun.
         restart.block = new ComposeLambda2(wifiName, onClick, currentOnValueChange, changed, defaults, 6);
      }

   }

   /**
    * Click body that only invokes onClick; reached through callWifiNameFieldClick.
    */
   private static final UnitValue WifiNameField$lambda$0$0(Provider2 onClick) {
      onClick.invoke();
      return UnitValue.INSTANCE;
   }

   /**
    * Same as the row click body, used for the Go icon through callWifiNameFieldGoClick.
    */
   private static final UnitValue WifiNameField$lambda$1$2$0(Provider2 onClick) {
      onClick.invoke();
      return UnitValue.INSTANCE;
   }

   /**
    * Restart body: reruns WifiNameField with bit 0 of changed set; the trailing int is not read.
    */
   private static final UnitValue WifiNameField$lambda$2(String wifiName, Provider2 onClick, ValueCallback onValueChange, int changed, int defaults, ComposerApi composer, int ignored) {
      WifiNameField(wifiName, onClick, onValueChange, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   /**
    * Draws the password row: the Pwd icon, a text field that is masked unless a remembered
    * visibility flag is true, and a Go icon that flips that flag. The keyboard's done action calls
    * onDone. Slots are password bits 1-3, onValueChange 4-6 and onDone 7-9, and there is no
    * defaults parameter.
    */
   private static final void WifiPasswordField(String password, ValueCallback onValueChange, Provider2 onDone, ComposerApi composer, int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(1685786937);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(password) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(onValueChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= runtime.changedInstance(onDone) ? 256 : 128;
      }

      if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The first remembered slot holds the visibility state, created once from Boolean.FALSE
         // so the password starts masked; WifiPasswordField$lambda$1 reads it and $lambda$2 writes
         // it.
         Object rememberedState = runtime.rememberedValue();
         EmptySentinel empty = EmptyMarker.EMPTY;
         if (rememberedState == empty) {
            rememberedState = OooO0o.OooO(Boolean.FALSE);
            runtime.updateRememberedValue(rememberedState);
         }

         ConfigSource passwordVisible = (ConfigSource) rememberedState;
         EmptyFlow modifierBase = EmptyFlow.INSTANCE;
         UiModifier rowModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(Spacing.fillWidth(modifierBase, 1.0F), ShapeFactory.roundedCorner(8.0F)), ColorPalette.SURFACE, PainterKind.rectangleShape), 32.0F, 24.0F);
         VerticalBias centerVertically = ComposeConstants.centerVertically;
         RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(BaseCodec.START, centerVertically, runtime, 48);
         int rowHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap rowLocals = runtime.currentCompositionLocals();
         UiModifier rowMaterialized = ComposeModifiers.materialize(runtime, rowModifier);
         ValueFactory constructor = ComposeNodeConstants.CONSTRUCTOR;
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         EmptyArgs setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
         CollectionHelpersKt.set(runtime, setMeasurePolicy, rowPolicy);
         EmptyArgs setCompositionLocals = ComposeNodeConstants.SET_COMPOSITION_LOCALS;
         CollectionHelpersKt.set(runtime, setCompositionLocals, rowLocals);
         Integer boxedRowHash = rowHash;
         EmptyArgs setCompositeKeyHash = ComposeNodeConstants.SET_COMPOSITE_KEY_HASH;
         CollectionHelpersKt.set(runtime, setCompositeKeyHash, boxedRowHash);
         UpdateBlock setUpdate = ComposeNodeConstants.SET_UPDATE;
         CollectionHelpersKt.setUpdate(runtime, setUpdate);
         EmptyArgs setModifier = ComposeNodeConstants.SET_MODIFIER;
         CollectionHelpersKt.set(runtime, setModifier, rowMaterialized);
         ImageResources resources = ImageResources.INSTANCE;
         PainterSource pwdIcon = resources.getPainter(ImageResource.Pwd, runtime, 54);
         if (pwdIcon != null) {
            runtime.startReplaceGroup(1649791105);
            ImageComposables.image(pwdIcon, null, null, null, 0.0F, null, runtime, 56, 124);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1649856453);
            runtime.end(false);
         }

         // The box takes weight 1.0 with the true flag plus 20 units of symmetric padding, and
         // aligns the placeholder and field top-start so they overlap.
         UiModifier boxModifier = PaddingModifiers.paddingSymmetricWithDefaults(new WeightElement(1.0F, true), 20.0F, 0.0F, 2);
         BoxLayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ComposeConstants.topStart, false);
         int boxHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap boxLocals = runtime.currentCompositionLocals();
         UiModifier boxMaterialized = ComposeModifiers.materialize(runtime, boxModifier);
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         CollectionHelpersKt.set(runtime, setMeasurePolicy, boxPolicy);
         CollectionHelpersKt.set(runtime, setCompositionLocals, boxLocals);
         ComposeHashHelper.applyKeyHash(boxHash, runtime, setCompositeKeyHash, runtime, setUpdate);
         CollectionHelpersKt.set(runtime, setModifier, boxMaterialized);
         // The placeholder is shown only while the password is empty.
         if (password.length() == 0) {
            runtime.startReplaceGroup(-2135911589);
            TextComposables.text(StringResource_androidKt.getStringResource(StringResource.EnterWifiPassword), null, AppColors.INSTANCE.getWifiItemTextGray_0d7_KjU(), ComposeUtils2.toSp(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, runtime, 24960, 0, 262122);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(-2135692481);
            runtime.end(false);
         }

         TextStyleSpec style = new TextStyleSpec(AppColors.INSTANCE.getTextGray_0d7_KjU(), ComposeUtils2.toSp(22), null, 0L, 0, 0L, 16777212);
         // A true flag leaves the text as typed through noTransformation; a false flag builds a
         // new MaskTransformation on each run.
         TextTransformation transformation = WifiPasswordField$lambda$1(passwordVisible) ? ComposeConstants.noTransformation : new MaskTransformation();
         KeyboardOptionsSpec options = new KeyboardOptionsSpec(7, 7, 115);
         // (dirty & 0x380) == 256 means onDone's slot reads changed, so the KeyboardActionLambda
         // wrapping it is rebuilt; otherwise the remembered one is reused.
         boolean onDoneChanged = (dirty & 0x380) == 256;
         Object rememberedAction = runtime.rememberedValue();
         if (onDoneChanged || rememberedAction == empty) {
            rememberedAction = new KeyboardActionLambda(2, onDone);
            runtime.updateRememberedValue(rememberedAction);
         }

         ValueCallback doneAction = (ValueCallback) rememberedAction;
         KeyboardActionsSpec actions = new KeyboardActionsSpec(doneAction, 62);
         // The flags merge the password slot (dirty & 0xe) and the onValueChange slot (dirty &
         // 0x70), already at the field's first two parameter positions, with fixed bits for the
         // constant arguments.
         TextFieldComposables.basicTextField(password, onValueChange, Spacing.fillWidth(modifierBase, 1.0F), false, style, options, actions, true, 1, 0, transformation, null, null, null, runtime, dirty & 0xe | 0x361b0180 | dirty & 0x70, 62488);
         // Closes the box node before the trailing icon, so the icon becomes the box's sibling in
         // the row.
         runtime.end(true);
         // The trailing icon toggles password visibility.
         PainterSource goIcon = resources.getPainter(ImageResource.Go, runtime, 54);
         if (goIcon != null) {
            runtime.startReplaceGroup(1651193204);
            // The toggle is remembered with no key because passwordVisible is the same remembered
            // object on every run.
            Object rememberedToggle = runtime.rememberedValue();
            if (rememberedToggle == empty) {
               rememberedToggle = new StateToggle(passwordVisible, 7);
               runtime.updateRememberedValue(rememberedToggle);
            }

            ImageComposables.image(goIcon, ClickableModifiers.clickable(modifierBase, false, null, (Provider2) rememberedToggle, 15), null, null, 0.0F, null, runtime, 56, 120);
            runtime.end(false);
         } else {
            runtime.startReplaceGroup(1651394053);
            runtime.end(false);
         }

         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope restart = runtime.endRestartGroup();
      if (restart != null) {
         // The restart block captures the three arguments and the caller's changed flags.
         restart.block = new RestartLambda(password, onValueChange, onDone, changed, 10);
      }

   }

   /**
    * Unboxes the stored value; the state starts as Boolean.FALSE and is written here only with
    * booleans.
    */
   private static final boolean WifiPasswordField$lambda$1(ConfigSource passwordVisible) {
      return (Boolean) passwordVisible.getValue();
   }

   private static final void WifiPasswordField$lambda$2(ConfigSource passwordVisible, boolean visible) {
      passwordVisible.setValue(visible);
   }

   private static final UnitValue WifiPasswordField$lambda$3$0$0$0(Provider2 onDone, ImeActionScope scope) {
      onDone.invoke();
      return UnitValue.INSTANCE;
   }

   /**
    * Writes the negation of the current flag, so each call alternates false and true.
    */
   private static final UnitValue WifiPasswordField$lambda$3$1$0(ConfigSource passwordVisible) {
      WifiPasswordField$lambda$2(passwordVisible, !WifiPasswordField$lambda$1(passwordVisible));
      return UnitValue.INSTANCE;
   }

   /**
    * Restart body: reruns WifiPasswordField with bit 0 of changed set; the trailing int is not
    * read.
    */
   private static final UnitValue WifiPasswordField$lambda$4(String password, ValueCallback onValueChange, Provider2 onDone, int changed, ComposerApi composer, int ignored) {
      WifiPasswordField(password, onValueChange, onDone, composer, ComposeUtils2.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }

   /**
    * Draws the Wi-Fi settings page: a background column with a top bar, the name and password rows
    * in a padded, centered column, and a centered NextButton. onNext drives both the button and
    * the password field's done action. Seven 3-bit slots run upward from bit 1: wifiName 6,
    * password 0x30, onWifiNameClick 0x180, onWifiNameChange 0xc00, onPasswordChange 0x6000, onNext
    * 0x30000, onBack 0x180000. Defaults bits 1 through 0x40 mark omission in the same order.
    */
   public static final void WifiSettingsScreen(String wifiName, String password, Provider2 onWifiNameClick, ValueCallback onWifiNameChange, ValueCallback onPasswordChange, Provider2 onNext, Provider2 onBack, ComposerApi composer, int changed, int defaults) {
      int dirty = changed;
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(69069979);
      int nameDefault = defaults & 1;
      String currentName;
      if (nameDefault != 0) {
         dirty = changed | 6;
         currentName = wifiName;
      } else if ((changed & 6) == 0) {
         currentName = wifiName;
         dirty = (runtime.changed(wifiName) ? 4 : 2) | changed;
      } else {
         currentName = wifiName;
      }

      int passwordDefault = defaults & 2;
      String currentPassword;
      if (passwordDefault != 0) {
         dirty |= 0x30;
         currentPassword = password;
      } else if ((changed & 0x30) == 0) {
         currentPassword = password;
         dirty |= runtime.changed(password) ? 32 : 16;
      } else {
         currentPassword = password;
      }

      int nameClickDefault = defaults & 4;
      Provider2 currentOnNameClick;
      if (nameClickDefault != 0) {
         dirty |= 0x180;
         currentOnNameClick = onWifiNameClick;
      } else if ((changed & 0x180) == 0) {
         currentOnNameClick = onWifiNameClick;
         dirty |= runtime.changedInstance(onWifiNameClick) ? 256 : 128;
      } else {
         currentOnNameClick = onWifiNameClick;
      }

      int nameChangeDefault = defaults & 8;
      // An omitted onWifiNameChange resolves to null rather than a remembered fallback, which puts
      // WifiNameField into its read-only, click-to-select mode.
      if (nameChangeDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= runtime.changedInstance(onWifiNameChange) ? 2048 : 1024;
      }

      int passwordChangeDefault = defaults & 0x10;
      ValueCallback currentOnPasswordChange;
      if (passwordChangeDefault != 0) {
         dirty |= 0x6000;
         currentOnPasswordChange = onPasswordChange;
      } else if ((changed & 0x6000) == 0) {
         currentOnPasswordChange = onPasswordChange;
         dirty |= runtime.changedInstance(onPasswordChange) ? 16384 : 8192;
      } else {
         currentOnPasswordChange = onPasswordChange;
      }

      int nextDefault = defaults & 0x20;
      if (nextDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= runtime.changedInstance(onNext) ? 131072 : 65536;
      }

      int backDefault = defaults & 0x40;
      Provider2 currentOnBack;
      if (backDefault != 0) {
         dirty |= 0x180000;
         currentOnBack = onBack;
      } else {
         currentOnBack = onBack;
         if ((changed & 0x180000) == 0) {
            dirty |= runtime.changedInstance(onBack) ? 1048576 : 524288;
         }
      }

      Provider2 currentOnNext;
      ValueCallback currentOnNameChange;
      // 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 (0x92492) is every slot at
      // 2. If only onNext changed, its slot holds 0x20000 and the low bit 0x10000 drops out. The
      // masked value becomes 0x82492, so the page rebuilds.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         if (nameDefault != 0) {
            currentName = "";
         }

         if (passwordDefault != 0) {
            currentPassword = "";
         }

         // Remembered fallbacks are read in the order name click, password change, next, back,
         // each only when its default bit is set; each is created once and then reused.
         EmptySentinel empty = EmptyMarker.EMPTY;
         if (nameClickDefault != 0) {
            Object remembered = runtime.rememberedValue();
            if (remembered == empty) {
               remembered = new InstanceProvider(14);
               runtime.updateRememberedValue(remembered);
            }

            currentOnNameClick = (Provider2) remembered;
         }

         currentOnNameChange = nameChangeDefault != 0 ? null : onWifiNameChange;
         if (passwordChangeDefault != 0) {
            Object remembered = runtime.rememberedValue();
            if (remembered == empty) {
               remembered = new NoOpCallback(1);
               runtime.updateRememberedValue(remembered);
            }

            currentOnPasswordChange = (ValueCallback) remembered;
         }

         if (nextDefault != 0) {
            Object remembered = runtime.rememberedValue();
            if (remembered == empty) {
               remembered = new InstanceProvider(15);
               runtime.updateRememberedValue(remembered);
            }

            currentOnNext = (Provider2) remembered;
         } else {
            currentOnNext = onNext;
         }

         if (backDefault != 0) {
            Object remembered = runtime.rememberedValue();
            if (remembered == empty) {
               remembered = new InstanceProvider(16);
               runtime.updateRememberedValue(remembered);
            }

            currentOnBack = (Provider2) remembered;
         }

         UiModifier rootModifier = CollectionHelpersKt.then(BackgroundModifiers.background(Spacing.fillBoth, AppColors.INSTANCE.getBackgroundGray_0d7_KjU(), PainterKind.rectangleShape));
         VerticalArrangement top = BaseCodec.TOP;
         ColumnLayoutPolicy rootPolicy = ThemeDefaults.rememberBoxPolicy(top, ComposeConstants.horizontalStart, runtime, 0);
         int rootHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap rootLocals = runtime.currentCompositionLocals();
         UiModifier rootMaterialized = ComposeModifiers.materialize(runtime, rootModifier);
         ValueFactory constructor = ComposeNodeConstants.CONSTRUCTOR;
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         EmptyArgs setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
         CollectionHelpersKt.set(runtime, setMeasurePolicy, rootPolicy);
         EmptyArgs setCompositionLocals = ComposeNodeConstants.SET_COMPOSITION_LOCALS;
         CollectionHelpersKt.set(runtime, setCompositionLocals, rootLocals);
         Integer boxedRootHash = rootHash;
         EmptyArgs setCompositeKeyHash = ComposeNodeConstants.SET_COMPOSITE_KEY_HASH;
         CollectionHelpersKt.set(runtime, setCompositeKeyHash, boxedRootHash);
         UpdateBlock setUpdate = ComposeNodeConstants.SET_UPDATE;
         CollectionHelpersKt.setUpdate(runtime, setUpdate);
         EmptyArgs setModifier = ComposeNodeConstants.SET_MODIFIER;
         CollectionHelpersKt.set(runtime, setModifier, rootMaterialized);
         String title = StringResource_androidKt.getStringResource(StringResource.FirmwareUpgrade);
         // dirty >> 15 moves onBack's slot (bits 19-21) to bits 4-6 for the top bar's second
         // parameter, and onNext's slot (bits 16-18) to bits 1-3 for NextButton.
         int shifted15 = dirty >> 15;
         SimpleTopBarKt.SimpleTopBar_oYZfOzg(title, currentOnBack, null, 0L, 0L, 0L, runtime, shifted15 & 0x70, 60);
         PainterKind.Spacer(runtime, Dimens.dp(3.0F));
         EmptyFlow modifierBase = EmptyFlow.INSTANCE;
         // Fields column: full width, 28 units of symmetric padding on one axis, children centered
         // horizontally.
         UiModifier fieldsModifier = PaddingModifiers.paddingSymmetricWithDefaults(Spacing.fillWidth(modifierBase, 1.0F), 28.0F, 0.0F, 2);
         ColumnLayoutPolicy fieldsPolicy = ThemeDefaults.rememberBoxPolicy(top, ComposeConstants.centerHorizontally, runtime, 48);
         int fieldsHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap fieldsLocals = runtime.currentCompositionLocals();
         UiModifier fieldsMaterialized = ComposeModifiers.materialize(runtime, fieldsModifier);
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         CollectionHelpersKt.set(runtime, setMeasurePolicy, fieldsPolicy);
         CollectionHelpersKt.set(runtime, setCompositionLocals, fieldsLocals);
         ComposeHashHelper.applyKeyHash(fieldsHash, runtime, setCompositeKeyHash, runtime, setUpdate);
         CollectionHelpersKt.set(runtime, setModifier, fieldsMaterialized);
         // Remaps slots for WifiNameField: wifiName stays at bits 1-3, onWifiNameClick moves from
         // 7-9 to 4-6 and onWifiNameChange from 10-12 to 7-9. Passing defaults as 0 means a null
         // change callback can only come from this method's own default.
         int shifted3 = dirty >> 3;
         WifiNameField(currentName, currentOnNameClick, currentOnNameChange, runtime, dirty & 0xe | shifted3 & 0x70 | shifted3 & 0x380, 0);
         PainterKind.Spacer(runtime, Spacing.paddingVertical(modifierBase, 30.0F));
         // For WifiPasswordField, password moves from 4-6 to 1-3. Through >> 9, onPasswordChange
         // moves from 13-15 to 4-6 and onNext from 16-18 to 7-9, matching its password,
         // onValueChange and onDone slots.
         int shifted9 = dirty >> 9;
         WifiPasswordField(currentPassword, currentOnPasswordChange, currentOnNext, runtime, shifted3 & 0xe | shifted9 & 0x70 | shifted9 & 0x380);
         // Closes the fields column before the button box, so the button sits below it in the root
         // column.
         runtime.end(true);
         // Button box spans the full width; of its four padding values only the second, 30, is
         // nonzero.
         UiModifier buttonBoxModifier = PaddingModifiers.paddingWithDefaults(Spacing.fillWidth(modifierBase, 1.0F), 0.0F, 30.0F, 0.0F, 0.0F, 13);
         BoxLayoutPolicy buttonBoxPolicy = BoxPolicies.boxMeasurePolicy(ComposeConstants.center, false);
         int buttonBoxHash = Long.hashCode(runtime.compoundKeyHash);
         LocalsMap buttonBoxLocals = runtime.currentCompositionLocals();
         UiModifier buttonBoxMaterialized = ComposeModifiers.materialize(runtime, buttonBoxModifier);
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(constructor);
         } else {
            runtime.useNode();
         }

         CollectionHelpersKt.set(runtime, setMeasurePolicy, buttonBoxPolicy);
         CollectionHelpersKt.set(runtime, setCompositionLocals, buttonBoxLocals);
         ComposeHashHelper.applyKeyHash(buttonBoxHash, runtime, setCompositeKeyHash, runtime, setUpdate);
         CollectionHelpersKt.set(runtime, setModifier, buttonBoxMaterialized);
         // shifted15 & 0xe carries onNext's slot into NextButton's only slot.
         NextButton(currentOnNext, runtime, shifted15 & 0xe);
         runtime.end(true);
         PainterKind.Spacer(runtime, Dimens.dp(5.0F));
         // Closes the root column after the final 5-unit spacer.
         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
         // On a skip the resolved values were never computed, so the restart block captures the
         // raw onWifiNameChange and onNext.
         currentOnNameChange = onWifiNameChange;
         currentOnNext = onNext;
      }

      RestartScope restart = runtime.endRestartGroup();
      if (restart != null) {
         String restartName = currentName;
         String restartPassword = currentPassword;
         Provider2 restartOnNameClick = currentOnNameClick;
         ValueCallback restartOnNameChange = currentOnNameChange;
         ValueCallback restartOnPasswordChange = currentOnPasswordChange;
         Provider2 restartOnNext = currentOnNext;
         Provider2 restartOnBack = currentOnBack;
         // The lambda captures the resolved values with the caller's original changed and
         // defaults, so defaulted arguments are re-resolved on rerun; its second argument is cast
         // to Integer and passed to the unread trailing parameter.
         restart.block = (nextComposer, nextChanged) -> restartWifiSettingsScreen(restartName, restartPassword, restartOnNameClick, restartOnNameChange, restartOnPasswordChange, restartOnNext, restartOnBack, changed, defaults, (ComposerApi) nextComposer, (Integer) nextChanged);
      }

   }

   /**
    * Empty lambda bodies that return the unit value; reached through the matching
    * callWifiSettingsScreenLambda methods.
    */
   private static final UnitValue WifiSettingsScreen$lambda$0$0() {
      return UnitValue.INSTANCE;
   }

   /**
    * The string is not read; the body only returns the unit value.
    */
   private static final UnitValue WifiSettingsScreen$lambda$1$0(String value) {
      return UnitValue.INSTANCE;
   }

   private static final UnitValue WifiSettingsScreen$lambda$2$0() {
      return UnitValue.INSTANCE;
   }

   private static final UnitValue WifiSettingsScreen$lambda$3$0() {
      return UnitValue.INSTANCE;
   }

   /**
    * Restart body: reruns WifiSettingsScreen with bit 0 of changed set and the same defaults; the
    * trailing int is not read.
    */
   private static final UnitValue WifiSettingsScreen$lambda$5(String wifiName, String password, Provider2 onWifiNameClick, ValueCallback onWifiNameChange, ValueCallback onPasswordChange, Provider2 onNext, Provider2 onBack, int changed, int defaults, ComposerApi composer, int ignored) {
      WifiSettingsScreen(wifiName, password, onWifiNameClick, onWifiNameChange, onPasswordChange, onNext, onBack, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }
}
