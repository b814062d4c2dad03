/*
 * Static helpers for several unrelated areas share this class with a small abstract base for
 * text-boundary iteration and typeface creation. The Compose helpers take a ComposerImpl through
 * the CallContext parameter, fold each argument's comparison result into a changed bit mask, and
 * either rebuild remembered values or skip their body. The focus-search helpers call each other
 * recursively: searchFocusChildren and searchFocusForward descend into the focused child and then
 * try its siblings through searchInDirection and searchFocusedAncestors. The media readers print
 * failures and still return their FileMetadata. createBitmapPainter keeps a bitmap, canvas and
 * draw scope in static ImageCache fields and reuses them across calls.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.view.inputmethod.ExtractedText;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CompatUtils
    implements SegmentIterator, BoundaryIterator {

  /**
   * Shared zero-length result that toObjectArray returns for an empty collection, so no new array
   * is made in that case.
   */
  public static final Object[] EMPTY_OBJECTS = new Object[0];

  public static final ScopeParams sLock = new ScopeParams();

  /**
   * Entry k is 10 to the power k for k from 0 to 9; 1000000000 is the largest power of ten an int
   * can hold.
   */
  public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

  /**
   * Holds, in order, the numbers from 1 to 14 that are not multiples of 3.
   */
  public static final int[] SMALL_PRIMES_SEQUENCE_A = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};

  /**
   * The multiples of 3 from 3 to 6.
   */
  public static final int[] SEQUENCE_B = {3, 6};

  /**
   * The numbers from 1 to 8 that are not multiples of 3, matching the first six entries of
   * SMALL_PRIMES_SEQUENCE_A.
   */
  public static final int[] SEQUENCE_C = {1, 2, 4, 5, 7, 8};

  /**
   * Three flags, all false until some caller sets them; the array is shared by every user of the
   * class.
   */
  public static final boolean[] sFlags = new boolean[3];

  public static final TaggedPair sSharedPool = new TaggedPair(new ComposeLambdaDispatcher(20, (byte) 0), 1, new ValueMapper2(12));

  /**
   * Five distinct stateless objects; Object equality is identity, so each one equals only itself
   * and can serve as a unique marker value.
   */
  public static final Object sMarkerA = new Object();
  public static final Object sMarkerB = new Object();
  public static final Object sMarkerC = new Object();
  public static final Object sMarkerD = new Object();
  public static final Object sMarkerE = new Object();

  public CompatUtils() {
    new ConcurrentHashMap();
  }

  public CompatUtils(int i) {
  }

  /**
   * The slot value from Oooo0o0 is reused unless OooO0o reports key as changed or the slot still
   * holds NoValue.OooO00o; in either case a new EffectHandle wrapping effect is built and written
   * back with OooooOo, so the next pass with an equal key finds it.
   */
  public static final void rememberEffect(final Object key, final Function1 effect, final CallContext context) {
    final ComposerImpl composer = (ComposerImpl)context;
    final boolean changed = composer.OooO0o(key);
    Object value = composer.Oooo0o0();
    if(changed || value == NoValue.OooO00o) {
      value = new EffectHandle(effect);
      composer.OooooOo(value);
    }
    final EffectHandle handle = (EffectHandle)value;
  }

  public static ScaleFactor unitScale() {
    return new ScaleFactor(1.0f, 1.0f);
  }

  /**
   * Each argument owns a bit field in changed: 0x6 for layoutCoordinates, 0x30 for popupAlignment
   * and 0x180 for composableLambda. A field of zero means the caller gave no answer, so the
   * composer is asked and the field gets its upper value (4, 0x20, 0x100) when the argument
   * differs and its lower value (2, 0x10, 0x80) when it does not. With bit 0x8 set,
   * layoutCoordinates is compared through OooO0oo instead of OooO0o.
   */
  public static final void showPopupContent(final TimestampSource layoutCoordinates, final PopupPlacement popupAlignment, final ContentLambda composableLambda,
      final CallContext context, final int changed) {
    int flags;
    final ComposerImpl composer = (ComposerImpl)context;
    composer.OoooOOo(-1090171650);
    if((changed & 0x6) == 0) {
      flags = (((changed & 0x8) == 0 ? composer.OooO0o(layoutCoordinates) : composer.OooO0oo(layoutCoordinates))?4: 0x2) | changed;
    }
    else {
      flags = changed;
    }
    if((changed & 0x30) == 0) {
      flags |= composer.OooO0o(popupAlignment)?0x20: 0x10;
    }
    if((changed & 0x180) == 0) {
      flags |= composer.OooO0oo(composableLambda)?0x100: 0x80;
    }
    // The second argument to Oooo0oo is false exactly when flags masked with 0x93 equals 0x92,
    // meaning all three fields hold their unchanged value and bit 1 is clear; for example flags
    // 0x92 leads to OoooO0, while 0x94, with layoutCoordinates changed, runs the body.
    if(composer.Oooo0oo(flags & 1, (flags & 0x93) != 146)) {
      // both operands are evaluated so the composer records every comparison
      final boolean invalid = ((flags & 0x70) == 0x20) | ((flags & 0xe) == 4 || ((flags & 0x8) != 0 && composer.OooO0o(layoutCoordinates)));
      // A new OffsetCalculator is built only when popupAlignment's field reads 0x20,
      // layoutCoordinates' field reads 4, or, with bit 0x8, the composer reports a difference;
      // otherwise the remembered one is reused.
      Object calculator = composer.Oooo0o0();
      if(invalid || calculator == NoValue.OooO00o) {
        calculator = new OffsetCalculator(popupAlignment, layoutCoordinates);
        composer.OooooOo(calculator);
      }
      // (flags << 3) & 0x1c00 moves composableLambda's field from bits 0x380 to 0x1c00 in the mask
      // handed to PopupHost.OooO00o; for example 0x100 becomes 0x800. The fixed 0x180 is ORed in
      // alongside it.
      PopupHost.OooO00o((OffsetCalculator)calculator, null, new PopupProperties(false, SecureFlagPolicy.Inherit, false), composableLambda, composer,
          (flags << 3) & 0x1c00 | 0x180, 2);
    }
    else {
      composer.OoooO0();
    }
    // When OooOOo returns an object, a WrappedLambda built from this call's arguments and the
    // unmodified changed value is stored in its OooO0Oo field.
    final PointerEvent my = composer.OooOOo();
    if(my != null) {
      my.OooO0Oo = new WrappedLambda(layoutCoordinates, popupAlignment, composableLambda, changed, 0);
    }
  }

  /**
   * Builds a LaunchedEffectTask from the composer's OoooO0 context and block only when key
   * compares as changed or the slot holds NoValue.OooO00o; with an unchanged key the existing task
   * stays and block is not used.
   */
  public static final void launchEffect(final CallContext context, final Function2 block, final Object key) {
    final CoroutineContext coroutineContext = ((ComposerImpl)context).OoooO0;
    final ComposerImpl composer = (ComposerImpl)context;
    final boolean changed = composer.OooO0o(key);
    Object value = composer.Oooo0o0();
    if(changed || value == NoValue.OooO00o) {
      value = new LaunchedEffectTask(coroutineContext, block);
      composer.OooooOo(value);
    }
    final LaunchedEffectTask task = (LaunchedEffectTask)value;
  }

  /**
   * Fields of changed: 0x6 anchor, 0x30 isStartHandle, 0x180 direction compared by ordinal, 0xc00
   * handlesCrossed, 0x6000 offset, 0x180000 modifier. An empty offset field is set to 0x2000
   * without asking the composer, and size has no field. The body is skipped only when flags masked
   * with 0x82493 equals 0x82492, meaning every compared argument is unchanged and bit 1 is clear.
   */
  public static final void drawTextCursor(final TimestampSource anchor, final boolean isStartHandle, final ResolvedTextDirection direction, final boolean handlesCrossed,
      long offset, final float size, final ChainedModifier modifier, final CallContext context, final int changed) {
    int flags;
    final long recordedOffset;
    final ComposerImpl composer = (ComposerImpl)context;
    composer.OoooOOo(-466280168);
    if((changed & 0x6) == 0) {
      flags = (((changed & 0x8) == 0 ? composer.OooO0o(anchor) : composer.OooO0oo(anchor))?0x4: 0x2) | changed;
    }
    else {
      flags = changed;
    }
    if((changed & 0x30) == 0) {
      flags |= composer.OooO0oO(isStartHandle)?0x20: 0x10;
    }
    if((changed & 0x180) == 0) {
      flags |= composer.OooO0Oo(direction.ordinal())?0x100: 0x80;
    }
    if((changed & 0xc00) == 0) {
      flags |= composer.OooO0oO(handlesCrossed)?0x800: 0x400;
    }
    if((changed & 0x6000) == 0) {
      flags |= 0x2000;
    }
    if((changed & 0x180000) == 0) {
      flags |= composer.OooO0o(modifier)?0x100000: 0x80000;
    }
    if(composer.Oooo0oo(flags & 1, (flags & 0x82493) != 0x82492)) {
      composer.OoooO();
      int defaults;
      // offset keeps the caller's value only when bit 1 of changed is set and OooOoO0 returns
      // false; otherwise it is replaced by the fixed default. Both paths clear the offset field
      // bits 0xe000 from the working mask.
      if((changed & 1) != 0 && !composer.OooOoO0()) {
        composer.OoooO0();
        defaults = flags & ~0xe000;
      }
      else {
        defaults = flags & ~0xe000;
        offset = 9205357640488583168L;
      }
      composer.OooOOo0();
      final boolean isLeft;
      // A start handle sits on the left for Ltr text with uncrossed handles or Rtl text with
      // crossed ones, and the end handle takes the opposite side: Ltr uncrossed gives start left
      // and end right, Ltr crossed gives start right and end left.
      if(isStartHandle) {
        final NamedTag bo = PackedOffsets.selectionHandleInfo;
        isLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed;
      }
      else {
        final NamedTag bo = PackedOffsets.selectionHandleInfo;
        isLeft = !(direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed);
      }
      // This alignment is what showPopupContent hands to OffsetCalculator, so isLeft decides which
      // side the popup is placed against.
      final HandleAlignment alignment = isLeft ? Lists.OooO0o0 : Lists.OooO0Oo;
      final int anchorFlags = defaults & 0xe;
      // The semantics lambda is rebuilt when isStartHandle's field reads 32, anchor's field reads
      // 4 or OooO0oo reports it changed, or OooO0oO reports isLeft changed; the parts are joined
      // with non-short-circuit | so every comparison still runs.
      final boolean invalid = (defaults & 0x70) == 32 | (anchorFlags == 4 || (defaults & 8) != 0 && composer.OooO0oo(anchor)) | composer.OooO0oO(isLeft);
      Object semantics = composer.Oooo0o0();
      if(invalid || semantics == NoValue.OooO00o) {
        semantics = new HandleSemanticsLambda(anchor, isStartHandle, isLeft);
        composer.OooooOo(semantics);
      }
      final ChainedModifier handleModifier = SemanticsHelpers.OooO00o(modifier, false, (Function1)semantics);
      final HandleConfig config = (HandleConfig)composer.OooOO0(CompositionLocals.OooOo00);
      // recordedOffset is assigned inside the call so the later TextFieldLambda captures the
      // offset actually used, including the default; anchorFlags | 0x180 passes anchor's field on
      // and sets the content lambda's field to 0x180.
      showPopupContent(anchor, alignment,
          FocusCompat.Oooo00O(1365123137, new HandleContentLambda(config, recordedOffset = offset, isLeft, handleModifier, anchor), composer), composer,
          anchorFlags | 0x180);
    }
    else {
      composer.OoooO0();
      // On the skip path the offset is recorded unchanged.
      recordedOffset = offset;
    }
    final PointerEvent my = composer.OooOOo();
    if(my != null) {
      my.OooO0Oo = new TextFieldLambda(anchor, isStartHandle, direction, handlesCrossed, recordedOffset, size, modifier, changed);
    }
  }

  /**
   * Two-key form that takes the ComposerImpl directly; a new LaunchedEffectTask replaces the slot
   * when either key compares as changed or the slot holds NoValue.OooO00o.
   */
  public static final void launchEffect(final Object key1, final Object key2, final Function2 block, final ComposerImpl composer) {
    final CoroutineContext coroutineContext = composer.OoooO0;
    // both keys are compared so the composer records each of them
    final boolean changed = composer.OooO0o(key1) | composer.OooO0o(key2);
    Object value = composer.Oooo0o0();
    if(changed || value == NoValue.OooO00o) {
      value = new LaunchedEffectTask(coroutineContext, block);
      composer.OooooOo(value);
    }
    final LaunchedEffectTask task = (LaunchedEffectTask)value;
  }

  /**
   * Only modifier's field (0x6) is taken from changed when already set; functionComposable (0x10
   * or 0x20) and b (0x80 or 0x100) are always compared and ORed in. The body, skipped when the
   * mask under 0x93 equals 0x92, passes modifier padded by 25 on both axes and a BoxContentLambda
   * through ImageCache.OooOO0 to PainterKind.OooO0o.
   */
  public static final void drawHandleBox(final ChainedModifier modifier, final Provider2 functionComposable, final boolean b, final CallContext context, final int changed) {
    final ComposerImpl composer = (ComposerImpl)context;
    composer.OoooOOo(2111672474);
    final int flags = ((changed & 0x6) == 0 ? (composer.OooO0o(modifier)?0x4: 0x2) | changed : changed)
        | (composer.OooO0oo(functionComposable)?0x20: 0x10)
        | (composer.OooO0oO(b)?0x100: 0x80);
    if(composer.Oooo0oo(flags & 1, (flags & 0x93) != 0x92)) {
      final NamedTag bo = PackedOffsets.selectionHandleInfo;
      PainterKind.OooO0o(composer, ImageCache.OooOO0(Spacing.paddingSymmetric(modifier, 25.0f, 25.0f), new BoxContentLambda(0, functionComposable, b)));
    }
    else {
      composer.OoooO0();
    }
    final PointerEvent my = composer.OooOOo();
    if(my != null) {
      my.OooO0Oo = new ComposableInvoker(modifier, functionComposable, b, changed);
    }
  }

  /**
   * Reads each curve through scope.OooO0O0 and keeps the largest value when pickLarger is true,
   * the smallest otherwise; the NaN start lets the first value always seed result. With values 3,
   * 7, 5, picking larger keeps 3, then 7, then skips 5, giving 7; picking smaller keeps 3 and
   * skips the rest. An equal value replaces the kept one only when picking smaller. An empty array
   * returns fallback.
   */
  public static final float pickExtremeValue(final PlacementScope scope, final boolean pickLarger, final ValueCurve[] curves, final float fallback) {
    float result = Float.NaN;
    for(final ValueCurve curve : curves) {
      final float value = scope.OooO0O0(curve);
      if(Float.isNaN(result) || pickLarger == value > result) {
        result = value;
      }
    }
    if(Float.isNaN(result)) {
      return fallback;
    }
    return result;
  }

  /**
   * Pushes the Operations.OooO0OO operation onto the composer's OooO0oO operation list, then
   * stores effect as argument 0 through Lists.OoooOoo, in that order.
   */
  public static final void recordSideEffect(final Provider2 effect, final CallContext context) {
    final OperationList operations = ((ComposerImpl)context).Oooo0o.OooO0O0.OooO0oO;
    operations.Oooo0OO(Operations.OooO0OO);
    Lists.OoooOoo(operations, 0, effect);
  }

  /**
   * Depth-first search that returns true as soon as q accepts a node. An ActiveParent descends
   * into its focused child, then tries the child's siblings with searchInDirection in direction 2,
   * and last offers the child to q when the child is ActiveParent and its o0000Ooo().OooO00o is
   * true. Active and Captured nodes search their children with anyChildMatches; an Inactive node
   * searches children before offering itself. An ActiveParent without a focused child is reported
   * through ErrorReporter and gives false.
   */
  public static final boolean searchFocusChildren(final FocusTargetNode3 node, final Function1 q) {
    final FocusStateImpl state = node.o0000();
    switch(state) {
      case ActiveParent: {
        final FocusTargetNode3 child = CollectionHelpersKt.OooOoO0(node);
        if(child != null) {
          switch(child.o0000()) {
            case ActiveParent: {
              return searchFocusChildren(child, q) || searchInDirection(node, child, 2, q) || (child.o0000Ooo().OooO00o && (Boolean)q.invoke(child));
            }
            case Active:
            case Captured: {
              return searchInDirection(node, child, 2, q);
            }
            case Inactive: {
              ErrorReporter.OooOO0o("ActiveParent must have a focusedChild");
              return false;
            }
            default: {
              ErrorReporter.OooOO0O();
              return false;
            }
          }
        }
        ErrorReporter.OooOO0o("ActiveParent must have a focusedChild");
        return false;
      }
      case Active:
      case Captured: {
        return anyChildMatches(node, q);
      }
      case Inactive: {
        return anyChildMatches(node, q) || (node.o0000Ooo().OooO00o && (Boolean)q.invoke(node));
      }
      default: {
        ErrorReporter.OooOO0O();
        return false;
      }
    }
  }

  /**
   * Chooses a directory and a file name in it; only directories are created. With no outputPath,
   * DCIM/Camera is used when external storage reports mounted, otherwise the per-type path from
   * the MediaDirectories.OooO00o map, which is filled on a miss by
   * MediaDirectories.OooO00o(applicationContext). With an outputPath, that path itself becomes the
   * directory, and requireNonNull throws when it has no parent.
   */
  public static File createMediaFile(final Context context, final int type, final String fileName, final String extension, final String outputPath) {
    final Context applicationContext = context.getApplicationContext();
    File dir;
    if(TextUtils.isEmpty(outputPath)) {
      File externalStoragePublicDirectory;
      if(TextUtils.equals("mounted", Environment.getExternalStorageState())) {
        externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String separator;
        dir = new File(TextBuilders.OooOOOo(new StringBuilder().append(externalStoragePublicDirectory.getAbsolutePath()),
            separator = File.separator, "Camera", separator));
      }
      else {
        final HashMap map = MediaDirectories.OooO00o;
        String s3 = (String)map.get(type);
        if(s3 == null) {
          MediaDirectories.OooO00o(applicationContext);
          s3 = (String)map.get(type);
        }
        externalStoragePublicDirectory = new File(s3);
        dir = new File(externalStoragePublicDirectory.getAbsolutePath() + File.separator);
      }
      if(!externalStoragePublicDirectory.exists()) {
        externalStoragePublicDirectory.mkdirs();
      }
    }
    else {
      dir = new File(outputPath);
      final File parentFile = dir.getParentFile();
      Objects.requireNonNull(parentFile);
      if(!parentFile.exists()) {
        dir.getParentFile().mkdirs();
      }
    }
    if(!dir.exists()) {
      dir.mkdirs();
    }
    final boolean empty = TextUtils.isEmpty(fileName);
    final File file;
    // Type 3 gives AUD_ with .amr and type 2 gives VID_ with .mp4; any other type gives IMG_ with
    // extension, or .jpg when extension is empty. The prefix passes through FileNames.OooO0OO
    // first. A non-empty fileName is used as given, with no suffix added.
    switch(type) {
      default: {
        final String suffix = TextUtils.isEmpty(extension) ? ".jpg" : extension;
        final String name = empty ? FileNames.OooO0OO("IMG_") + suffix : fileName;
        file = new File(dir, name);
        break;
      }
      case 3: {
        final String name = empty ? FileNames.OooO0OO("AUD_").concat(".amr") : fileName;
        file = new File(dir, name);
        break;
      }
      case 2: {
        final String name = empty ? FileNames.OooO0OO("VID_").concat(".mp4") : fileName;
        file = new File(dir, name);
        break;
      }
    }
    return file;
  }

  /**
   * For each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, both
   * side anchors are fixed in the linear system: start is the near anchor's margin, end is the
   * container size minus the far anchor's margin. Width 1080 with margins 16 and 24 gives start
   * 16, end 1056 and size 1040; a minimum width field of 1200 raises the stored size to 1200.
   * OooOOOO and OooOOOo are reset to -1 and become 2 only for an axis handled here.
   */
  public static void applyMatchParentConstraints(final ConstraintWidgetContainer container, final LinearSystem system, final ConstraintWidget widget) {
    widget.OooOOOO = -1;
    final ConstraintAnchor baseline = widget.Oooo0oO;
    final ConstraintAnchor bottom = widget.Oooo0o;
    final ConstraintAnchor top = widget.Oooo0OO;
    final ConstraintAnchor right = widget.Oooo0o0;
    final ConstraintAnchor left = widget.Oooo0O0;
    widget.OooOOOo = -1;
    final ConstraintWidget$DimensionBehaviour behaviour = container.OoooOO0[0];
    final ConstraintWidget$DimensionBehaviour wrapContent = ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
    if(behaviour != wrapContent && widget.OoooOO0[0] == ConstraintWidget$DimensionBehaviour.MATCH_PARENT) {
      final int start = left.OooO0oO;
      final int end = container.OooOOo() - right.OooO0oO;
      left.OooO = system.OooOO0O(left);
      right.OooO = system.OooOO0O(right);
      system.OooO0Oo(left.OooO, start);
      system.OooO0Oo(right.OooO, end);
      widget.OooOOOO = 2;
      widget.OoooOoo = start;
      final int width = widget.OoooOOO = end - start;
      final int minWidth = widget.OooooO0;
      if(width < minWidth) {
        widget.OoooOOO = minWidth;
      }
    }
    if(container.OoooOO0[1] != wrapContent && widget.OoooOO0[1] == ConstraintWidget$DimensionBehaviour.MATCH_PARENT) {
      final int start = top.OooO0oO;
      final int end = container.OooOO0o() - bottom.OooO0oO;
      top.OooO = system.OooOO0O(top);
      bottom.OooO = system.OooOO0O(bottom);
      system.OooO0Oo(top.OooO, start);
      system.OooO0Oo(bottom.OooO, end);
      // A baseline variable is created and fixed at start plus Ooooo0o only when Ooooo0o is
      // positive or OoooooO equals 8.
      if(widget.Ooooo0o > 0 || widget.OoooooO == 8) {
        system.OooO0Oo(baseline.OooO = system.OooOO0O(baseline), widget.Ooooo0o + start);
      }
      widget.OooOOOo = 2;
      widget.Ooooo00 = start;
      final int height = widget.OoooOOo = end - start;
      final int minHeight = widget.OooooOO;
      if(height < minHeight) {
        widget.OoooOOo = minHeight;
      }
    }
  }

  /**
   * Returns EmptyLists.OooOOO0 when writer.OooOo0o is set or OooOOOo() is 0. Otherwise it walks
   * from group up through its parents, adding one entry per group to a SlotSourceBuilder, and
   * returns that builder's list. A given parentIndex replaces the writer's own parent; a negative
   * OooOo0O falls back to OooOooo.
   */
  public static final List buildWriterSourceInfo(final SlotTableWriter writer, Integer slotIndex, int group, final Integer parentIndex) {
    Object data = slotIndex;
    if(!writer.OooOo0o && writer.OooOOOo() != 0) {
      final SourceInfoBuilder builder = new SlotSourceBuilder(writer);
      int parent;
      if(parentIndex != null) {
        parent = parentIndex;
      }
      else {
        parent = writer.OooOo0O;
        if(parent < 0) {
          parent = writer.OooOooo(writer.OooO0O0, group);
        }
      }
      // With no slotIndex, the index is OooO minus Oooo0oO's result for the group, plus the
      // OooO0O0 count that OooOOoo holds for the group if any: OooO 12, a result of 9 and a stored
      // 2 give 5.
      if(slotIndex == null) {
        final int offset = writer.OooO - writer.Oooo0oO(writer.OooO0O0, writer.OooOOo(group));
        final IndexedMap map = writer.OooOOoo;
        GroupSlotInfo info;
        int extra;
        if(map != null && (info = (MutableGroupSlotInfo)map.OooO0O0(group)) != null) {
          extra = info.OooO0O0;
        }
        else {
          extra = 0;
        }
        slotIndex = offset + extra;
        data = slotIndex;
      }
      // Group records take five ints each in OooO0O0, so OooOOo(group) * 5 is the record's first
      // index; when it lies past the array, the walk starts from the parent instead.
      final int address = writer.OooOOo(group) * 5;
      final int[] groups = writer.OooO0O0;
      int key;
      if(address < groups.length) {
        key = writer.OooOOoo(group);
      }
      else {
        final int next = parent >= 0 ? writer.OooOooo(groups, parent) : parent;
        key = writer.OooOOoo(parent);
        group = parent;
        parent = next;
      }
      // walks from the group up through its parents
      while(group >= 0) {
        final int groupAddress = writer.OooOOo(group);
        // The node from OooOo00 is added only when bit 0x20000000 is set in the record's second
        // int, otherwise NoValue.OooO00o. data then becomes writer.OooO0O0(group), so each
        // parent's entry carries a value from the child before it.
        builder.OooOOO(key, (writer.OooO0O0[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.OooOo00(group) : NoValue.OooO00o, writer.Oooo0oo(group), data);
        data = writer.OooO0O0(group);
        if(parent >= 0) {
          final int next = writer.OooOooo(writer.OooO0O0, parent);
          key = writer.OooOOoo(parent);
          group = parent;
          parent = next;
          continue;
        }
        group = parent;
      }
      return (ArrayList)builder.OooOOO0;
    }
    return EmptyLists.OooOOO0;
  }

  /**
   * A null argument fails the instanceof test and does nothing; any Exception from close is
   * swallowed, so this can run in a finally block without replacing an earlier exception.
   */
  public static void closeQuietly(final Closeable closeable) {
    if(closeable instanceof Closeable) {
      try {
        closeable.close();
      }
      catch(Exception ex) {
        ;
      }
    }
  }

  /**
   * All four edges count as inside: with OooO00o and OooO0O0 at 0 and OooO0OO and OooO0Oo at 10,
   * the point (10, 0) gives true. A NaN coordinate fails the comparisons and gives false.
   */
  public static final boolean containsPoint(final BoundsRect rect, final float x, final float y) {
    final float left = rect.OooO00o;
    if(x <= rect.OooO0OO && left <= x) {
      final float top = rect.OooO0O0;
      if(y <= rect.OooO0Oo && top <= y) {
        return true;
      }
    }
    return false;
  }

  /**
   * Wraps the composer's OoooO0 context in a new MeasureHolder on every call; nothing is
   * remembered, so repeated calls return different objects.
   */
  public static final CoroutineScope createCoroutineScope(final CallContext context) {
    final CoroutineContext coroutineContext = ((ComposerImpl)context).OoooO0;
    return new MeasureHolder(coroutineContext);
  }

  /**
   * The side length is ceil(size) cast to int and then doubled, so size 10.3 gives 22. The
   * ImageCache bitmap and canvas are reused when both exist and the bitmap is at least that large
   * on each side; otherwise new ones replace them. The returned image is the cached one, so a
   * later call may draw over it or replace it.
   */
  public static final ImageSourceLike createBitmapPainter(final PainterSource source, final float size) {
    final int dimension = (int)(float)Math.ceil(size) * 2;
    BitmapImageSource image = ImageCache.OooO0oo;
    CanvasWrapper canvas = ImageCache.OooO;
    DrawParams2 drawScope = ImageCache.OooOO0;
    reuse: {
      if(image != null && canvas != null) {
        final Bitmap bitmap = image.OooO00o;
        if(dimension <= bitmap.getWidth() && dimension <= bitmap.getHeight()) {
          break reuse;
        }
      }
      image = CollectionHelpersKt.OooO00o(dimension, dimension, 1, 24);
      ImageCache.OooO0oo = image;
      canvas = ComposeUtils.newCanvas(image);
      ImageCache.OooO = canvas;
    }
    if(drawScope == null) {
      drawScope = new DrawParams2();
      ImageCache.OooOO0 = drawScope;
    }
    final CanvasDrawParams params = drawScope.OooOOO0;
    final LayoutDirection layoutDirection = source.OooOOO0.getLayoutDirection();
    final Bitmap bitmap = image.OooO00o;
    final float width = bitmap.getWidth();
    final float height = bitmap.getHeight();
    // Width's float bits go in the high 32 bits and height's in the low 32; the mask keeps a
    // negative int's sign bits from spilling into the high half.
    final long bitmapSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    // The draw parameters belong to the shared drawScope, so their four values are saved here and
    // restored after drawing, leaving the scope as the previous user set it.
    final DensityHolder previousDensity = params.OooO00o;
    final LayoutDirection previousDirection = params.OooO0O0;
    final DrawCanvas previousCanvas = params.OooO0OO;
    final long previousSize = params.OooO0Oo;
    params.OooO00o = source;
    params.OooO0O0 = layoutDirection;
    params.OooO0OO = canvas;
    params.OooO0Oo = bitmapSize;
    // Drawing sits between canvas.OooO0o and canvas.OooOOO: first ResourceConstants.OooO0O0 over
    // the scope's full OooO0oO size, then a draw with a size-by-size extent, then o00oO0O with
    // size as its third argument and (size, size) packed as its position.
    canvas.OooO0o();
    DrawingScope.OooOooo(drawScope, ResourceConstants.OooO0O0, 0L, drawScope.OooO0oO(), 58);
    final long black = ObjectsUtil.OooO0OO(4278190080L);
    final long sizeBits = Float.floatToRawIntBits(size);
    DrawingScope.OooOooo(drawScope, black, 0L, Float.floatToRawIntBits(size) & 0xffffffffL | sizeBits << 32, 120);
    DrawingScope.o00oO0O(drawScope, ObjectsUtil.OooO0OO(4278190080L), size,
        (long)Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, 120);
    canvas.OooOOO();
    params.OooO00o = previousDensity;
    params.OooO0O0 = previousDirection;
    params.OooO0OO = previousCanvas;
    params.OooO0Oo = previousSize;
    return image;
  }

  /**
   * Selection, arguments and sort order go under the android:query-arg keys only on API 26 and
   * above, and the limit only on 30 and above; below 26 the bundle stays empty. i 20 and n 40 give
   * the limit string 20 offset 40.
   */
  public static Bundle buildQueryArgs(final String s, final String[] array, final int i, final int n, final String s2) {
    final Bundle bundle = new Bundle();
    final int sdk_INT = Build.VERSION.SDK_INT;
    if(sdk_INT >= 26) {
      bundle.putString("android:query-arg-sql-selection", s);
      bundle.putStringArray("android:query-arg-sql-selection-args", array);
      bundle.putString("android:query-arg-sql-sort-order", s2);
      if(sdk_INT >= 30) {
        bundle.putString("android:query-arg-sql-limit", i + " offset " + n);
      }
    }
    return bundle;
  }

  /**
   * Tries the siblings of child in direction i through searchFocusedAncestors first. Otherwise it
   * reads the focus owner's active node and gives a DirectionSearchLambda to HexParser.Oooo0 with
   * node and i; a null result counts as false.
   */
  public static final boolean searchInDirection(final FocusTargetNode3 node, final FocusTargetNode3 child, final int i, final Function1 function1) {
    if(searchFocusedAncestors(node, child, i, function1)) {
      return true;
    }
    final FocusTargetNode3 activeNode = ((FocusOwner)FocusCompat.Oooo0o0(node).getFocusOwner()).OooO0o();
    final Boolean b = (Boolean)HexParser.Oooo0(node, i, new DirectionSearchLambda(activeNode, node, child, i, function1));
    if(b != null) {
      return b;
    }
    return false;
  }

  /**
   * Bit 0 of style asks for weight 700 instead of 400, bit 1 for italic. Each entry scores twice
   * the distance of its OooO0OO from that weight plus 1 when OooO0Oo differs from italic, and the
   * lowest wins; the strict test keeps the earlier entry on ties. For style 3, 700 upright scores
   * 1 and beats 600 italic at 200. An empty array gives null.
   */
  public static FontEntry selectBestFontWeight(final FontEntry[] array, final int style) {
    final int weight = (style & 0x1) == 0 ? 400 : 700;
    final boolean italic = (style & 0x2) != 0;
    FontEntry best = null;
    int bestScore = Integer.MAX_VALUE;
    for(final FontEntry entry : array) {
      final int score = Math.abs(entry.OooO0OO - weight) * 2 + (entry.OooO0Oo == italic ? 0 : 1);
      if(best == null || bestScore > score) {
        best = entry;
        bestScore = score;
      }
    }
    return best;
  }

  /**
   * Deletes through the content resolver only when the string is non-empty and Lists.OooOooo
   * accepts it; the selection is null, and any exception is printed rather than thrown.
   */
  public static void deleteContentUri(final Context context, final String uriString) {
    try {
      if(!TextUtils.isEmpty(uriString) && Lists.OooOooo(uriString)) {
        context.getContentResolver().delete(Uri.parse(uriString), (String)null, (String[])null);
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The scope size packs width in the high 32 bits and height in the low 32. The centre sits half
   * the stroke width plus inset in from the right edge, at mid-height: width 100, height 40,
   * strokeWidth 8 and inset 2 give radius 4 and centre (94, 20).
   */
  public static final void centerInBounds(final DrawingScope scope, final long color, final float strokeWidth, final float inset) {
    final float radius = strokeWidth / 2.0f;
    final float x = Float.intBitsToFloat((int)(scope.OooO0oO() >> 32)) - radius - inset;
    final float y = Float.intBitsToFloat((int)(scope.OooO0oO() & 0xffffffffL)) / 2.0f;
    DrawingScope.o00oO0O(scope, color, radius, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 120);
  }

  /**
   * True only when every bit of i2 is set in i: hasFlag(6, 4) is true, hasFlag(6, 5) is false, and
   * an i2 of 0 always gives true.
   */
  public static final boolean hasFlag(final int i, final int i2) {
    boolean ifValue = true;
    if((i & i2) != i2) {
      ifValue = false;
    }
    return ifValue;
  }

  // Scans backwards from the end of the file for the end-of-central-directory record.
  public static CentralDirectory findCentralDirectory(final RandomAccessFile file) throws IOException {
    // The end record is at least 22 bytes, so the scan starts 22 bytes before the end and steps
    // back one byte at a time down to length minus 65558, which is 22 plus the largest 16-bit
    // comment length 65535, or down to 0 for shorter files. A 100-byte file is checked from
    // position 78 down to 0.
    final long length = file.length();
    long position = length - 22L;
    long stop = 0L;
    if(position < 0L) {
      throw new ZipException("File too short to be a zip file: " + file.length());
    }
    final long searchStart = length - 65558L;
    if(searchStart >= 0L) {
      stop = searchStart;
    }
    // The record is little-endian while RandomAccessFile.readInt reads big-endian, so the constant
    // is byte-reversed once and each read value is compared directly.
    final int signature = Integer.reverseBytes(101010256);
    do {
      file.seek(position);
      if(file.readInt() == signature) {
        // Four two-byte fields lie between the signature and the size and offset; both values are
        // byte-reversed and masked to unsigned, so values above 2^31 stay positive.
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);
        final CentralDirectory directory = new CentralDirectory();
        directory.size = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
        directory.offset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
        return directory;
      }
      position -= 1L;
    } while(position >= stop);
    throw new ZipException("End Of Central Directory signature not found");
  }

  /**
   * Returns the index of the first newline at or after n, or the text length when there is none; n
   * at or past the end returns the length at once. For ab, newline, cd with n 0 the result is 2.
   */
  public static final int indexOfNewline(final CharSequence sb, int n) {
    for(int length = sb.length(); n < length; ++n) {
      if(sb.charAt(n) == '\n') {
        return n;
      }
    }
    return sb.length();
  }

  /**
   * Scans groups in [start, end) stored as five-int records; the fourth int added to start gives
   * the next sibling. A group matches when OooOO0 holds, its key is 206, its object key equals
   * ComposeKeys.OooO0o0 and slot 0 holds a RememberedHolder whose OooO00o is a CompositionObserver
   * bound to composition. When OooO0Oo is true for a group that does not match, its children are
   * searched recursively before the scan moves on. Gives null when nothing matches.
   */
  public static final Integer findCompositionGroup(final SlotTableReader reader, final CompositionRef composition, int start, final int end) {
    final int[] groups = reader.OooO0O0;
    while(true) {
      CompositionObserver observer = null;
      if(start >= end) {
        return null;
      }
      final int next = groups[start * 5 + 3] + start;
      if(reader.OooOO0(start) && reader.OooO(start) == 206 && ObjectsUtil.OooO0oo(reader.OooOOOo(groups, start), ComposeKeys.OooO0o0)) {
        final Object slot = reader.OooO0oo(start, 0);
        final RememberedHolder holder = slot instanceof RememberedHolder ? (RememberedHolder)slot : null;
        final RememberObserverLike inner = holder != null ? holder.OooO00o : null;
        if(inner instanceof CompositionObserver) {
          observer = (CompositionObserver)inner;
        }
        if(observer != null && observer.OooOOO0 == composition) {
          return start;
        }
      }
      if(reader.OooO0Oo(start)) {
        start++;
        final Integer found = findCompositionGroup(reader, composition, start, next);
        if(found != null) {
          return found.intValue();
        }
      }
      start = next;
    }
  }

  /**
   * Returns the position just after the last newline before n, which is the start of the line
   * holding n, or 0 when none exists. For ab, newline, cd with n 5 the scan finds the newline at
   * index 2 and returns 3.
   */
  public static final int lastIndexOfNewline(final CharSequence charSequence, int n) {
    while(n>0) {
      if(charSequence.charAt(n - 1)==('\n'))
        return n;
      --n;
    }
    return 0;
  }

  /**
   * The padding zero goes to padding and the number to builder; passing one builder for both gives
   * two digits, so 7 appends 07 and 12 appends 12.
   */
  public static final void appendTwoDigit(final StringBuilder padding, final StringBuilder builder, final int i) {
    if(i < 10) {
      padding.append('0');
    }
    builder.append(i);
  }

  /**
   * Forward counterpart of searchFocusChildren: an ActiveParent recurses into its focused child,
   * then tries the following siblings with searchInDirection in direction 1. An Inactive node
   * whose o0000Ooo().OooO00o is true returns q's answer for itself without looking at its
   * children; otherwise it, like Active and Captured nodes, searches children with
   * anyFocusableChild.
   */
  public static final boolean searchFocusForward(final FocusTargetNode3 node, final Function1 q) {
    final FocusStateImpl state = node.o0000();
    switch(state) {
      case ActiveParent: {
        final FocusTargetNode3 child = CollectionHelpersKt.OooOoO0(node);
        if(child == null) {
          ErrorReporter.OooOO0o("ActiveParent must have a focusedChild");
          return false;
        }
        return searchFocusForward(child, q) || searchInDirection(node, child, 1, q);
      }
      case Active:
      case Captured: {
        return anyFocusableChild(node, q);
      }
      case Inactive: {
        return node.o0000Ooo().OooO00o ? (Boolean)q.invoke(node) : anyFocusableChild(node, q);
      }
      default: {
        ErrorReporter.OooOO0O();
        return false;
      }
    }
  }

  /**
   * Only bounds are decoded, so width and height come from the options without pixel data.
   * Lists.OooOooo decides between opening path as a URI through PlatformHelpers.OooOoo and as a
   * plain file; when Lists.Oooo0 accepts path, the empty FileMetadata returns without opening
   * anything. The stream is closed on every path.
   */
  public static FileMetadata readImageSize(final Context context, final String path) {
    final FileMetadata fileMetadata = new FileMetadata();
    if(Lists.Oooo0(path)) {
      return fileMetadata;
    }
    InputStream stream = null;
    try {
      final BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      if(Lists.OooOooo(path)) {
        stream = PlatformHelpers.OooOoo(context, Uri.parse(path));
      }
      else {
        stream = new FileInputStream(path);
      }
      BitmapFactory.decodeStream(stream, null, options);
      fileMetadata.width = options.outWidth;
      fileMetadata.height = options.outHeight;
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    finally {
      closeQuietly(stream);
    }
    return fileMetadata;
  }

  /**
   * Reads the _data column of the first row only. A null cursor or no rows gives an empty string,
   * as does an IllegalArgumentException, which getColumnIndexOrThrow raises when the column is
   * absent; other exceptions reach the caller. An opened cursor is closed on every path.
   */
  public static String queryDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
    final String[] projection = { "_data" };
    Cursor query = null;
    try {
      query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
      if(query != null && query.moveToFirst()) {
        return query.getString(query.getColumnIndexOrThrow("_data"));
      }
      return "";
    }
    catch(IllegalArgumentException ex) {
      Locale.getDefault();
      ex.getMessage();
      return "";
    }
    finally {
      if(query != null) {
        query.close();
      }
    }
  }

  /**
   * Fills only duration, from metadata key 9 through parseLongSafe, so a missing or non-numeric
   * value becomes 0. The retriever is released in finally, and a failure there is printed rather
   * than thrown.
   */
  public static FileMetadata readVideoMetadata(final Context context, final String s) {
    final FileMetadata fileMetadata = new FileMetadata();
    if(!Lists.Oooo0(s)) {
      final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
      try {
        if(Lists.OooOooo(s)) {
          mediaMetadataRetriever.setDataSource(context, Uri.parse(s));
        }
        else {
          mediaMetadataRetriever.setDataSource(s);
        }
        fileMetadata.duration = parseLongSafe(mediaMetadataRetriever.extractMetadata(9));
      }
      catch(Exception ex) {
        ex.printStackTrace();
      }
      finally {
        try {
          mediaMetadataRetriever.release();
        }
        catch(Exception ex2) {
          ex2.printStackTrace();
        }
      }
    }
    return fileMetadata;
  }

  /**
   * android.text.EmojiConsistency is reached by reflection, so where that class is absent the
   * lookup throws and an empty set is returned. The platform's set is returned as it is only when
   * every element is an int array; one other element makes the result empty.
   */
  public static Set loadEmojiConsistencySet() {
    try {
      final Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class<?>[])null)
          .invoke(null, (Object[])null);
      if(result == null) {
        return Collections.EMPTY_SET;
      }
      final Set set = (Set)result;
      for(final Object item : set) {
        if(!(item instanceof int[])) {
          return Collections.EMPTY_SET;
        }
      }
      return set;
    }
    catch(Throwable t) {
      return Collections.EMPTY_SET;
    }
  }

  /**
   * Maps an offset to a line, with b choosing the earlier line when n sits on a boundary. n at or
   * below 0 gives 0 and n at or past the text length gives the last line. If n equals its line's
   * start, b moves back one; if it equals only the line's end, a false b moves forward one. With
   * lines starting at 0 and 10, n 10 gives 1, or 0 when b is true.
   */
  public static final int lastLineIndex(final Layout layout, final int n, final boolean b) {
    if(n <= 0) {
      return 0;
    }
    if(n >= layout.getText().length()) {
      return layout.getLineCount() - 1;
    }
    final int lineForOffset = layout.getLineForOffset(n);
    final int lineStart = layout.getLineStart(lineForOffset);
    final int lineEnd = layout.getLineEnd(lineForOffset);
    if((lineStart != n) && (lineEnd != n)) {
      return lineForOffset;
    }
    if(lineStart == n) {
      if(b) {
        return lineForOffset - 1;
      }
    }
    else if(!b) {
      return lineForOffset + 1;
    }
    return lineForOffset;
  }

  /**
   * Resolves a URI to a path, or an empty string. Primary-volume storage documents map to the
   * external storage directory plus the part after the colon, so primary:DCIM/a.jpg ends in
   * /DCIM/a.jpg; other volumes give empty. Download documents are queried by numeric ID and media
   * documents by _id in the image, video or audio collection. Other content URIs are queried
   * directly, except the photos authority, which returns its last path segment; file URIs return
   * their path.
   */
  public static String getFilePathFromUri(final Context context, final Uri uri) {
    final Context applicationContext = context.getApplicationContext();
    if(DocumentsContract.isDocumentUri(applicationContext, uri)) {
      if("com.android.externalstorage.documents".equals(uri.getAuthority())) {
        final String[] split = DocumentsContract.getDocumentId(uri).split(":");
        if("primary".equalsIgnoreCase(split[0])) {
          if(CollectionHelpersKt.Oooo0oO()) {
            return Environment.getExternalStorageDirectory() + "/" + split[1];
          }
          return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
      }
      else if("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
        final String documentId = DocumentsContract.getDocumentId(uri);
        // parseLongSafe turns a non-numeric document ID into 0, so the query then looks up ID 0.
        return queryDataColumn(applicationContext, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), parseLongSafe(documentId)), null, null);
      }
      else if("com.android.providers.media.documents".equals(uri.getAuthority())) {
        final String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
        final String s = split2[0];
        Uri uri2;
        if("image".equals(s)) {
          uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        else if("video".equals(s)) {
          uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        else if("audio".equals(s)) {
          uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        else {
          uri2 = null;
        }
        if(uri2 == null) {
          return "";
        }
        return queryDataColumn(applicationContext, uri2, "_id=?", new String[] { split2[1] });
      }
    }
    else {
      if("content".equalsIgnoreCase(uri.getScheme())) {
        if("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
          return uri.getLastPathSegment();
        }
        return queryDataColumn(applicationContext, uri, null, null);
      }
      if("file".equalsIgnoreCase(uri.getScheme())) {
        return uri.getPath();
      }
    }
    return "";
  }

  /**
   * Tests s with Lists.Oooo0O0, Oooo0OO and Oooo000 in that order to pick the images, video or
   * audio collection, falling back to external files, then appends n as the item ID, so n 42 adds
   * /42.
   */
  public static String buildMediaUri(final long n, final String s) {
    Uri uri;
    if(Lists.Oooo0O0(s)) {
      uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
    else if(Lists.Oooo0OO(s)) {
      uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
    else if(Lists.Oooo000(s)) {
      uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
    else {
      uri = MediaStore.Files.getContentUri("external");
    }
    return ContentUris.withAppendedId(uri, n).toString();
  }

  /**
   * Cuts the text between the two ends that FloatRect2.OooO0o and OooO0o0 unpack from the packed
   * range in OooO0O0.
   */
  public static final CharSequenceSlice subSequenceSelected(final TextStyleProvider value) {
    final CharSequenceSlice text = value.OooO00o;
    final long range = value.OooO0O0;
    return text.subSequence(FloatRect2.OooO0o(range), FloatRect2.OooO0o0(range));
  }

  /**
   * Returns up to n characters from the OooO0o0 end of the range, clipped to the text length: end
   * 5, n 10 and length 8 give limit 15, clipped to 8. The sign test ((n ^ limit) & (end ^ limit))
   * < 0 is true only when end + n overflowed int.
   */
  public static final CharSequenceSlice subSequenceAfter(final TextStyleProvider value, final int n) {
    final CharSequenceSlice text = value.OooO00o;
    final CharSequenceSlice source = value.OooO00o;
    final long range = value.OooO0O0;
    final int start = FloatRect2.OooO0o0(range);
    final int end = FloatRect2.OooO0o0(range);
    final int limit = end + n;
    // an overflowing end is clamped to the text length
    return text.subSequence(start, Math.min(((n ^ limit) & (end ^ limit)) < 0 ? source.OooOOO.length() : limit, source.OooOOO.length()));
  }

  /**
   * Returns up to n characters ending at the OooO0o end of the range, floored at 0: start 3 and n
   * 10 give characters 0 to 3. ((start ^ begin) & (n ^ start)) < 0 is true only when start - n
   * overflowed int.
   */
  public static final CharSequenceSlice subSequenceBefore(final TextStyleProvider value, final int n) {
    final CharSequenceSlice text = value.OooO00o;
    final long range = value.OooO0O0;
    final int start = FloatRect2.OooO0o(range);
    final int begin = start - n;
    // an overflowing start is clamped to zero
    return text.subSequence(Math.max(0, ((start ^ begin) & (n ^ start)) < 0 ? 0 : begin), FloatRect2.OooO0o(range));
  }

  /**
   * Reads width from key 18, height from key 19, rotation from key 24 and duration from key 9. A
   * 1920 by 1080 recording with rotation 90 reports width 1080 and height 1920. orientation keeps
   * the raw rotation string, null when that key is absent; missing numbers parse to 0.
   */
  public static FileMetadata readVideoDimensions(final Context context, final String s) {
    final FileMetadata fileMetadata = new FileMetadata();
    if(!Lists.Oooo0(s)) {
      final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
      try {
        if(Lists.OooOooo(s)) {
          mediaMetadataRetriever.setDataSource(context, Uri.parse(s));
        }
        else {
          mediaMetadataRetriever.setDataSource(s);
        }
        final String rotation = mediaMetadataRetriever.extractMetadata(24);
        int width;
        int height;
        if(!TextUtils.equals("90", rotation) && !TextUtils.equals("270", rotation)) {
          width = parseIntSafe(mediaMetadataRetriever.extractMetadata(18));
          height = parseIntSafe(mediaMetadataRetriever.extractMetadata(19));
        }
        else {
          // rotated video: width and height are swapped
          height = parseIntSafe(mediaMetadataRetriever.extractMetadata(18));
          width = parseIntSafe(mediaMetadataRetriever.extractMetadata(19));
        }
        fileMetadata.width = width;
        fileMetadata.height = height;
        fileMetadata.orientation = rotation;
        fileMetadata.duration = parseLongSafe(mediaMetadataRetriever.extractMetadata(9));
      }
      catch(Exception ex) {
        ex.printStackTrace();
      }
      finally {
        try {
          mediaMetadataRetriever.release();
        }
        catch(Exception ex2) {
          ex2.printStackTrace();
        }
      }
    }
    return fileMetadata;
  }

  /**
   * A DispatchException is replaced by its cause first. A handler found under ContextKeys.OooOoo
   * receives the exception and nothing else runs. With no handler, or when the handler throws,
   * PlatformHelpers.OooOOo receives it; a different throwable from the handler is wrapped in a
   * RuntimeException that is passed with the original to HexParser.OooO0Oo.
   */
  public static final void handleCoroutineException(final CoroutineContext context, Throwable exception) {
    if(exception instanceof DispatchException) {
      exception = ((DispatchException)exception).getCause();
    }
    try {
      final ExceptionHandler handler = (ExceptionHandler)context.OooOOo0(ContextKeys.OooOoo);
      if(handler != null) {
        handler.OooO(context, exception);
        return;
      }
    }
    catch(Throwable handlerError) {
      if(exception != handlerError) {
        final RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
        HexParser.OooO0Oo(wrapped, exception);
        exception = wrapped;
      }
      PlatformHelpers.OooOOo(context, exception);
      return;
    }
    PlatformHelpers.OooOOo(context, exception);
  }

  /**
   * True only when both values are positive and n2 exceeds three times n: n 100 with n2 301 gives
   * true, with n2 300 false.
   */
  public static boolean isSizeMuchLarger(final int n, final int n2) {
    return n > 0 && n2 > 0 && n2 > n * 3;
  }

  /**
   * Returns null when predicate accepts the character at i, otherwise a ParseError: for s 12a,
   * expected a digit and i 2, the message reads Expected a digit, but got 'a' at position 2, plus
   * parseError's suffix. i must lie inside s, or charAt throws.
   */
  public static final ParseError expectChar(final String s, final String expected, final int i, final Function1 predicate) {
    final char charAt = s.charAt(i);
    if((Boolean)predicate.invoke(charAt)) {
      return null;
    }
    return parseError(s, "Expected " + expected + ", but got '" + charAt + "' at position " + i);
  }

  /**
   * Subtracts '0' (48) from the characters at i and i + 1: 07 gives 7 and 42 gives 42. Nothing
   * checks for digits, so 4a gives 89 rather than an error.
   */
  public static final int parseTwoDigits(final int i, final String s) {
    final int tens = (s.charAt(i) - 48) * 10;
    return s.charAt(i + 1) - 48 + tens;
  }

  /**
   * The message shows at most 64 characters of s plus three dots, while the whole string is passed
   * as the ParseError's second argument.
   */
  public static final ParseError parseError(final String s, final String message) {
    return new ParseError(message + " when parsing an Instant from \"" + truncateWithEllipsis(64, s) + "\"", s);
  }

  /**
   * Collects node's focus-target children and gives them to searchFocusChildren in reverse
   * SortComparator.OooOOO order, stopping at the first true. A stacked node whose OooOOOo lacks
   * bit 0x400 has its children pushed through FocusCompat.OooO0Oo instead; otherwise its OooOOo
   * chain is followed to the first node with 0x400 in OooOOOO, which is collected or expanded into
   * its delegates, and nothing below it is visited. Only candidates passing
   * CollectionHelpersKt.Oooo0o are searched.
   */
  public static final boolean anyChildMatches(final FocusTargetNode3 node, final Function1 q) {
    Object[] array = new FocusTargetNode3[16];
    if(!node.OooOOO0.OooOoO) {
      Assertions.OooO0O0("visitChildren called on an unattached node");
    }
    final ConnectionPool stack = new ConnectionPool(new ModifierNodeBase[16]);
    final ModifierNodeBase root = node.OooOOO0;
    final ModifierNodeBase firstChild = root.OooOOo;
    if(firstChild == null) {
      FocusCompat.OooO0Oo(stack, root);
    }
    else {
      stack.OooO0O0(firstChild);
    }
    int n = 0;
    while(true) {
      int size = stack.OooOOOO;
      if(size == 0) {
        break;
      }
      size--;
      ModifierNodeBase current = (ModifierNodeBase)stack.OooOO0o(size);
      if((current.OooOOOo & 0x400) == 0) {
        FocusCompat.OooO0Oo(stack, current);
        continue;
      }
      for(; current != null; current = current.OooOOo) {
        if((current.OooOOOO & 0x400) != 0) {
          ConnectionPool delegates = null;
          while(current != null) {
            if(current instanceof FocusTargetNode3) {
              final FocusTargetNode3 value = (FocusTargetNode3)current;
              final int next = n + 1;
              // The candidate array starts with 16 slots and grows to the larger of the needed
              // size and twice the old length, so a 17th candidate gives 32 slots.
              if(array.length < next) {
                final int length = array.length;
                final Object[] copy = new Object[Math.max(next, length * 2)];
                System.arraycopy(array, 0, copy, 0, length);
                array = copy;
              }
              array[n] = value;
              n = next;
            }
            else if((current.OooOOOO & 0x400) != 0 && current instanceof DelegatingNode) {
              // With exactly one matching delegate the loop continues on it in place; with two or
              // more, all matching delegates go into a separate pool, and the loop continues with
              // whatever FocusCompat.OooO0o0 takes from it, ending on null.
              ModifierNodeBase delegate = ((DelegatingNode)current).OooOoo0;
              int found = 0;
              for(; delegate != null; delegate = delegate.OooOOo) {
                if((delegate.OooOOOO & 0x400) != 0) {
                  if(++found == 1) {
                    current = delegate;
                  }
                  else {
                    if(delegates == null) {
                      delegates = new ConnectionPool(new ModifierNodeBase[16]);
                    }
                    if(current != null) {
                      delegates.OooO0O0(current);
                      current = null;
                    }
                    delegates.OooO0O0(delegate);
                  }
                }
              }
              if(found == 1) {
                continue;
              }
            }
            current = FocusCompat.OooO0o0(delegates);
          }
          break;
        }
      }
    }
    Arrays.sort(array, 0, n, SortComparator.OooOOO);
    int index = n - 1;
    if(index < array.length) {
      for(; index >= 0; index--) {
        final FocusTargetNode3 child = (FocusTargetNode3)array[index];
        if(CollectionHelpersKt.Oooo0o(child) && searchFocusChildren(child, q)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Same collection walk as anyChildMatches, but candidates are tried in ascending
   * SortComparator.OooOOO order and searched with searchFocusForward.
   */
  public static final boolean anyFocusableChild(final FocusTargetNode3 node, final Function1 q) {
    Object[] array = new FocusTargetNode3[16];
    if(!node.OooOOO0.OooOoO) {
      Assertions.OooO0O0("visitChildren called on an unattached node");
    }
    final ConnectionPool stack = new ConnectionPool(new ModifierNodeBase[16]);
    final ModifierNodeBase root = node.OooOOO0;
    final ModifierNodeBase firstChild = root.OooOOo;
    if(firstChild == null) {
      FocusCompat.OooO0Oo(stack, root);
    }
    else {
      stack.OooO0O0(firstChild);
    }
    int n = 0;
    while(true) {
      int size = stack.OooOOOO;
      if(size == 0) {
        break;
      }
      size--;
      ModifierNodeBase current = (ModifierNodeBase)stack.OooOO0o(size);
      if((current.OooOOOo & 0x400) == 0) {
        FocusCompat.OooO0Oo(stack, current);
        continue;
      }
      for(; current != null; current = current.OooOOo) {
        if((current.OooOOOO & 0x400) != 0) {
          ConnectionPool delegates = null;
          while(current != null) {
            if(current instanceof FocusTargetNode3) {
              final FocusTargetNode3 value = (FocusTargetNode3)current;
              final int next = n + 1;
              if(array.length < next) {
                final int length = array.length;
                final Object[] copy = new Object[Math.max(next, length * 2)];
                System.arraycopy(array, 0, copy, 0, length);
                array = copy;
              }
              array[n] = value;
              n = next;
            }
            else if((current.OooOOOO & 0x400) != 0 && current instanceof DelegatingNode) {
              ModifierNodeBase delegate = ((DelegatingNode)current).OooOoo0;
              int found = 0;
              for(; delegate != null; delegate = delegate.OooOOo) {
                if((delegate.OooOOOO & 0x400) != 0) {
                  if(++found == 1) {
                    current = delegate;
                  }
                  else {
                    if(delegates == null) {
                      delegates = new ConnectionPool(new ModifierNodeBase[16]);
                    }
                    if(current != null) {
                      delegates.OooO0O0(current);
                      current = null;
                    }
                    delegates.OooO0O0(delegate);
                  }
                }
              }
              if(found == 1) {
                continue;
              }
            }
            current = FocusCompat.OooO0o0(delegates);
          }
          break;
        }
      }
    }
    Arrays.sort(array, 0, n, SortComparator.OooOOO);
    for(int index = 0; index < n; index++) {
      final FocusTargetNode3 child = (FocusTargetNode3)array[index];
      if(CollectionHelpersKt.Oooo0o(child) && searchFocusForward(child, q)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Tries the lower-cased extension in MimeTypeMap, then URLConnection's file name map for the
   * file's name, and gives image/jpeg when both find nothing; clip.MP4 is looked up as mp4, so
   * case does not matter.
   */
  public static String getMimeType(final String path) {
    final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
    if(TextUtils.isEmpty(mimeTypeFromExtension)) {
      final File file = new File(path);
      mimeTypeFromExtension = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }
    if(TextUtils.isEmpty(mimeTypeFromExtension)) {
      return "image/jpeg";
    }
    return mimeTypeFromExtension;
  }

  /**
   * Requires node to be ActiveParent; otherwise it reports through ErrorReporter and gives false.
   * It collects node's focus-target children with the walk used in anyChildMatches, sorts them,
   * and searches only siblings on one side of child: direction 1 after it with searchFocusForward,
   * direction 2 before it with searchFocusChildren. Any other direction is reported and gives
   * false.
   */
  public static final boolean searchFocusedAncestors(final FocusTargetNode3 node, final FocusTargetNode3 child, final int i, final Function1 q) {
    if(node.o0000() == FocusStateImpl.ActiveParent) {
      Object[] array = new FocusTargetNode3[16];
      if(!node.OooOOO0.OooOoO) {
        Assertions.OooO0O0("visitChildren called on an unattached node");
      }
      final ConnectionPool stack = new ConnectionPool(new ModifierNodeBase[16]);
      final ModifierNodeBase root = node.OooOOO0;
      final ModifierNodeBase firstChild = root.OooOOo;
      if(firstChild == null) {
        FocusCompat.OooO0Oo(stack, root);
      }
      else {
        stack.OooO0O0(firstChild);
      }
      int n = 0;
      ModifierNodeBase found;
      while(true) {
        int size = stack.OooOOOO;
        found = null;
        if(size == 0) {
          break;
        }
        size--;
        ModifierNodeBase current = (ModifierNodeBase)stack.OooOO0o(size);
        if((current.OooOOOo & 0x400) == 0) {
          FocusCompat.OooO0Oo(stack, current);
          continue;
        }
        for(; current != null; current = current.OooOOo) {
          if((current.OooOOOO & 0x400) != 0) {
            ConnectionPool delegates = null;
            while(current != null) {
              if(current instanceof FocusTargetNode3) {
                final FocusTargetNode3 value = (FocusTargetNode3)current;
                final int next = n + 1;
                if(array.length < next) {
                  final int length = array.length;
                  final Object[] copy = new Object[Math.max(next, length * 2)];
                  System.arraycopy(array, 0, copy, 0, length);
                  array = copy;
                }
                array[n] = value;
                n = next;
              }
              else if((current.OooOOOO & 0x400) != 0 && current instanceof DelegatingNode) {
                ModifierNodeBase delegate = ((DelegatingNode)current).OooOoo0;
                int delegateCount = 0;
                for(; delegate != null; delegate = delegate.OooOOo) {
                  if((delegate.OooOOOO & 0x400) != 0) {
                    if(++delegateCount == 1) {
                      current = delegate;
                    }
                    else {
                      if(delegates == null) {
                        delegates = new ConnectionPool(new ModifierNodeBase[16]);
                      }
                      if(current != null) {
                        delegates.OooO0O0(current);
                        current = null;
                      }
                      delegates.OooO0O0(delegate);
                    }
                  }
                }
                if(delegateCount == 1) {
                  continue;
                }
              }
              current = FocusCompat.OooO0o0(delegates);
            }
            break;
          }
        }
      }
      Arrays.sort(array, 0, n, SortComparator.OooOOO);
      if(i != 1) {
        if(i != 2) {
          ErrorReporter.OooOO0o("This function should only be used for 1-D focus search");
          return false;
        }
        final IntRange range = HexParser.OoooO(0, n);
        final int first = range.OooOOO0;
        int last = range.OooOOO;
        if(first <= last) {
          // only siblings before the current child are searched, walking backwards
          boolean passed = false;
          // With sorted children A, B, C, D and child B, direction 2 walks D, C, B, A and searches
          // only A, because passed turns true at B.
          while(true) {
            if(passed) {
              final FocusTargetNode3 candidate = (FocusTargetNode3)array[last];
              if(CollectionHelpersKt.Oooo0o(candidate) && searchFocusChildren(candidate, q)) {
                return true;
              }
            }
            if(ObjectsUtil.OooO0oo(array[last], child)) {
              passed = true;
            }
            if(last == first) {
              break;
            }
            last--;
          }
        }
      }
      else {
        final IntRange range = HexParser.OoooO(0, n);
        int first = range.OooOOO0;
        final int last = range.OooOOO;
        if(first <= last) {
          // only siblings after the current child are searched, walking forwards
          boolean passed = false;
          // With the same children, direction 1 walks A, B, C, D and searches C and then D.
          while(true) {
            if(passed) {
              final FocusTargetNode3 candidate = (FocusTargetNode3)array[first];
              if(CollectionHelpersKt.Oooo0o(candidate) && searchFocusForward(candidate, q)) {
                return true;
              }
            }
            if(ObjectsUtil.OooO0oo(array[first], child)) {
              passed = true;
            }
            if(first == last) {
              break;
            }
            first++;
          }
        }
      }
      // In direction 2 only, when no sibling matched and node's o0000Ooo().OooO00o is true, node
      // is offered to q, but only if a focus-target ancestor exists above it; without one the
      // result is false. The walk climbs layout nodes and scans only chains whose head has bit
      // 0x400 in OooOOOo.
      if(i != 1 && node.o0000Ooo().OooO00o) {
        if(!node.OooOOO0.OooOoO) {
          Assertions.OooO0O0("visitAncestors called on an unattached node");
        }
        ModifierNodeBase ancestor = node.OooOOO0.OooOOo0;
        androidx.compose.ui.node.OooO0O0 layoutNode = FocusCompat.Oooo0OO(node);
        search: while(layoutNode != null) {
          if((((ModifierNodeBase)layoutNode.OoooO0.OooO0oO).OooOOOo & 0x400) != 0) {
            for(; ancestor != null; ancestor = ancestor.OooOOo0) {
              if((ancestor.OooOOOO & 0x400) != 0) {
                ModifierNodeBase current = ancestor;
                ConnectionPool delegates = null;
                while(current != null) {
                  if(current instanceof FocusTargetNode3) {
                    found = current;
                    break search;
                  }
                  if((current.OooOOOO & 0x400) != 0 && current instanceof DelegatingNode) {
                    ModifierNodeBase delegate = ((DelegatingNode)current).OooOoo0;
                    int delegateCount = 0;
                    for(; delegate != null; delegate = delegate.OooOOo) {
                      if((delegate.OooOOOO & 0x400) != 0) {
                        if(++delegateCount == 1) {
                          current = delegate;
                        }
                        else {
                          if(delegates == null) {
                            delegates = new ConnectionPool(new ModifierNodeBase[16]);
                          }
                          if(current != null) {
                            delegates.OooO0O0(current);
                            current = null;
                          }
                          delegates.OooO0O0(delegate);
                        }
                      }
                    }
                    if(delegateCount == 1) {
                      continue;
                    }
                  }
                  current = FocusCompat.OooO0o0(delegates);
                }
              }
            }
          }
          // Moving to the parent layout node restarts the scan from its chain's OooO0o node; with
          // no parent, or no node chain, ancestor becomes null.
          layoutNode = layoutNode.OooOo0O();
          if(layoutNode != null) {
            final NodeChainHolder nodes = layoutNode.OoooO0;
            if(nodes != null) {
              ancestor = (ChainTailNode)nodes.OooO0o;
              continue;
            }
          }
          ancestor = null;
        }
        if(found == null) {
          return false;
        }
        return (Boolean)q.invoke(node);
      }
      return false;
    }
    ErrorReporter.OooOO0o("This function should only be used within a parent that has focus.");
    return false;
  }

  /**
   * Collections.singleton gives an immutable set holding only o; null is allowed as that element.
   */
  public static Set singletonSet(final Object o) {
    final Set set = Collections.singleton(o);
    return set;
  }

  /**
   * Copies by iterating rather than trusting size, so an iterator yielding more or fewer elements
   * than size() still gives an exact-length array. With size 4 and five elements, the array grows
   * after the fourth to (4 * 3 + 1) >>> 1 = 6 slots and is trimmed to 5 after the fifth. An empty
   * collection, by size or by iterator, gives EMPTY_OBJECTS.
   */
  public static final Object[] toObjectArray(final Collection collection) {
    final int size = collection.size();
    final Object[] empty = EMPTY_OBJECTS;
    if(size == 0) {
      return empty;
    }
    final Iterator iterator = collection.iterator();
    if(!iterator.hasNext()) {
      return empty;
    }
    Object[] array = new Object[size];
    int n = 0;
    while(true) {
      final int next = n + 1;
      array[n] = iterator.next();
      if(next >= array.length) {
        if(!iterator.hasNext()) {
          return array;
        }
        // grows by half, capped near the maximum array size
        int newSize = next * 3 + 1 >>> 1;
        // When growing by half no longer adds length, the size jumps to 2147483645, and an array
        // already that long throws OutOfMemoryError.
        if(newSize <= next) {
          newSize = 2147483645;
          if(next >= 2147483645) {
            throw new OutOfMemoryError();
          }
        }
        array = Arrays.copyOf(array, newSize);
      }
      else if(!iterator.hasNext()) {
        return Arrays.copyOf(array, next);
      }
      n = next;
    }
  }

  /**
   * Follows the Collection.toArray(T[]) contract: elements that fit are written into source and
   * the slot after the last gets null; otherwise a new array of source's component type is made. A
   * source of length 5 with three elements gets null at index 3 and index 4 untouched. An empty
   * collection puts null in source[0] when there is room and returns source.
   */
  public static final Object[] toTypedArray(final Collection collection, final Object[] source) {
    final int size = collection.size();
    if(size == 0) {
      if(source.length > 0) {
        source[0] = null;
        return source;
      }
    }
    else {
      final Iterator iterator = collection.iterator();
      if(iterator.hasNext()) {
        Object[] array;
        if(size <= source.length) {
          array = source;
        }
        else {
          array = (Object[])Array.newInstance(source.getClass().getComponentType(), size);
        }
        int n = 0;
        while(true) {
          final int next = n + 1;
          array[n] = iterator.next();
          if(next >= array.length) {
            if(!iterator.hasNext()) {
              return array;
            }
            int newSize = next * 3 + 1 >>> 1;
            if(newSize <= next) {
              newSize = 2147483645;
              if(next >= 2147483645) {
                throw new OutOfMemoryError();
              }
            }
            array = Arrays.copyOf(array, newSize);
          }
          else if(!iterator.hasNext()) {
            // Only writing into source itself ends with a null slot; an array made or grown here
            // is trimmed by copy to the exact count.
            if(array == source) {
              source[next] = null;
              return source;
            }
            return Arrays.copyOf(array, next);
          }
          n = next;
        }
      }
      if(source.length > 0) {
        source[0] = null;
      }
    }
    return source;
  }

  /**
   * Trims the text and drops everything from the last dot, so 12.7 gives 12 and -3.9 gives -3,
   * truncating rather than rounding. null, or text still unparsable, such as 1.2.3 which leaves
   * 1.2, gives 0.
   */
  public static long parseLongSafe(final Object o) {
    if(o != null) {
      try {
        final String trim = o.toString().trim();
        if(trim.contains(".")) {
          return Long.parseLong(trim.substring(0, trim.lastIndexOf(".")));
        }
        return Long.parseLong(trim);
      }
      catch(Exception ex) {
        return 0L;
      }
    }
    return 0L;
  }

  /**
   * Parses as parseLongSafe does but into an int, so a value outside the int range also gives 0.
   */
  public static int parseIntSafe(final Object o) {
    if(o != null) {
      try {
        final String trim = o.toString().trim();
        if(trim.contains(".")) {
          return Integer.parseInt(trim.substring(0, trim.lastIndexOf(".")));
        }
        return Integer.parseInt(trim);
      }
      catch(Exception ex) {
        return 0;
      }
    }
    return 0;
  }

  /**
   * Any failure, including a null s, gives 0.0; surrounding spaces are trimmed first.
   */
  public static double parseDoubleSafe(final String s) {
    try {
      return Double.parseDouble(s.toString().trim());
    }
    catch(Exception ex) {
      return 0.0d;
    }
  }

  /**
   * Loads the named loader class through this class's loader, initialising it, and passes a new
   * instance from its public no-argument constructor to TextBuilders.OooOo; reflective failures
   * there become IllegalStateException. If the class is not found, the fallback iterates an empty
   * array, so its list stays empty and null is returned.
   */
  public static ExtensionRegistryLite loadExtensionRegistry() {
    final ClassLoader classLoader = CompatUtils.class.getClassLoader();
    String s;
    if(ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
      s = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
    }
    else {
      if(!ExtensionRegistryLite.class.getPackage().equals(CompatUtils.class.getPackage())) {
        Preconditions3.OooOOO(ExtensionRegistryLite.class.getName());
        return null;
      }
      s = ExtensionRegistryLite.class.getPackage().getName() + ".BlazeGenerated" + ExtensionRegistryLite.class.getSimpleName() + "Loader";
    }
    try {
      final Class<?> loaderClass = Class.forName(s, true, classLoader);
      try {
        TextBuilders.OooOo(loaderClass.getConstructor().newInstance());
      }
      catch(NoSuchMethodException ex) {
        throw new IllegalStateException(ex);
      }
      catch(InstantiationException ex) {
        throw new IllegalStateException(ex);
      }
      catch(IllegalAccessException ex) {
        throw new IllegalStateException(ex);
      }
      catch(InvocationTargetException ex) {
        throw new IllegalStateException(ex);
      }
    }
    catch(ClassNotFoundException ex) {
      Iterator iterator;
      try {
        iterator = Arrays.asList(new CompatUtils[0]).iterator();
      }
      catch(Throwable t) {
        throw new ServiceConfigurationError(t.getMessage(), t);
      }
      final ArrayList list = new ArrayList();
      while(iterator.hasNext()) {
        try {
          if(iterator.next() != null) {
            throw new ClassCastException();
          }
        }
        catch(ServiceConfigurationError serviceConfigurationError) {
          Logger.getLogger(BaseCodecLogger.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
              "Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()), serviceConfigurationError);
          continue;
        }
        throw null;
      }
      if(list.size() == 1) {
        return (ExtensionRegistryLite)list.get(0);
      }
      if(list.size() == 0) {
        return null;
      }
      try {
        return (ExtensionRegistryLite)ExtensionRegistryLite.class.getMethod("combine", Collection.class).invoke(null, list);
      }
      catch(NoSuchMethodException ex2) {
        throw new IllegalStateException(ex2);
      }
      catch(IllegalAccessException ex3) {
        throw new IllegalStateException(ex3);
      }
      catch(InvocationTargetException ex4) {
        throw new IllegalStateException(ex4);
      }
    }
    throw null;
  }

  /**
   * Passes context and countOrElement to HexParser.OoooOO0 and hands its result back to
   * HexParser.Oooo00o in finally, so that step runs even when block throws. block receives value
   * and a ContextContinuation wrapping continuation and context; a null block goes through
   * CoroutineHelpers.OoooO0. The result, COROUTINE_SUSPENDED included, is returned unchanged.
   */
  public static final Object invokeInContext(final CoroutineContext context, final Object value, final Object countOrElement, final Function2 block,
      final CoroutineCallback continuation) {
    final Object previous = HexParser.OoooOO0(context, countOrElement);
    Object result;
    try {
      final ContextContinuation wrapped = new ContextContinuation(continuation, context);
      if(block == null) {
        result = CoroutineHelpers.OoooO0(block, value, wrapped);
      }
      else {
        TypeChecks.OooOO0o(2, block);
        result = block.invoke(value, wrapped);
      }
    }
    finally {
      HexParser.Oooo00o(context, previous);
    }
    if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      continuation.getClass();
    }
    return result;
  }

  /**
   * Copies in 1024-byte chunks until read returns -1, then flushes stream2 and gives true; any
   * exception is printed and gives false. Closing the buffered wrappers in finally also closes
   * both streams passed in.
   */
  public static boolean copyStream(final InputStream stream, final OutputStream stream2) {
    InputStream inputStream = null;
    BufferedOutputStream bufferedOutputStream = null;
    try {
      inputStream = new BufferedInputStream(stream);
      bufferedOutputStream = new BufferedOutputStream(stream2);
      final byte[] array = new byte[1024];
      while(true) {
        final int read = inputStream.read(array);
        if(read == -1) {
          break;
        }
        stream2.write(array, 0, read);
      }
      stream2.flush();
      return true;
    }
    catch(Exception ex) {
      ex.printStackTrace();
      return false;
    }
    finally {
      closeQuietly(inputStream);
      closeQuietly(bufferedOutputStream);
    }
  }

  /**
   * A null number throws inside the try and gives an empty string.
   */
  public static String numberToString(final Number number) {
    try {
      return (number.toString());
    }
    catch(Exception ex) {
      return "";
    }
  }

  /**
   * Adds one entry per group from group up to the root: the key from OooO, the node when OooOO0O
   * holds or NoValue.OooO00o, and a data value. The first entry carries slotIndex and each later
   * one the anchor of the child added before it: group 7 under 3 under root 0 gives (7,
   * slotIndex), (3, anchor of 7), (0, anchor of 3).
   */
  public static final ArrayList buildReaderSourceInfo(final SlotTableReader reader, int group, final Integer slotIndex) {
    Object data = slotIndex;
    final SourceInfoBuilder builder = new SlotSourceBuilder(reader);
    int parent = reader.OooOOo0(group);
    GroupAnchor anchor = reader.OooO00o(group);
    // walks from the group up through its parents
    while(group >= 0) {
      final Object node = reader.OooOO0O(group) ? reader.OooOOOo(reader.OooO0O0, group) : NoValue.OooO00o;
      builder.OooOOO(reader.OooO(group), node, reader.OooO00o.OooO0o(group), data);
      if(parent >= 0) {
        final GroupAnchor parentAnchor = reader.OooO00o(parent);
        final int grandParent = reader.OooOOo0(parent);
        final GroupAnchor previous = anchor;
        anchor = parentAnchor;
        group = parent;
        parent = grandParent;
        data = previous;
        continue;
      }
      group = parent;
      data = anchor;
    }
    return (ArrayList)builder.OooOOO0;
  }

  /**
   * Strings no longer than endIndex come back whole; longer ones keep their first endIndex
   * characters plus three dots, so abcdef with endIndex 4 becomes abcd..., seven characters.
   */
  public static final String truncateWithEllipsis(final int endIndex, final String charSequence) {
    if(charSequence.length() <= endIndex) {
      return charSequence.toString();
    }
    return charSequence.subSequence(0, endIndex).toString() + "...";
  }

  /**
   * Reports the whole text: startOffset 0, partialEndOffset at the text length and
   * partialStartOffset -1, which ExtractedText reads as a full-text report. The selection ends
   * come from OooO0o and OooO0o0 of the packed range.
   */
  public static final ExtractedText toExtractedText(final TextStyleProvider value) {
    final ExtractedText extractedText = new ExtractedText();
    final String text = value.OooO00o.OooOOO;
    extractedText.text = text;
    extractedText.startOffset = 0;
    extractedText.partialEndOffset = text.length();
    extractedText.partialStartOffset = -1;
    final long range = value.OooO0O0;
    extractedText.selectionStart = FloatRect2.OooO0o(range);
    extractedText.selectionEnd = FloatRect2.OooO0o0(range);
    // single-line flag when the text has no line break
    extractedText.flags = !TextSearch.Oooooo(value.OooO00o.OooOOO, '\n') ? 1 : 0;
    return extractedText;
  }

  /**
   * Returns the next boundary only when another exists after it, otherwise -1: with boundaries 0,
   * 5 and 9, followingChecked(2) is 5 but followingChecked(5) is -1 since nothing follows 9.
   */
  @Override
  public int followingChecked(final int i) {
    final int next = nextBoundary(i);
    if(next == -1) {
      return -1;
    }
    if(nextBoundary(next) == -1) {
      return -1;
    }
    return next;
  }

  /**
   * Mirror of followingChecked: with boundaries 0, 5 and 9, precedingChecked(7) is 5 and
   * precedingChecked(5) is -1 since nothing precedes 0.
   */
  @Override
  public int precedingChecked(final int i) {
    final int previous = previousBoundary(i);
    if(previous == -1) {
      return -1;
    }
    if(previousBoundary(previous) == -1) {
      return -1;
    }
    return previous;
  }

  @Override
  public int preceding(final int i) {
    return previousBoundary(i);
  }

  @Override
  public int following(final int i) {
    return nextBoundary(i);
  }

  /**
   * Copies resource id into the temporary file from TypefaceFileUtils.OoooOOo and builds the
   * Typeface from its path. It gives null when no file is made, the copy fails or createFromFile
   * throws a RuntimeException; once the file exists it is deleted in finally on every path.
   */
  public Typeface createFromResourceFile(final Context context, final Resources resources, final int id, final String path, final int style) {
    final File file = TypefaceFileUtils.OoooOOo(context);
    if(file == null) {
      return null;
    }
    try {
      if(!TypefaceFileUtils.OooOOo0(file, resources, id)) {
        return null;
      }
      return Typeface.createFromFile(file.getPath());
    }
    catch(RuntimeException ex) {
      return null;
    }
    finally {
      file.delete();
    }
  }

  public Typeface createFromFontInfoWithFallback(final Context context, final List fonts, final int style) {
    throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
  }

  public abstract Typeface createFromFamilyEntry(Context context, FontFamilyResource entry, Resources resources, int style);

  public abstract Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style);

  /**
   * Implementations return -1 when no boundary follows offset; following passes that value through
   * and followingChecked relies on it to stop.
   */
  public abstract int nextBoundary(int offset);

  /**
   * As with nextBoundary, -1 means no earlier boundary, which preceding passes through and
   * precedingChecked relies on.
   */
  public abstract int previousBoundary(int offset);

  public abstract CompatUtils withChar(char c);
}
