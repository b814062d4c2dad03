/*
 * Draws a 50-high top bar as a composable row. The row holds a 48-square clickable box with a
 * back-arrow icon that calls onBackClick, a bold 18sp title that takes the remaining width, and a
 * 48-wide spacer on the right. SimpleTopBar_oYZfOzg folds the caller's $changed bits and the
 * composer's comparisons into $dirty and skips the body when nothing changed. Otherwise it
 * substitutes defaults for omitted arguments and emits a row node with a box node nested in it.
 * When the group ends it stores a restart block that re-enters through
 * SimpleTopBar_oYZfOzg$lambda$1 with bit 0 of $changed set.
 */
package com.ixmevan.colour.printer.ui.component;

import java.util.ArrayList;

import unnamed.Alignments;
import unnamed.BaseCodec;
import unnamed.BoxPolicy;
import unnamed.ChainedModifier;
import unnamed.CollectionHelpersKt;
import unnamed.ComparisonUtils;
import unnamed.ComposableInvoker2;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ComposeNodeUpdaters;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.ComposerScope;
import unnamed.EmptyArgs;
import unnamed.EmptyFlow;
import unnamed.EmptyMarker;
import unnamed.FontWeights;
import unnamed.HorizontalTo;
import unnamed.IconCache;
import unnamed.ImageVectorBuilder;
import unnamed.InteractionHolder;
import unnamed.LayoutWeight;
import unnamed.LineTo;
import unnamed.ListCallbackBase;
import unnamed.ModifierUtils;
import unnamed.MoveTo;
import unnamed.NodeUpdateHelper;
import unnamed.ObjectsUtil;
import unnamed.Options;
import unnamed.PaddingModifiers;
import unnamed.PainterKind;
import unnamed.PathDefaults;
import unnamed.PathNodes;
import unnamed.PersistentMap;
import unnamed.Provider2;
import unnamed.RelativeLineTo;
import unnamed.RelativeVerticalTo;
import unnamed.ResourceConstants;
import unnamed.RestartScope;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.TextComposable;
import unnamed.TextOverflowConfig;
import unnamed.UnitValue;
import unnamed.UpdaterBlock;
import unnamed.ValueFactory;
import unnamed.VerticalBias;

public final class SimpleTopBarKt {
   /**
    * Public entry for the restart block; it only forwards to the private lambda body and returns
    * UnitValue.INSTANCE.
    */
   public static UnitValue recomposeSimpleTopBar(String title, Provider2 onBackClick, ChainedModifier modifier, long containerColor, long contentColor, long iconColor, int $changed, int $default, ComposeContext composer, int force) {
      return SimpleTopBar_oYZfOzg$lambda$1(title, onBackClick, modifier, containerColor, contentColor, iconColor, $changed, $default, composer, force);
   }

   public static final void SimpleTopBar_oYZfOzg(String title, Provider2 onBackClick, ChainedModifier modifier, long containerColor, long contentColor, long iconColor, ComposeContext composer, int $changed, int $default) {
      int $dirty = $changed;
      ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
      composerImpl.startRestartGroup(1947948863);
      // Each parameter has a three-bit slot in $changed, starting at bit 1 and shifted left by 3
      // per parameter (title 0x6, onBackClick 0x30, modifier 0x180 and so on). A zero slot means
      // the caller does not know, so the composer compares and writes 4 for changed or 2 for
      // unchanged into the slot; for onBackClick that is 32 or 16.
      if (($changed & 6) == 0) {
         $dirty = (composerImpl.changed(title) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composerImpl.changedInstance(onBackClick) ? 32 : 16;
      }

      // A set $default bit means the argument was omitted. Its slot is filled without comparing,
      // and the default value is substituted only inside the executing branch below.
      int modifierDefault = $default & 4;
      ChainedModifier currentModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x180;
         currentModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         currentModifier = modifier;
         $dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int containerColorDefault = $default & 8;
      if (containerColorDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= composerImpl.changed(containerColor) ? 2048 : 1024;
      }

      int contentColorDefault = $default & 0x10;
      if (contentColorDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composerImpl.changed(contentColor) ? 16384 : 8192;
      }

      int iconColorDefault = $default & 0x20;
      if (iconColorDefault != 0) {
         $dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         $dirty |= composerImpl.changed(iconColor) ? 131072 : 65536;
      }

      // 0x12493 keeps bit 0 plus the bit each slot uses for the unchanged code. 74898 is
      // 2+16+128+1024+8192+65536, every slot reporting unchanged. Any changed slot, or bit 0 set
      // by the restart lambda, makes the comparison true and the body runs.
      if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
         ChainedModifier empty = EmptyFlow.INSTANCE;
         if (modifierDefault != 0) {
            currentModifier = empty;
         }

         if (containerColorDefault != 0) {
            containerColor = ResourceConstants.containerColor;
         }

         if (contentColorDefault != 0) {
            contentColor = ObjectsUtil.colorOf(4281545523L);
         }

         iconColor = iconColorDefault != 0 ? ObjectsUtil.colorOf(4281545523L) : iconColor;

         // Row: full width, 50 high, background, 32 horizontal padding
         ChainedModifier rowModifier = PaddingModifiers.symmetricPadding(ComparisonUtils.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 50.0F), containerColor, PainterKind.rectangleShape), 32.0F, 0.0F, 2);
         VerticalBias centerVertically = Alignments.centerVertically;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(BaseCodec.start, centerVertically, composerImpl, 48);
         int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         PersistentMap rowLocalMap = composerImpl.getLocalMap();
         ChainedModifier rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
         ValueFactory nodeFactory = ComposeNodeUpdaters.Constructor;
         // The row node is created while inserting on first composition and reused afterwards; the
         // updaters then set its measure policy, local map, key hash and modifier. It stays open
         // until the endNode after the spacer.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         EmptyArgs setMeasurePolicy = ComposeNodeUpdaters.SetMeasurePolicy;
         CollectionHelpersKt.setValue(composerImpl, setMeasurePolicy, rowPolicy);
         EmptyArgs setLocalMap = ComposeNodeUpdaters.SetLocalMap;
         CollectionHelpersKt.setValue(composerImpl, setLocalMap, rowLocalMap);
         Integer rowKeyHashValue = rowKeyHash;
         EmptyArgs setCompositeKeyHash = ComposeNodeUpdaters.SetCompositeKeyHash;
         CollectionHelpersKt.setValue(composerImpl, setCompositeKeyHash, rowKeyHashValue);
         UpdaterBlock setUpdateBlock = ComposeNodeUpdaters.SetUpdateBlock;
         CollectionHelpersKt.invokeUpdate(composerImpl, setUpdateBlock);
         EmptyArgs setModifier = ComposeNodeUpdaters.SetModifier;
         CollectionHelpersKt.setValue(composerImpl, setModifier, rowMaterialized);

         // Back button box
         ChainedModifier buttonSize = SizeModifiers.size(empty, 48.0F);
         // rememberedValue returns EmptyMarker.EMPTY on the first pass. The new InteractionHolder
         // is stored so that later recompositions reuse the same one for the clickable.
         Object interactionSource = composerImpl.rememberedValue();
         if (interactionSource == EmptyMarker.EMPTY) {
            interactionSource = new InteractionHolder();
            composerImpl.updateRememberedValue(interactionSource);
         }

         ChainedModifier buttonModifier = ListCallbackBase.clickable(buttonSize, (Options) interactionSource, null, false, onBackClick, 28);
         BoxPolicy boxPolicy = ComposeUtils3.boxMeasurePolicy(Alignments.topStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         PersistentMap boxLocalMap = composerImpl.getLocalMap();
         ChainedModifier boxMaterialized = ModifierUtils.materialize(composerImpl, buttonModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         CollectionHelpersKt.setValue(composerImpl, setMeasurePolicy, boxPolicy);
         CollectionHelpersKt.setValue(composerImpl, setLocalMap, boxLocalMap);
         // Performs the key-hash and update-block steps that the row does in separate calls.
         NodeUpdateHelper.applyKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setUpdateBlock);
         CollectionHelpersKt.setValue(composerImpl, setModifier, boxMaterialized);

         // Back arrow vector, built once and cached
         ComposerScope arrowBack = IconCache.cachedArrowBack;
         // The arrow vector is built once on a 24 by 24 viewport and kept in
         // IconCache.cachedArrowBack for every later call.
         if (arrowBack == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int defaultFillType = PathDefaults.fillType;
            SolidColorBrush fill = new SolidColorBrush(ResourceConstants.pathColor);
            ArrayList list = new ArrayList<>(32);
            list.add(new MoveTo(20.0F, 11.0F));
            list.add(new HorizontalTo(7.83F));
            list.add(new RelativeLineTo(5.59F, -5.59F));
            list.add(new LineTo(12.0F, 4.0F));
            list.add(new RelativeLineTo(-8.0F, 8.0F));
            list.add(new RelativeLineTo(8.0F, 8.0F));
            list.add(new RelativeLineTo(1.41F, -1.41F));
            list.add(new LineTo(7.83F, 13.0F));
            list.add(new HorizontalTo(20.0F));
            list.add(new RelativeVerticalTo(-2.0F));
            list.add(PathNodes.close);
            ImageVectorBuilder.addPath(builder, list, fill);
            arrowBack = builder.build();
            IconCache.cachedArrowBack = arrowBack;
         }

         ChainedModifier iconSize = SizeModifiers.size(empty, 24.0F);
         // Shifting by 6 lines the slots up for the child calls. iconColor's 0x30000 becomes 0xc00
         // inside the icon's 0x1c00 mask, contentColor's 0x6000 becomes 0x180 inside the text's
         // 0x380 mask, and title's 0xe slot passes as it is.
         int shiftedDirty = $dirty >> 6;
         ComposableInvoker2.icon(arrowBack, null, iconSize, iconColor, composerImpl, shiftedDirty & 0x1c00 | 0x1b0, 0);
         // Closes the box node, so the text and spacer become children of the row.
         composerImpl.endNode(true);
         TextComposable.text(title, new LayoutWeight(1.0F, true), contentColor, ComposeUtils2.sp(18), FontWeights.bold, 0L, null, new TextOverflowConfig(3), 0L, 0, false, 0, 0, null, composerImpl, $dirty & 0xe | 0x186000 | shiftedDirty & 0x380, 0, 261032);
         // Same 48 width as the back button on the other side of the title.
         PainterKind.spacer(composerImpl, SizeModifiers.size(empty, 48.0F));
         composerImpl.endNode(true);
      } else {
         // Nothing changed, so the previous output of this group is kept.
         composerImpl.skipToGroupEnd();
      }

      long finalContentColor = contentColor;
      // The restart block captures the resolved modifier and colours but also passes $default, so
      // a restart resolves omitted arguments again.
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ChainedModifier finalModifier = currentModifier;
         long finalContainerColor = containerColor;
         long finalIconColor = iconColor;
         scope.block = (given0, given1) -> recomposeSimpleTopBar(title, onBackClick, finalModifier, finalContainerColor, finalContentColor, finalIconColor, $changed, $default, (ComposeContext) given0, (Integer) given1);
      }

   }

   /**
    * Runs the composable again with bit 0 of $changed set before updateFlags, which takes the body
    * past the skip check.
    */
   private static final UnitValue SimpleTopBar_oYZfOzg$lambda$1(String title, Provider2 onBackClick, ChainedModifier modifier, long containerColor, long contentColor, long iconColor, int $changed, int $default, ComposeContext composer, int force) {
      SimpleTopBar_oYZfOzg(title, onBackClick, modifier, containerColor, contentColor, iconColor, composer, ComposeUtils2.updateFlags($changed | 1), $default);
      return UnitValue.INSTANCE;
   }
}
