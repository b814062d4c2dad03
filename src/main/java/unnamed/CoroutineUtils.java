/*
 * Static helpers for several separate areas of an Android app built with Jetpack Compose and
 * Kotlin coroutines. They cover layout-coordinate bounds and packed offsets, channel, scope and
 * job handling, Compose composition and modifier building, screen, locale and device queries,
 * java.lang.reflect type resolution, Parcel field decoding, gradient colour stops, and locating
 * emoji metadata in a font file. Most methods are independent, but some groups call each other:
 * the Parcel readers all start from readSize's header decoding, resolve builds on
 * getGenericSupertype, and makeTransparentStops and makeTransparentColors rely on the count from
 * countTransparentColors. Shared state is limited to the static constants and the lazily created
 * SpUtils.preferences that applyLocale fills. The abstract instance methods at the end are left to
 * subclasses.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class CoroutineUtils {

   /**
    * Lower-case hex digits indexed by a 4-bit nibble value; toHex reads two entries per byte.
    */
   public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
         'f'};
   /**
    * Shared zero-length bounds array that resolve passes as the lower bounds when it builds an
    * upper-bounded wildcard.
    */
   public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];
   public static final ComposableLambdaHolder animationSpec = new ComposableLambdaHolder(759698998, false, new ContentLambda(2));
   public static final FlagHolder emptyModifierHolder = new FlagHolder(false);
   public static final StateSaver saver21 = new StateSaver(new SaveLambda(21), 1, new RestoreLambda(13));
   public static final StateSaver saver22 = new StateSaver(new SaveLambda(22), 1, new RestoreLambda(14));
   public static final StateSaver saver23 = new StateSaver(new SaveLambda(23), 1, new RestoreLambda(15));
   public static final StateSaver saver24 = new StateSaver(new SaveLambda(24), 1, new RestoreLambda(16));
   public static final StateSaver saver25 = new StateSaver(new SaveLambda(25), 1, new RestoreLambda(17));

   /** Bounds of the given coordinates in window space, optionally clipped to the root size. */
   public static final Bounds boundsInWindow(Coordinates coordinates, boolean clipBounds) {
      // Bounds are first measured in the outermost coordinates' local space and mapped to the
      // window only at the end, so clipping uses the root size.
      Coordinates root = findRoot(coordinates);
      // Size is packed into a long: width in the high 32 bits and height in the low 32, each read
      // as an int and widened to float.
      float rootWidth = (int) (root.getSize() >> 32);
      float rootHeight = (int) (root.getSize() & 0xffffffffL);
      Bounds bounds = root.localBoundsOf(coordinates, clipBounds);
      float left = bounds.left;
      // When clipping, each edge is clamped into [0, rootWidth] or [0, rootHeight]; for example a
      // left of -10 with width 100 becomes 0, and a right of 130 becomes 100.
      if (clipBounds) {
         if (left < 0.0F) {
            left = 0.0F;
         }
         if (left > rootWidth) {
            left = rootWidth;
         }
      }
      float top = bounds.top;
      if (clipBounds) {
         if (top < 0.0F) {
            top = 0.0F;
         }
         if (top > rootHeight) {
            top = rootHeight;
         }
      }
      float right = bounds.right;
      if (clipBounds) {
         if (right < 0.0F) {
            right = 0.0F;
         }
         if (right > rootWidth) {
            right = rootWidth;
         }
      }
      float bottom = bounds.bottom;
      if (clipBounds) {
         if (bottom < 0.0F) {
            bottom = 0.0F;
         }
         if (bottom > rootHeight) {
            bottom = rootHeight;
         }
      }
      // A box with no width or height after clamping maps to ZERO. For example, a child lying
      // wholly to the right of a 100-wide root ends with left = right = 100.
      if (left == right || top == bottom) {
         return Bounds.ZERO;
      }
      // Each corner is packed as float bits (x high, y low) and mapped separately, because
      // localToWindow may rotate or scale. The min and max over all four mapped corners then give
      // an axis-aligned box.
      long topLeft = root.localToWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
      long topRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
      long bottomRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
      long leftBits = Float.floatToRawIntBits(left);
      // Same packing as the other corners, just written with the operands in the other order; the
      // bottom-left corner is (left, bottom).
      long bottomLeft = root.localToWindow(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
      float x0 = Float.intBitsToFloat((int) (topLeft >> 32));
      float x1 = Float.intBitsToFloat((int) (topRight >> 32));
      float x2 = Float.intBitsToFloat((int) (bottomLeft >> 32));
      float x3 = Float.intBitsToFloat((int) (bottomRight >> 32));
      float minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
      float maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
      float y0 = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
      float y1 = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
      float y2 = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
      float y3 = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
      float minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
      float maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
      return new Bounds(minX, minY, maxX, maxY);
   }

   /**
    * Bit 1 of defaultsMask replaces the capacity with 0 and bit 2 replaces the overflow with
    * SUSPEND, as when an argument was omitted. The capacity is then matched against the special
    * values -2, -1 (conflated, per the error message), 0 and Integer.MAX_VALUE before any ordinary
    * positive size.
    */
   public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow overflow) {
      if ((defaultsMask & 1) != 0) {
         capacity = 0;
      }
      if ((defaultsMask & 2) != 0) {
         overflow = BufferOverflow.SUSPEND;
      }
      // Capacity -2 falls through to the end: a buffered channel of DEFAULT_CAPACITY with SUSPEND,
      // or a one-slot ConflatedChannel with any other overflow.
      if (capacity != -2) {
         if (capacity != -1) {
            // Capacity 0 with SUSPEND gives a zero-slot BufferedChannel; with another overflow it
            // becomes a one-slot ConflatedChannel using that overflow.
            if (capacity != 0) {
               // Integer.MAX_VALUE ignores overflow and gives a BufferedChannel of that size. Any
               // other capacity gives a BufferedChannel only with SUSPEND, otherwise a
               // ConflatedChannel of the same capacity.
               if (capacity != Integer.MAX_VALUE) {
                  if (overflow == BufferOverflow.SUSPEND) {
                     return new BufferedChannel(capacity);
                  }
                  return new ConflatedChannel(capacity, overflow);
               }
               return new BufferedChannel(Integer.MAX_VALUE);
            }
            if (overflow == BufferOverflow.SUSPEND) {
               return new BufferedChannel(0);
            }
            return new ConflatedChannel(1, overflow);
         }
         // Capacity -1 is accepted only with SUSPEND and then becomes a one-slot channel dropping
         // the oldest element; any other overflow reports an illegal argument.
         if (overflow == BufferOverflow.SUSPEND) {
            return new ConflatedChannel(1, BufferOverflow.DROP_OLDEST);
         }
         Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
         return null;
      }
      if (overflow == BufferOverflow.SUSPEND) {
         return new BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY);
      }
      return new ConflatedChannel(1, overflow);
   }

   public static final ContextScope createScope(ScopeContext context) {
      // When the context has no job, a new ChildJob with no parent is added. This lets cancelScope
      // and isActive find a job in every scope made here.
      return new ContextScope(context.get(SharedSingletons.JOB_KEY) == null ? context.plus(new ChildJob(null)) : context);
   }

   public static final void renderWithLocal(UiModifier modifier, androidx.compose.runtime.OooO local, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
      ComposableLambdaHolder defaultContent = ComposeHelpers.defaultContent;
      ComposerState state = (ComposerState) composer;
      // The restart-group key and the slot reads below must stay in the same order on every
      // composition, or remembered values come back for the wrong slot.
      state.startRestartGroup(-714464401);
      int dirty;
      // Each parameter has a 3-bit slot in changed: 0x6 modifier, 0x30 local, 0x180 default
      // content, 0xC00 content. A zero slot means the caller did not know, so the composer is
      // asked; 4 (shifted) marks changed and 2 marks unchanged.
      if ((changed & 6) == 0) {
         dirty = (state.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= state.changed(local) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= state.changedInstance(defaultContent) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= state.changedInstance(content) ? 2048 : 1024;
      }
      // Skipping is allowed only when bit 0 is clear and every slot says unchanged. For example 2
      // | 16 | 128 | 1024 = 1170 = 0x492, so dirty & 0x493 equals 1170 and the body is skipped.
      if (state.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // A mutable state starting at null with the default policy is created on the first
         // composition only; later passes read it back from the slot table.
         Object remembered = state.rememberedValue();
         if (remembered == ComposerSlots.EMPTY) {
            remembered = androidx.compose.runtime.OooO0o.OooO0oo(null, SharedSingletons.DEFAULT_POLICY);
            state.updateRememberedValue(remembered);
         }
         MutableStateRef stateHolder = (MutableStateRef) remembered;
         // Shifting right by 6 moves the default content's slot (0x180) down to 0x6, where
         // rememberHolder expects its first parameter's flags.
         LambdaHolder holder = rememberHolder(defaultContent, state, dirty >> 6 & 0xe);
         LocalProviders.provide(local.OooO00o(holder), ComposeFactory.rememberLambda(274270255,
               new ProviderContentLambda(modifier, stateHolder, content, holder, 0), state), state, 56);
      } else {
         state.skipToGroupEnd();
      }
      // A non-null scope means this group can be recomposed alone. The lambda re-invokes the
      // function with the same arguments and the caller's original changed flags.
      RecomposeScopeRef scope = state.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new RestartLambda(modifier, local, content, changed, 1);
      }
   }

   public static final UiModifier thenWrapper(UiModifier modifier, WrapperSpec spec) {
      return modifier.then(new WrapperElement(spec));
   }

   public static final void attachHandleIfNeeded(ViewModelBase viewModel, SavedStateStore registry, LifecycleRef lifecycle) {
      HandleController controller = (HandleController) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
      if (controller != null && !controller.isAttached) {
         controller.attachToLifecycle(lifecycle, registry);
         Lifecycle.State state = ((LifecycleRegistryRef) lifecycle).state;
         if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.addObserver(new RecreationObserver(lifecycle, registry));
            return;
         }
         registry.runOnNextRecreation();
      }
   }

   /** Stores the locale in preferences and applies it to the context's resources if it differs. */
   public static void applyLocale(Context context, Locale locale) {
      String value = locale.getLanguage() + "$" + locale.getCountry();
      if (SpUtils.preferences == null) {
         SpUtils.preferences = context.getSharedPreferences("PictureSpUtils", 0);
      }
      SpUtils.preferences.edit().putString("KEY_LOCALE", value).apply();
      Resources resources = context.getResources();
      Configuration configuration = resources.getConfiguration();
      Locale current = configuration.locale;
      if (stringsEqual(current.getLanguage(), locale.getLanguage()) && stringsEqual(current.getCountry(), locale.getCountry())) {
         return;
      }
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      configuration.setLocale(locale);
      context.createConfigurationContext(configuration);
      resources.updateConfiguration(configuration, displayMetrics);
   }

   public static final LambdaHolder rememberHolder(ComposableLambdaHolder content, ComposerHandle composer, int flags) {
      // (flags & 0xe) ^ 6 is above 4 only when the slot is 0 or has bit 3 set; only then is the
      // composer asked. Slot 4 forces invalid without asking, and slot 2 (known unchanged) skips
      // the check.
      boolean invalid = (flags & 0xe ^ 6) > 4 && ((ComposerState) composer).changed(content) || (flags & 6) == 4;
      ComposerState state = (ComposerState) composer;
      // A new holder is remembered when the content changed or the slot is empty, so the same
      // holder instance survives recompositions with unchanged content.
      Object remembered = state.rememberedValue();
      EmptyMarker empty = ComposerSlots.EMPTY;
      if (invalid || remembered == empty) {
         remembered = new LambdaHolder(content);
         state.updateRememberedValue(remembered);
      }
      LambdaHolder holder = (LambdaHolder) remembered;
      // A second slot keeps an effect keyed on the holder, rebuilt whenever the holder instance
      // changes; the disposable effect is then registered with the holder as its key.
      boolean holderChanged = state.changed(holder);
      Object effect = state.rememberedValue();
      if (holderChanged || effect == empty) {
         effect = new HolderEffect(4, holder);
         state.updateRememberedValue(effect);
      }
      Effects.disposableEffect(holder, (Callback1) effect, state);
      return holder;
   }

   public static final Bounds boundsInParent(Coordinates coordinates) {
      Coordinates parent = coordinates.getParentCoordinates();
      if (parent != null) {
         return parent.localBoundsOf(coordinates, true);
      }
      // Without a parent the node is its own frame, so its bounds start at the origin and span its
      // packed size.
      return new Bounds(0.0F, 0.0F, (int) (coordinates.getSize() >> 32), (int) (coordinates.getSize() & 0xffffffffL));
   }

   /**
    * Returns ActivityManager.MemoryInfo.totalMem in bytes; the method is synchronized on the
    * class.
    */
   public static synchronized long getTotalMemory(Context context) {
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(info);
      return info.totalMem;
   }

   public static final void cancelScope(ScopeRef scope, CancellationCause cause) {
      // A scope made by createScope always carries a job. A scope without one is reported as an
      // illegal state that includes the scope in the message.
      JobRef job = (JobRef) scope.getCoroutineContext().get(SharedSingletons.JOB_KEY);
      if (job != null) {
         job.cancel(cause);
         return;
      }
      Failures.illegalStateWith(scope, "Scope cannot be cancelled because it does not have a job: ");
   }

   /**
    * Replaces reflection types with this program's own implementations so that later equality and
    * hashing use one set of classes. An array class such as String[].class becomes a
    * GenericArrayTypeImpl over String.class. Type variables and other types are returned
    * unchanged.
    */
   public static Type canonicalize(Type type) {
      if (type instanceof Class) {
         Class c = (Class) type;
         if (c.isArray()) {
            return new GenericArrayTypeImpl(canonicalize(c.getComponentType()));
         }
         return c;
      }
      if (type instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType) type;
         return new ParameterizedTypeImpl(parameterized.getOwnerType(), parameterized.getRawType(), parameterized.getActualTypeArguments());
      }
      if (type instanceof GenericArrayType) {
         GenericArrayType arrayType = (GenericArrayType) type;
         return new GenericArrayTypeImpl(arrayType.getGenericComponentType());
      }
      if (type instanceof WildcardType) {
         WildcardType wildcard = (WildcardType) type;
         return new WildcardTypeImpl(wildcard.getUpperBounds(), wildcard.getLowerBounds());
      }
      return type;
   }

   public static void checkNotPrimitive(Type type) {
      // Any non-Class type passes; only a primitive Class such as int.class fails the argument
      // check.
      Preconditions.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
   }

   /**
    * The range is checked before the order. (-1, 2, 5) and (0, 6, 5) report index out of bounds,
    * while (3, 2, 5) passes the range check and reports an illegal argument.
    */
   public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
      if (startIndex >= 0 && endIndex <= size) {
         if (startIndex <= endIndex) {
            return;
         }
         Errors.illegalArgument(Strings.concat("startIndex: ", startIndex, " > endIndex: ", endIndex));
         return;
      }
      Errors.indexOutOfBounds(size, Strings.builder("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
   }

   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      // Same two-stage check as checkStartEndIndex, with from/to wording in the messages.
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex <= toIndex) {
            return;
         }
         Errors.illegalArgument(Strings.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
         return;
      }
      Errors.indexOutOfBounds(size, Strings.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
   }

   public static void closeQuietly(Closeable closeable) {
      // A null argument is ignored and an IOException from close is swallowed, so this can run in
      // finally blocks without hiding the primary result.
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }
   }

   /** Copies the stream into the file, returning false on an I/O failure. */
   public static boolean copyToFile(File file, InputStream stream) {
      // Disk writes are allowed on this thread for the duration of the copy, and the previous
      // StrictMode policy is restored in the finally block whatever the outcome.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         // Opening with append set to false replaces any existing file content. The input stream
         // is not closed here; the caller owns it.
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];
         int read;
         while ((read = stream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }
         return true;
      } catch (IOException e) {
         e.getMessage();
         return false;
      } finally {
         // The output is closed even after a failed write; a partly written file is left on disk
         // and the method returns false.
         closeQuietly(output);
         StrictMode.setThreadPolicy(policy);
      }
   }

   public static boolean copyToFile(File file, Resources resources, int id) {
      InputStream stream = null;
      try {
         // This overload owns the raw resource stream and closes it after the copy, whether or not
         // the copy succeeded.
         stream = resources.openRawResource(id);
         return copyToFile(file, stream);
      } finally {
         closeQuietly(stream);
      }
   }

   public static final Object coroutineScope(SuspendBlock block, ContinuationRef continuation) {
      // The scope coroutine shares the caller's continuation and context, and the block is started
      // undispatched, so it begins running on the current thread before any suspension.
      ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
      return CoroutineStarts.startUndispatched(coroutine, true, coroutine, block);
   }

   public static int[] createIntArray(Parcel parcel, int header) {
      // readSize may consume an extra int, so the data position is taken after it; the field's
      // payload starts there. A size of 0 encodes a null value.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      int[] values = parcel.createIntArray();
      // Jumping to start plus declared size, instead of trusting how much createIntArray read,
      // keeps the next field header aligned even when the payload has padding or extra bytes.
      parcel.setDataPosition(dataPosition + size);
      return values;
   }

   public static BigDecimal createBigDecimal(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      // The value is encoded as the unscaled integer's two's-complement bytes followed by an int
      // scale. For example bytes {0x04, 0xD2} and scale 2 give 1234 / 10^2 = 12.34.
      byte[] unscaled = parcel.createByteArray();
      int scale = parcel.readInt();
      parcel.setDataPosition(dataPosition + size);
      return new BigDecimal(new BigInteger(unscaled), scale);
   }

   /** Number of fully transparent inner colors, which need an extra stop on older platforms. */
   public static final int countTransparentColors(ArrayList colors) {
      // From API 26 on, transparent stops need no expansion, so 0 is returned. Otherwise only
      // inner colours (first and last excluded) with zero alpha are counted; for example [red,
      // transparent, blue] on API 24 gives 1.
      int sdk = Build.VERSION.SDK_INT;
      int count = 0;
      if (sdk >= 26) {
         return 0;
      }
      int last = colors.size() - 1;
      for (int i = 1; i < last; i++) {
         if (ColorValue.alpha(((ColorValue) colors.get(i)).value) == 0.0F) {
            count++;
         }
      }
      return count;
   }

   public static Bundle createBundle(Parcel parcel, int header) {
      // Same header, null-on-zero and skip-to-end pattern as createIntArray.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      Bundle bundle = parcel.readBundle();
      parcel.setDataPosition(dataPosition + size);
      return bundle;
   }

   public static byte[] createByteArray(Parcel parcel, int header) {
      // Same pattern as createIntArray; a zero-size field gives null, not an empty array.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      byte[] bytes = parcel.createByteArray();
      parcel.setDataPosition(dataPosition + size);
      return bytes;
   }

   public static String createString(Parcel parcel, int header) {
      // Same pattern as createIntArray, reading the payload with Parcel.readString.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      String value = parcel.readString();
      parcel.setDataPosition(dataPosition + size);
      return value;
   }

   public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
      // The creator reads the payload; the position is then forced to the declared end even if the
      // creator read more or fewer bytes.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
      parcel.setDataPosition(dataPosition + size);
      return parcelable;
   }

   public static ArrayList createStringList(Parcel parcel, int header) {
      // Same pattern as createIntArray, returning Parcel's string list or null for a zero-size
      // field.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      ArrayList<String> list = parcel.createStringArrayList();
      parcel.setDataPosition(dataPosition + size);
      return list;
   }

   public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
      // Same pattern as createTypedArray, producing an ArrayList through the given creator.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      ArrayList list = parcel.createTypedArrayList(creator);
      parcel.setDataPosition(dataPosition + size);
      return list;
   }

   public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
      // Same pattern as createIntArray, building the array through the given creator.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      Object[] values = parcel.createTypedArray(creator);
      parcel.setDataPosition(dataPosition + size);
      return values;
   }

   public static int dpToPx(Context context, float dp) {
      // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for example
      // 26 dp at density 2.75 gives 71.5 + 0.5 = 72 px.
      return (int) (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
   }

   /** Draws the layer into the scope's canvas, recording and clipping it as needed. */
   public static final void drawLayer(DrawScopeRef drawScope, DrawLayer layer) {
      // The graphics layer on the caller's draw context is the parent whose dependency tracking
      // records this layer.
      CanvasRef canvas = drawScope.getDrawContext().getCanvas();
      DrawLayer parentLayer = (DrawLayer) drawScope.getDrawContext().graphicsLayer;
      LayerRenderer renderer = layer.renderer;
      // A released layer draws nothing; every save below is balanced by a restore in the matching
      // order at the end.
      if (!layer.isReleased) {
         layer.configureOutline();
         // Recording happens only when the renderer has no display list yet. A failure while
         // recording is swallowed and drawing continues with whatever the renderer holds.
         if (!renderer.hasDisplayList()) {
            try {
               layer.renderer.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
            } catch (Throwable e) {
               // a failed recording leaves the layer empty
            }
         }
         // Shadow elevation above zero needs Z ordering enabled on the canvas until the matching
         // disableZ at the end.
         boolean elevated = renderer.getShadowElevation() > 0.0F;
         if (elevated) {
            canvas.enableZ();
         }
         Canvas nativeCanvas = NativeCanvas.of(canvas);
         boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
         // On a software canvas the layer's alpha, blend mode, colour filter and transform have to
         // be applied by hand, because no render node applies them.
         if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            float left = (int) (topLeft >> 32);
            float top = (int) (topLeft & 0xffffffffL);
            long size = layer.size;
            float right = (int) (size >> 32) + left;
            float bottom = (int) (size & 0xffffffffL) + top;
            float alpha = renderer.getAlpha();
            ColorFilterRef colorFilter = renderer.getColorFilter();
            int blendMode = renderer.getBlendMode();
            // A plain save is enough only when alpha is 1, blend mode is 3, there is no colour
            // filter and compositing strategy is not 1. Otherwise an offscreen layer covering the
            // layer's rectangle is saved with a paint carrying those properties.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && renderer.getCompositingStrategy() != 1) {
               nativeCanvas.save();
            } else {
               // The paint is created once per layer and reused across frames; only its properties
               // are reset each draw.
               PaintImpl paint = layer.softwarePaint;
               if (paint == null) {
                  paint = ComposeFactory.createPaint();
                  layer.softwarePaint = paint;
               }
               paint.setAlpha(alpha);
               paint.setBlendMode(blendMode);
               paint.setColorFilter(colorFilter);
               nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.nativePaint);
            }
            // Drawing is moved to the layer's top-left and then the renderer's matrix is applied,
            // so the layer's content draws in its own local space.
            nativeCanvas.translate(left, top);
            nativeCanvas.concat(renderer.calculateMatrix());
         }
         // Clipping to the outline is done here only on a software canvas and only when the layer
         // asks for it.
         boolean clipped = !hardwareAccelerated && layer.clip;
         if (clipped) {
            canvas.save();
            LayerOutline outline = layer.getOutline();
            if (outline instanceof RectangleOutline) {
               CanvasRef.clipRect(canvas, ((RectangleOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
               // The path object is cached on the layer and rewound for reuse instead of being
               // rebuilt for each draw.
               AndroidPathImpl path = layer.pathCache;
               if (path != null) {
                  path.internalPath.rewind();
               } else {
                  path = Paths.create();
                  layer.pathCache = path;
               }
               PathShape.addRoundRect(path, ((RoundedOutline) outline).roundRect);
               canvas.clipPath(path);
            } else {
               // Only rectangle, rounded and generic outlines are handled; any other outline
               // reports a missing branch and returns.
               if (!(outline instanceof GenericOutline)) {
                  Failures.noWhenBranch();
                  return;
               }
               canvas.clipPath(((GenericOutline) outline).path);
            }
         }
         // The parent records this layer as a dependency. One dependency is kept in a field, and a
         // set is created when a second one arrives.
         if (parentLayer != null) {
            DependencyTracker tracker = parentLayer.dependencyTracker;
            // Dependencies may be added only while the parent is tracking; otherwise an illegal
            // state is reported.
            if (!tracker.isTracking) {
               Checks.illegalState("Only add dependencies during a tracking");
            }
            LayerSet dependencies = (LayerSet) tracker.dependencies;
            if (dependencies != null) {
               dependencies.add(layer);
            } else if ((DrawLayer) tracker.dependency != null) {
               LayerSet newDependencies = new LayerSet();
               DrawLayer existing = (DrawLayer) tracker.dependency;
               newDependencies.add(existing);
               newDependencies.add(layer);
               tracker.dependencies = newDependencies;
               tracker.dependency = null;
            } else {
               tracker.dependency = layer;
            }
            // The old dependencies are last frame's set. A layer found there is carried over; any
            // other layer is newly added and raises parentUsageCount. For example, the first draw
            // gives a count of 1, and a redraw finds the layer in the old set and leaves the count
            // at 1.
            LayerSet oldDependencies = (LayerSet) tracker.oldDependencies;
            boolean newlyAdded;
            if (oldDependencies != null) {
               newlyAdded = !oldDependencies.remove(layer);
            } else if ((DrawLayer) tracker.oldDependency != layer) {
               newlyAdded = true;
            } else {
               tracker.oldDependency = null;
               newlyAdded = false;
            }
            if (newlyAdded) {
               layer.parentUsageCount++;
            }
         }
         // On a software canvas the layer draws through its own cached draw scope. The shared draw
         // context's density, direction, canvas, size and layer are swapped in and then restored
         // in finally, so a failure inside drawWithChildren leaves the context as it was.
         if (!((AndroidCanvasImpl) canvas).internalCanvas.isHardwareAccelerated()) {
            CanvasDrawScopeImpl scope = layer.drawScope;
            if (scope == null) {
               scope = new CanvasDrawScopeImpl();
               layer.drawScope = scope;
            }
            ContextHolder context = scope.drawContext;
            DensityRef density = layer.density;
            LayoutDirection direction = layer.layoutDirection;
            long size = ComposeHelpers.toSize(layer.size);
            DrawParams params = ((CanvasDrawScopeImpl) context.owner).drawParams;
            DensityRef previousDensity = params.density;
            LayoutDirection previousDirection = params.layoutDirection;
            CanvasRef previousCanvas = context.getCanvas();
            long previousSize = context.getSize();
            DrawLayer previousLayer = (DrawLayer) context.graphicsLayer;
            context.setDensity(density);
            context.setLayoutDirection(direction);
            context.setCanvas(canvas);
            context.setSize(size);
            context.graphicsLayer = layer;
            canvas.save();
            try {
               layer.drawWithChildren(scope);
            } finally {
               canvas.restore();
               context.setDensity(previousDensity);
               context.setLayoutDirection(previousDirection);
               context.setCanvas(previousCanvas);
               context.setSize(previousSize);
               context.graphicsLayer = previousLayer;
            }
         } else {
            // A hardware canvas lets the renderer draw its recorded display list directly.
            renderer.draw(canvas);
         }
         // Restores run in reverse order of the saves: clip first, then Z ordering, then the
         // software layer save.
         if (clipped) {
            canvas.restore();
         }
         if (elevated) {
            canvas.disableZ();
         }
         if (!hardwareAccelerated) {
            nativeCanvas.restore();
         }
      }
   }

   public static Type getGenericSupertype(Type context, Class rawType, Class supertype) {
      // Interfaces are searched first, then the superclass chain. For example, for
      // ArrayList<String> as the context, ArrayList as rawType and List as supertype, this returns
      // ArrayList's generic List<E>, whose E resolve later substitutes.
      if (supertype == rawType) {
         return context;
      }
      if (supertype.isInterface()) {
         Class[] interfaces = rawType.getInterfaces();
         int length = interfaces.length;
         for (int i = 0; i < length; i++) {
            Class candidate = interfaces[i];
            if (candidate == supertype) {
               return rawType.getGenericInterfaces()[i];
            }
            // A direct interface that extends the target is followed recursively, using that
            // interface's generic form as the new context.
            if (supertype.isAssignableFrom(candidate)) {
               return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
            }
         }
      }
      if (!rawType.isInterface()) {
         Class superclass;
         // The superclass walk stops at Object; when the target is not found anywhere, the raw
         // supertype class itself is returned.
         for (; rawType != Object.class; rawType = superclass) {
            superclass = rawType.getSuperclass();
            if (superclass == supertype) {
               return rawType.getGenericSuperclass();
            }
            if (supertype.isAssignableFrom(superclass)) {
               return getGenericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
            }
         }
      }
      return supertype;
   }

   /** Escapes the bytes as a C-style string literal body. */
   public static String escapeBytes(ByteStringRef bytes) {
      StringBuilder builder = new StringBuilder(bytes.size());
      for (int i = 0; i < bytes.size(); i++) {
         byte b = bytes.byteAt(i);
         // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash, each
         // escaped with a backslash.
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch (b) {
                     case 7:
                        builder.append("\\a");
                        break;
                     case 8:
                        builder.append("\\b");
                        break;
                     case 9:
                        builder.append("\\t");
                        break;
                     case 10:
                        builder.append("\\n");
                        break;
                     case 11:
                        builder.append("\\v");
                        break;
                     case 12:
                        builder.append("\\f");
                        break;
                     case 13:
                        builder.append("\\r");
                        break;
                     default:
                        // Printable ASCII (32 to 126) is copied as is. Any other byte becomes a
                        // backslash and three octal digits; the masks also handle negative bytes,
                        // so byte -1 gives \377 and byte 27 gives \033.
                        if (b >= 32 && b <= 126) {
                           builder.append((char) b);
                           break;
                        }
                        builder.append('\\');
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }
      return builder.toString();
   }

   public static void ensureAtEnd(Parcel parcel, int end) {
      // The object must be consumed exactly up to the end returned by validateObjectHeader. The 26
      // in the capacity is the length of the fixed message prefix.
      if (parcel.dataPosition() != end) {
         int capacity = String.valueOf(end).length() + 26;
         String message = new StringBuilder(capacity).append("Overread allowed size end=").append(end).toString();
         throw new ParcelParseException(message, parcel);
      }
   }

   public static boolean stringsEqual(String first, String second) {
      // The identity check also covers both being null; comparing lengths first avoids a full
      // equals on strings that cannot match.
      if (first == second) {
         return true;
      }
      if (first != null && second != null && first.length() == second.length()) {
         return first.equals(second);
      }
      return false;
   }

   public static boolean typesEqual(Type first, Type second) {
      if (first == second) {
         return true;
      }
      // Class equality is delegated to equals, so a Class compared with any other Type kind is
      // false.
      if (first instanceof Class) {
         return first.equals(second);
      }
      if (first instanceof ParameterizedType) {
         if (!(second instanceof ParameterizedType)) {
            return false;
         }
         ParameterizedType firstParameterized = (ParameterizedType) first;
         ParameterizedType secondParameterized = (ParameterizedType) second;
         Type firstOwner = firstParameterized.getOwnerType();
         Type secondOwner = secondParameterized.getOwnerType();
         // Owners are compared null-safely, followed by raw types and the argument arrays element
         // by element.
         return (firstOwner == secondOwner || firstOwner != null && firstOwner.equals(secondOwner))
               && firstParameterized.getRawType().equals(secondParameterized.getRawType())
               && Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
      }
      if (first instanceof GenericArrayType) {
         if (!(second instanceof GenericArrayType)) {
            return false;
         }
         GenericArrayType firstArray = (GenericArrayType) first;
         GenericArrayType secondArray = (GenericArrayType) second;
         return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
      }
      if (first instanceof WildcardType) {
         if (!(second instanceof WildcardType)) {
            return false;
         }
         WildcardType firstWildcard = (WildcardType) first;
         WildcardType secondWildcard = (WildcardType) second;
         return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
               && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
      }
      // Two type variables are equal only if they share the same declaring element and name; any
      // unmatched kind ends as false.
      if (first instanceof TypeVariable) {
         if (!(second instanceof TypeVariable)) {
            return false;
         }
         TypeVariable firstVariable = (TypeVariable) first;
         TypeVariable secondVariable = (TypeVariable) second;
         if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
               && firstVariable.getName().equals(secondVariable.getName())) {
            return true;
         }
      }
      return false;
   }

   /** Index after the character at the given index, treating emoji sequences as one character. */
   public static final int nextGraphemeIndex(int index, String text) {
      // Emoji-aware stepping is used only when EmojiCompat is configured and fully loaded;
      // otherwise result stays null and the BreakIterator fallback runs.
      EmojiCompatRef emojiCompat = getLoadedEmojiCompat();
      Integer result = null;
      if (emojiCompat != null) {
         if (emojiCompat.getLoadState() != 1) {
            Failures.illegalState("Not initialized yet");
            return 0;
         }
         Nulls.requireNonNull(text, "charSequence cannot be null");
         ContextHolder processor = (ContextHolder) emojiCompat.helper.processor;
         int end;
         // An index outside the text yields end -1 and falls back to BreakIterator.following,
         // which returns BreakIterator.DONE (-1) at the last boundary.
         if (index >= 0 && index < text.length()) {
            EmojiSpanRef[] spans = (Object) text instanceof Spanned
                  ? ((Spanned) (Object) text).getSpans(index, index + 1, EmojiSpanRef.class) : null;
            if (spans != null && spans.length > 0) {
               end = ((Spanned) (Object) text).getSpanEnd(spans[0]);
            } else {
               // Without an emoji span, the processor scans a window of up to 16 characters on
               // each side of the index, and the callback records where an emoji covering the
               // index ends.
               end = ((EmojiEndCallback) processor.process(text, Math.max(0, index - 16), Math.min(text.length(), index + 16),
                     Integer.MAX_VALUE, true, new EmojiEndCallback(index))).end;
            }
         } else {
            end = -1;
         }
         if (end != -1) {
            result = end;
         }
      }
      if (result != null) {
         return result;
      }
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      return iterator.following(index);
   }

   /** Index before the character ending at the given index, treating emoji sequences as one character. */
   public static final int previousGraphemeIndex(int index, String text) {
      EmojiCompatRef emojiCompat = getLoadedEmojiCompat();
      Integer result = null;
      if (emojiCompat != null) {
         // The emoji start is looked up for the character just before the index, clamped to 0. For
         // example, index 5 inside a 4-char emoji starting at 2 gives 2; a miss returns -1 and
         // falls back to BreakIterator.preceding.
         int start = emojiCompat.getEmojiStart(text, Math.max(0, index - 1));
         if (start != -1) {
            result = start;
         }
      }
      if (result != null) {
         return result;
      }
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      return iterator.preceding(index);
   }

   /** Bit flags: 1 emulator, 2 rooted, 4 debugger attached or awaited. */
   public static int getEnvironmentFlags() {
      // Each condition sets its own bit, so for example an emulator with a debugger attached gives
      // 1 | 4 = 5.
      int flags = isEmulator() ? 1 : 0;
      if (isRooted()) {
         flags |= 2;
      }
      if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
         return flags;
      }
      return flags | 4;
   }

   public static final Coordinates findRoot(Coordinates coordinates) {
      Coordinates current = coordinates;
      Coordinates parent = coordinates.getParentCoordinates();
      // Climbs parent coordinates to the topmost one.
      while (parent != null) {
         current = parent;
         parent = parent.getParentCoordinates();
      }
      NodeCoordinatorRef node = current instanceof NodeCoordinatorRef ? (NodeCoordinatorRef) current : null;
      if (node == null) {
         return current;
      }
      // When the top is a node coordinator, the walk continues through wrappedBy to the outermost
      // wrapper, so mapping to the window includes every coordinator wrapped around the root.
      NodeCoordinatorRef next = node.wrappedBy;
      while (next != null) {
         node = next;
         next = next.wrappedBy;
      }
      return node;
   }

   public static final EmojiCompatRef getLoadedEmojiCompat() {
      // Returns null unless EmojiCompat is configured and its load state is 1; callers treat null
      // as "use plain grapheme rules".
      if (EmojiCompatRef.isConfigured()) {
         EmojiCompatRef emojiCompat = EmojiCompatRef.get();
         if (emojiCompat.getLoadState() == 1) {
            return emojiCompat;
         }
      }
      return null;
   }

   public static int getScreenWidth(Context context) {
      WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
      Point point = new Point();
      // getRealSize reports the full display, including system bar areas.
      windowManager.getDefaultDisplay().getRealSize(point);
      return point.x;
   }

   public static Class getRawType(Type type) {
      if (type instanceof Class) {
         return (Class) type;
      }
      if (type instanceof ParameterizedType) {
         Type rawType = ((ParameterizedType) type).getRawType();
         Preconditions.checkArgument(rawType instanceof Class);
         return (Class) rawType;
      }
      if (type instanceof GenericArrayType) {
         // The generic component is reduced to a raw class, and an empty array of it supplies the
         // array class; for example List<String>[] becomes List[].class.
         return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
      }
      // A type variable has no single raw class here, so Object is used; a wildcard uses its first
      // upper bound.
      if (type instanceof TypeVariable) {
         return Object.class;
      }
      if (type instanceof WildcardType) {
         return getRawType(((WildcardType) type).getUpperBounds()[0]);
      }
      Failures.illegalArgumentJoined("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
            type == null ? "null" : type.getClass().getName());
      return null;
   }

   /** Last element of the progression from start to end with the given step. */
   public static final int getProgressionLastElement(int start, int end, int step) {
      // Computes the last value reached from start by steps that does not pass end. For example
      // (0, 10, 3) gives endMod 1 and startMod 0, so the difference is 1 and the result is 9. For
      // (1, 10, 3) the difference is 0 and the result is 10.
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            int endPositive = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
            return end - (difference < 0 ? difference + step : difference);
         }
      } else {
         // A step of zero is rejected; a negative step mirrors the positive case. For example (10,
         // 0, -3) gives startPositive 1 and endMod 0, so the result is 0 + 1 = 1, matching 10, 7,
         // 4, 1.
         if (step >= 0) {
            Errors.illegalArgument("Step is zero.");
            return 0;
         }
         if (start > end) {
            int negated = -step;
            int startMod = start % negated;
            int startPositive = startMod < 0 ? startMod + negated : startMod;
            int endMod = end % negated;
            int difference = (startPositive - (endMod < 0 ? endMod + negated : endMod)) % negated;
            return (difference < 0 ? difference + negated : difference) + end;
         }
      }
      // An empty progression (start already past end in the step's direction) returns end
      // unchanged.
      return end;
   }

   public static int getScreenHeight(Context context) {
      WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
      Point point = new Point();
      // Same as getScreenWidth but reports the full display height.
      windowManager.getDefaultDisplay().getRealSize(point);
      return point.y;
   }

   public static int getIdentifier(Context context, String name, String type) {
      Resources resources = context.getResources();
      // Resources are looked up in the package that owns the app icon. The app's own package is
      // used when there is no icon, when the icon belongs to the framework package "android", or
      // when the icon cannot be found.
      int icon = context.getApplicationContext().getApplicationInfo().icon;
      String resourcePackageName;
      if (icon > 0) {
         try {
            resourcePackageName = context.getResources().getResourcePackageName(icon);
            if ("android".equals(resourcePackageName)) {
               resourcePackageName = context.getPackageName();
            }
         } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
         }
      } else {
         resourcePackageName = context.getPackageName();
      }
      return resources.getIdentifier(name, type, resourcePackageName);
   }

   public static int getStatusBarHeight(Context context) {
      Resources system = Resources.getSystem();
      // The framework's status_bar_height dimen is used; a missing identifier yields 0 and then
      // the 26 dp default.
      int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
      int height;
      if (identifier > 0) {
         try {
            int appHeight = context.getResources().getDimensionPixelSize(identifier);
            height = system.getDimensionPixelSize(identifier);
            // When the app's resources report more pixels than the system's, the app size is
            // rescaled by systemDensity / appDensity and rounded half away from zero. For example
            // 72 px at app density 3.0 and system density 2.0 becomes 72 * 2 / 3 = 48.
            if (height < appHeight) {
               float density = context.getResources().getDisplayMetrics().density;
               float scaled = appHeight * system.getDisplayMetrics().density / density;
               height = (int) (scaled >= 0.0F ? scaled + 0.5F : scaled - 0.5F);
            }
         } catch (Exception e) {
            Resources fallback = Resources.getSystem();
            height = fallback.getDimensionPixelSize(fallback.getIdentifier("status_bar_height", "dimen",
                  "android"));
         }
      } else {
         height = 0;
      }
      return height == 0 ? dpToPx(context, 26.0F) : height;
   }

   public static File getTempFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      }
      // Names combine process id, thread id and a counter, and createNewFile claims a name
      // atomically, so concurrent callers get distinct files. After 100 taken names, or with no
      // cache dir, null is returned; deleting the file is up to the caller.
      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
      for (int i = 0; i < 100; i++) {
         File file = new File(cacheDir, prefix + i);
         try {
            if (file.createNewFile()) {
               return file;
            }
         } catch (IOException e) {
         }
      }
      return null;
   }

   public static String toHex(byte[] bytes) {
      char[] chars = new char[bytes.length * 2];
      for (int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         int position = i * 2;
         char[] digits = HEX_DIGITS;
         // Masking with 0xff before the shift keeps negative bytes positive; for example byte 0xA5
         // gives digits[10] = 'a' and digits[5] = '5'.
         chars[position] = digits[(b & 0xff) >>> 4];
         chars[position + 1] = digits[b & 0xf];
      }
      return new String(chars);
   }

   public static final boolean isActive(ScopeRef scope) {
      // A scope without a job counts as active.
      JobRef job = (JobRef) scope.getCoroutineContext().get(SharedSingletons.JOB_KEY);
      if (job != null) {
         return job.isActive();
      }
      return true;
   }

   public static boolean isEmulator() {
      // The emulator check is based only on the product and hardware name strings.
      if (!Build.PRODUCT.contains("sdk")) {
         String hardware = Build.HARDWARE;
         if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
            return false;
         }
      }
      return true;
   }

   /** Whether a tiny square around the point intersects the path. */
   public static final boolean isInPath(PathShape path, float x, float y) {
      // The probe is a 0.01 by 0.01 square centred on the point, so a hit is any overlap between
      // that square and the path.
      Bounds bounds = new Bounds(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
      AndroidPathImpl probe = Paths.create();
      androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
      float left = bounds.left;
      float bottom = bounds.bottom;
      float right = bounds.right;
      float top = bounds.top;
      if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         Paths.invalidArgument("Invalid rectangle, make sure no value is NaN");
      }
      // The probe's RectF is created lazily and reused for the rectangle added to its path.
      if (probe.rectF == null) {
         probe.rectF = new RectF();
      }
      probe.rectF.set(left, top, right, bottom);
      Path probePath = probe.internalPath;
      RectF rect = probe.rectF;
      switch (direction) {
         case CounterClockwise:
            probePath.addRect(rect, Path.Direction.CCW);
            break;
         case Clockwise:
            probePath.addRect(rect, Path.Direction.CW);
            break;
         default:
            Failures.noWhenBranch();
            break;
      }
      AndroidPathImpl intersection = Paths.create();
      Path.Op op = Path.Op.INTERSECT;
      Path intersectionPath = intersection.internalPath;
      // Path.op needs Android paths on both sides; any other path kind is reported as unsupported.
      if (path instanceof AndroidPathImpl) {
         Path source = ((AndroidPathImpl) path).internalPath;
         if (probe instanceof AndroidPathImpl) {
            intersectionPath.op(source, probe.internalPath, op);
         } else {
            Errors.unsupportedOperation("Unable to obtain android.graphics.Path");
         }
      } else {
         Errors.unsupportedOperation("Unable to obtain android.graphics.Path");
      }
      // Both temporary paths are reset after reading the result; a non-empty intersection means
      // the point is inside.
      boolean empty = intersection.internalPath.isEmpty();
      intersection.reset();
      probe.reset();
      return !empty;
   }

   public static boolean isNavigationBarShown(Context context) {
      boolean isActivity = context instanceof Activity;
      boolean hidden = false;
      // Only an Activity has a decor view to inspect, so any other context reports no navigation
      // bar.
      if (!isActivity) {
         return false;
      }
      Activity activity = (Activity) context;
      ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
      int childCount = decorView.getChildCount();
      int i = 0;
      boolean shown;
      while (true) {
         if (i >= childCount) {
            shown = false;
            break;
         }
         // Looks for a decor child whose resource entry name is navigationBarBackground and whose
         // visibility is 0 (VISIBLE). Children without ids or with names that cannot be resolved
         // are skipped.
         View child = decorView.getChildAt(i);
         int id = child.getId();
         if (id != -1) {
            String entryName = "";
            try {
               entryName = activity.getResources().getResourceEntryName(id);
            } catch (Exception e) {
            }
            if ("navigationBarBackground".equals(entryName) && child.getVisibility() == 0) {
               shown = true;
               break;
            }
         }
         i++;
      }
      if (shown) {
         String manufacturer = "unknown";
         String brand;
         try {
            // Brand and manufacturer are lower-cased for matching; a missing value or an error
            // reading one leaves "unknown".
            String value = Build.BRAND;
            if (!TextUtils.isEmpty(value)) {
               brand = value.toLowerCase();
            } else {
               brand = "unknown";
            }
         } catch (Throwable e) {
            brand = "unknown";
         }
         try {
            String value = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(value)) {
               manufacturer = value.toLowerCase();
            }
         } catch (Throwable e) {
         }
         String keyword = ComposeFactory.brandKeywords[0];
         // For matching devices below API 29, a global setting decides: 0 means shown, any other
         // value means hidden. A failure to read it falls through to the system UI flag check.
         if ((brand.contains(keyword) || manufacturer.contains(keyword)) && Build.VERSION.SDK_INT < 29) {
            try {
               return Settings.Global.getInt(activity.getContentResolver(), "navigationbar_hide_bar_enabled") == 0
                     ? true : hidden;
            } catch (Exception e) {
            }
         }
         // Bit 2 of the system UI visibility is View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; when it is
         // clear, the bar counts as shown.
         shown = (decorView.getSystemUiVisibility() & 2) == 0 ? true : hidden;
      }
      return shown;
   }

   public static boolean isRooted() {
      boolean emulator = isEmulator();
      String tags = Build.TAGS;
      // test-keys and the su binary count only on non-emulator builds, while Superuser.apk counts
      // everywhere.
      if (!emulator && tags != null && tags.contains("test-keys")) {
         return true;
      }
      if (new File("/system/app/Superuser.apk").exists()) {
         return true;
      }
      File su = new File("/system/xbin/su");
      return !emulator && su.exists();
   }

   /** Whether the point lies within the ellipse centered at the given center with the packed radii. */
   public static final boolean isWithinEllipse(float x, float y, float centerX, float centerY, long radii) {
      float dx = x - centerX;
      float dy = y - centerY;
      float radiusX = Float.intBitsToFloat((int) (radii >> 32));
      float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
      // Applies the ellipse inequality (dx/rx)² + (dy/ry)² ≤ 1. For example, radii 2 and 1 with dx
      // 1 and dy 0.5 give 0.25 + 0.25 = 0.5, which is inside.
      return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
   }

   /** Color stops with a duplicate stop for each transparent inner color. */
   public static final float[] makeTransparentStops(ArrayList stops, ArrayList colors, int transparentCount) {
      if (transparentCount == 0) {
         return ListConversions.toFloatArray(stops);
      }
      // Every transparent inner colour gets its stop written twice, so the array grows by
      // transparentCount. For example stops [0, 0.5, 1] with [red, transparent, blue] and count 1
      // give [0, 0.5, 0.5, 1].
      float[] result = new float[colors.size() + transparentCount];
      result[0] = ((Number) stops.get(0)).floatValue();
      int last = colors.size() - 1;
      int position = 1;
      for (int i = 1; i < last; i++) {
         long color = ((ColorValue) colors.get(i)).value;
         float stop = ((Number) stops.get(i)).floatValue();
         int next = position + 1;
         result[position] = stop;
         if (ColorValue.alpha(color) == 0.0F) {
            position += 2;
            result[next] = stop;
         } else {
            position = next;
         }
      }
      result[position] = ((Number) stops.get(colors.size() - 1)).floatValue();
      return result;
   }

   /** ARGB colors, replacing transparent ones by transparent versions of their neighbours on older platforms. */
   public static final int[] makeTransparentColors(ArrayList colors, int transparentCount) {
      int sdk = Build.VERSION.SDK_INT;
      int i = 0;
      // API 26 and later take the colours as is, converted to ARGB ints.
      if (sdk >= 26) {
         int size = colors.size();
         int[] result = new int[size];
         for (; i < size; i++) {
            result[i] = Colors.toArgb(((ColorValue) colors.get(i)).value);
         }
         return result;
      }
      int[] result = new int[colors.size() + transparentCount];
      int last = colors.size() - 1;
      int size = colors.size();
      int position = 0;
      for (; i < size; i++) {
         long color = ((ColorValue) colors.get(i)).value;
         // A transparent first colour takes the second colour with zero alpha, and a transparent
         // last colour takes the previous one. A transparent inner colour becomes two entries: the
         // previous colour and the next colour, each with zero alpha. For example [red,
         // transparent, blue] becomes [red, red@0, blue@0, blue], which lines up with
         // makeTransparentStops.
         if (ColorValue.alpha(color) == 0.0F) {
            int next;
            if (i == 0) {
               next = position + 1;
               result[position] = Colors.toArgb(ColorValue.withAlpha(((ColorValue) colors.get(1)).value, 0.0F));
            } else {
               if (i != last) {
                  long previous = ((ColorValue) colors.get(i - 1)).value;
                  int second = position + 1;
                  result[position] = Colors.toArgb(ColorValue.withAlpha(previous, 0.0F));
                  long following = ((ColorValue) colors.get(i + 1)).value;
                  position += 2;
                  result[second] = Colors.toArgb(ColorValue.withAlpha(following, 0.0F));
                  continue;
               }
               next = position + 1;
               result[position] = Colors.toArgb(ColorValue.withAlpha(((ColorValue) colors.get(i - 1)).value, 0.0F));
            }
            position = next;
         } else {
            result[position] = Colors.toArgb(color);
            position++;
         }
      }
      return result;
   }

   public static MappedByteBuffer mapFile(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();
      // Both the descriptor and the stream are closed by try-with-resources. The mapping stays
      // usable after its channel closes. A null descriptor or an IOException gives null.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }
         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static final UiModifier thenLayout(UiModifier modifier, LayoutSpec spec) {
      return modifier.then(new LayoutElement(spec));
   }

   /** Attaches the provider's report to the error unless one is already suppressed in it. */
   public static final boolean attachDiagnostics(Throwable error, ReportProvider provider) {
      try {
         Integer sdkVersion = ApiLevel.SDK_VERSION;
         List suppressed;
         // Below API 19 getSuppressed is called through reflection, and a missing method or null
         // result counts as no suppressed exceptions.
         if (sdkVersion != null && sdkVersion.intValue() < 19) {
            Method getSuppressed = ThrowableMethods.GET_SUPPRESSED;
            if (getSuppressed != null) {
               Object result = getSuppressed.invoke(error, (Object[]) null);
               if (result != null) {
                  suppressed = Arrays.asList((Throwable[]) result);
               } else {
                  suppressed = EmptyListRef.INSTANCE;
               }
            } else {
               suppressed = EmptyListRef.INSTANCE;
            }
         } else {
            suppressed = Arrays.asList(error.getSuppressed());
         }
         int size = suppressed.size();
         // If a diagnostic exception is already suppressed into this error, nothing is added and
         // false is returned, so a report is attached at most once.
         for (int i = 0; i < size; i++) {
            if ((Throwable) suppressed.get(i) instanceof DiagnosticException) {
               return false;
            }
         }
         Throwable failure = null;
         boolean attached = false;
         try {
            // The provider is invoked only after that check. A handled report only has its entries
            // walked; an unhandled report with entries is wrapped in a DiagnosticException and
            // attached.
            DiagnosticReport report = (DiagnosticReport) provider.invoke();
            if (report != null) {
               List entries = report.entries;
               if (report.handled) {
                  int entryCount = entries.size();
                  for (int i = 0; i < entryCount; i++) {
                     ((DiagnosticEntry) entries.get(i)).getClass();
                  }
               } else if (!entries.isEmpty()) {
                  attached = true;
               }
               if (attached) {
                  failure = new DiagnosticException(report);
               }
            }
         } catch (Throwable e) {
            failure = e;
         }
         if (failure != null) {
            LayerOutline.addSuppressed(error, failure);
         }
         return attached;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public static String sha1Hex(String value) {
      // getBytes uses the platform default charset. The digest is 20 bytes, rendered as 40
      // lower-case hex characters, or "" if SHA-1 is unavailable.
      byte[] bytes = value.getBytes();
      MessageDigest digest;
      try {
         digest = MessageDigest.getInstance("SHA-1");
      } catch (NoSuchAlgorithmException e) {
         return "";
      }
      digest.update(bytes);
      return toHex(digest.digest());
   }

   public static void skipUnknownField(Parcel parcel, int header) {
      // Skips a field's payload, whatever its id, by its declared size, keeping the reader aligned
      // for the next header.
      int size = readSize(parcel, header);
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static String readFully(FileInputStream stream) {
      // The delimiter \A matches only at the start of input, so the whole stream comes back as one
      // token; an empty stream gives "". Closing the scanner also closes the stream.
      try (Scanner scanner = new Scanner(stream).useDelimiter("\\A")) {
         return scanner.hasNext() ? scanner.next() : "";
      }
   }

   public static final void validateColorStops(ArrayList colors, ArrayList stops) {
      // Colours and stops must pair one to one before any transparent expansion is applied.
      if (colors.size() == stops.size()) {
         return;
      }
      Errors.illegalArgument("colors and colorStops arguments must have equal length.");
   }

   public static String typeToString(Type type) {
      if (type instanceof Class) {
         // Classes print their binary name; other types use their own toString.
         return ((Class) type).getName();
      }
      return type.toString();
   }

   /** Reads the object header (id 0x4F45) and returns the end position of the object. */
   public static int validateObjectHeader(Parcel parcel) {
      // The low 16 bits of the object header must equal the expected id, and the high bits give
      // the size as in readSize.
      int header = parcel.readInt();
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if ((char) header != '\u4f45') {
         String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
         throw new ParcelParseException(message, parcel);
      }
      // A negative or oversized size would overflow end below start or past the parcel's data, so
      // both are rejected. The 32 in the capacity is the combined length of the fixed message
      // parts.
      int end = size + start;
      if (end < start || end > parcel.dataSize()) {
         int capacity = String.valueOf(start).length() + 32 + String.valueOf(end).length();
         String message = new StringBuilder(capacity).append("Size read is invalid start=").append(start).append(" end=")
               .append(end).toString();
         throw new ParcelParseException(message, parcel);
      }
      return end;
   }

   public static final UiModifier intrinsicSize(UiModifier modifier, IntrinsicSize size) {
      return modifier.then(new IntrinsicSizeElement(size));
   }

   public static void checkSize(Parcel parcel, int size, int expected) {
      if (size == expected) {
         return;
      }
      String hex = Integer.toHexString(size);
      int expectedLength = String.valueOf(expected).length();
      int sizeLength = String.valueOf(size).length();
      // 19 covers "Expected size " and " got ", 4 covers " (0x" and 1 covers the closing
      // parenthesis.
      int capacity = String.valueOf(hex).length() + (expectedLength + 19 + sizeLength + 4) + 1;
      String message = Strings.appendAll(new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ").append(size),
            " (0x", hex, ")");
      throw new ParcelParseException(message, parcel);
   }

   public static void checkFieldSize(Parcel parcel, int header, int expected) {
      // The size comes from the field header first, then is compared as in checkSize.
      int size = readSize(parcel, header);
      if (size == expected) {
         return;
      }
      String hex = Integer.toHexString(size);
      int expectedLength = String.valueOf(expected).length();
      int sizeLength = String.valueOf(size).length();
      int capacity = String.valueOf(hex).length() + (expectedLength + 19 + sizeLength + 4) + 1;
      String message = Strings.appendAll(new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ")
            .append(size), " (0x", hex, ")");
      throw new ParcelParseException(message, parcel);
   }

   /** Screen height minus the status bar and, when shown, the navigation bar. */
   public static int getUsableScreenHeight(Context context) {
      int screenHeight = getScreenHeight(context);
      int occupied;
      // The status bar is always subtracted. The navigation bar height is added only when
      // isNavigationBarShown reports it; for example a 2340 px screen with 72 px status and 126 px
      // navigation leaves 2142.
      if (isNavigationBarShown(context)) {
         int statusBarHeight = getStatusBarHeight(context);
         int orientation = context.getResources().getConfiguration().orientation;
         int navigationBarHeight = 0;
         // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other orientation reads the
         // landscape dimen.
         boolean portrait = orientation == 1;
         if (isNavigationBarShown(context)) {
            String name = portrait ? "navigation_bar_height" : "navigation_bar_height_landscape";
            try {
               int identifier = Resources.getSystem().getIdentifier(name, "dimen", "android");
               if (identifier > 0) {
                  int appHeight = context.getResources().getDimensionPixelSize(identifier);
                  int systemHeight = Resources.getSystem().getDimensionPixelSize(identifier);
                  // Same density rescaling as getStatusBarHeight when the app reports a larger
                  // size than the system. A missing resource leaves the navigation height at 0.
                  if (systemHeight >= appHeight) {
                     navigationBarHeight = systemHeight;
                  } else {
                     float density = context.getResources().getDisplayMetrics().density;
                     float scaled = appHeight * Resources.getSystem().getDisplayMetrics().density / density;
                     navigationBarHeight = (int) (scaled >= 0.0F ? scaled + 0.5F : scaled - 0.5F);
                  }
               }
            } catch (Resources.NotFoundException e) {
            }
         }
         occupied = statusBarHeight + navigationBarHeight;
      } else {
         occupied = getStatusBarHeight(context);
      }
      return screenHeight - occupied;
   }

   public static UiModifier paddingSymmetricWithDefaults(UiModifier modifier, float horizontal, float vertical, int defaultsMask) {
      // Bit 1 zeroes horizontal and bit 2 zeroes vertical padding, standing in for omitted
      // arguments.
      return paddingSymmetric(modifier, (defaultsMask & 1) != 0 ? 0.0F : horizontal, (defaultsMask & 2) != 0 ? 0.0F : vertical);
   }

   public static final UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
      return modifier.then(new PaddingElement(start, top, end, bottom));
   }

   public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
      // Bits 1, 2, 4 and 8 zero start, top, end and bottom respectively.
      return padding(modifier, (defaultsMask & 1) != 0 ? 0.0F : start, (defaultsMask & 2) != 0 ? 0.0F : top, (defaultsMask & 4) != 0 ? 0.0F : end,
            (defaultsMask & 8) != 0 ? 0.0F : bottom);
   }

   /** Adds an integer offset to a float offset, both packed into longs. */
   public static final long plusIntOffset(long offset, long intOffset) {
      // Offset holds float bits and intOffset holds plain ints, both with x high and y low. For
      // example (1.5, 2.5) plus (3, -1) gives (4.5, 1.5).
      float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
      float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public static IBinder readIBinder(Parcel parcel, int header) {
      // Same header, null-on-zero and skip-to-end pattern as createIntArray, reading a strong
      // binder.
      int size = readSize(parcel, header);
      int dataPosition = parcel.dataPosition();
      if (size == 0) {
         return null;
      }
      IBinder binder = parcel.readStrongBinder();
      parcel.setDataPosition(dataPosition + size);
      return binder;
   }

   public static boolean readBoolean(Parcel parcel, int header) {
      // A boolean is stored as a 4-byte int, and any non-zero value reads as true.
      checkFieldSize(parcel, header, 4);
      return parcel.readInt() != 0;
   }

   public static final void positionToParentOf(SlotWriterRef writer, ApplierRef applier, int index) {
      while (true) {
         int parent = writer.parent;
         // Stops once the index lies strictly inside the current parent group, or when both are at
         // the root. Otherwise the writer finishes and closes the current group, and moves the
         // applier up when that group is a node, so the applier and writer stay in step.
         if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
            return;
         }
         writer.skipToGroupEnd();
         if (writer.isNode(writer.parent)) {
            applier.up();
         }
         writer.endGroup();
      }
   }

   public static void setLanguage(Context context, int language, int fallbackLanguage) {
      // A negative index means "not set": the fallback is tried next, and with neither set the
      // system default locale is applied without storing a preference.
      if (language >= 0) {
         applyLocale(context, Locales.forIndex(language));
         return;
      }
      if (fallbackLanguage >= 0) {
         applyLocale(context, Locales.forIndex(fallbackLanguage));
         return;
      }
      Resources resources = context.getResources();
      Configuration configuration = resources.getConfiguration();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      configuration.setLocale(Locale.getDefault());
      context.createConfigurationContext(configuration);
      resources.updateConfiguration(configuration, displayMetrics);
   }

   public static final long roundOffset(long offset) {
      int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
      // Each coordinate is rounded with Math.round, for example (1.5, -1.5) to (2, -1). The low
      // int is masked so its sign extension does not overwrite x.
      return Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
   }

   /** Field size from the header, read from the parcel when the header marks it as extended. */
   public static int readSize(Parcel parcel, int header) {
      // When the high 16 bits are all ones, the real size follows as a separate int. Otherwise the
      // high 16 bits are the size; for example header 0x00080003 gives 8.
      if ((header & ~0xffff) != -65536) {
         return (char) (header >> 16);
      }
      return parcel.readInt();
   }

   public static Type resolve(Type context, Class contextRawType, Type toResolve, HashSet visited) {
      // Type variables are replaced repeatedly, and the visited set stops cycles by returning a
      // variable seen before. For example E from List<E> against ArrayList<String> first becomes
      // ArrayList's E, and a second pass reads String from the context.
      while (toResolve instanceof TypeVariable) {
         TypeVariable variable = (TypeVariable) toResolve;
         if (visited.contains(variable)) {
            return toResolve;
         }
         visited.add(variable);
         GenericDeclaration declaration = variable.getGenericDeclaration();
         Class declaringClass;
         if (declaration instanceof Class) {
            declaringClass = (Class) declaration;
         } else {
            // A variable declared by a method or constructor has no class to search, so it stays
            // unresolved.
            declaringClass = null;
         }
         Type resolved = variable;
         if (declaringClass != null) {
            Type supertype = getGenericSupertype(context, contextRawType, declaringClass);
            if (supertype instanceof ParameterizedType) {
               TypeVariable[] typeParameters = declaringClass.getTypeParameters();
               int index = 0;
               while (index < typeParameters.length && !variable.equals(typeParameters[index])) {
                  index++;
               }
               // A variable missing from its own declaring class's parameter list reports no such
               // element.
               if (index == typeParameters.length) {
                  Errors.noSuchElement();
                  return null;
               }
               resolved = ((ParameterizedType) supertype).getActualTypeArguments()[index];
            }
         }
         toResolve = resolved;
         // An unchanged result means nothing more can be substituted, so the loop ends.
         if (toResolve == variable) {
            return toResolve;
         }
      }
      if (toResolve instanceof Class) {
         Class original = (Class) toResolve;
         if (original.isArray()) {
            Class componentType = original.getComponentType();
            // Array classes resolve through their component and keep the original object when
            // nothing changed.
            Type newComponentType = resolve(context, contextRawType, componentType, visited);
            if (componentType == newComponentType) {
               return original;
            }
            return new GenericArrayTypeImpl(newComponentType);
         }
      }
      if (toResolve instanceof GenericArrayType) {
         GenericArrayType original = (GenericArrayType) toResolve;
         Type componentType = original.getGenericComponentType();
         Type newComponentType = resolve(context, contextRawType, componentType, visited);
         if (componentType == newComponentType) {
            return original;
         }
         return new GenericArrayTypeImpl(newComponentType);
      }
      if (toResolve instanceof ParameterizedType) {
         ParameterizedType original = (ParameterizedType) toResolve;
         Type ownerType = original.getOwnerType();
         Type newOwnerType = resolve(context, contextRawType, ownerType, visited);
         boolean changed = newOwnerType != ownerType;
         // The argument array is cloned only on the first changed argument. A new
         // ParameterizedTypeImpl is built only if the owner or an argument changed; otherwise the
         // original is returned.
         Type[] arguments = original.getActualTypeArguments();
         int length = arguments.length;
         for (int i = 0; i < length; i++) {
            Type resolvedArgument = resolve(context, contextRawType, arguments[i], visited);
            if (resolvedArgument != arguments[i]) {
               if (!changed) {
                  arguments = (Type[]) arguments.clone();
                  changed = true;
               }
               arguments[i] = resolvedArgument;
            }
         }
         if (changed) {
            Type rawType = original.getRawType();
            return new ParameterizedTypeImpl(newOwnerType, rawType, arguments);
         }
         return original;
      }
      if (toResolve instanceof WildcardType) {
         WildcardType original = (WildcardType) toResolve;
         Type[] lowerBounds = original.getLowerBounds();
         Type[] upperBounds = original.getUpperBounds();
         // Only a single lower or a single upper bound is resolved. A changed lower bound yields a
         // wildcard with upper bound Object; a changed upper bound yields one with no lower
         // bounds.
         if (lowerBounds.length == 1) {
            Type lowerBound = resolve(context, contextRawType, lowerBounds[0], visited);
            if (lowerBound != lowerBounds[0]) {
               Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType) lowerBound).getLowerBounds()
                     : new Type[]{lowerBound};
               return new WildcardTypeImpl(new Type[]{Object.class}, bounds);
            }
         } else if (upperBounds.length == 1) {
            Type upperBound = resolve(context, contextRawType, upperBounds[0], visited);
            if (upperBound != upperBounds[0]) {
               Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType) upperBound).getUpperBounds()
                     : new Type[]{upperBound};
               return new WildcardTypeImpl(bounds, EMPTY_TYPE_ARRAY);
            }
         }
      }
      return toResolve;
   }

   public static final UiModifier paddingAll(UiModifier modifier, float all) {
      return modifier.then(new PaddingElement(all, all, all, all));
   }

   public static int readInt(Parcel parcel, int header) {
      // An int field must declare exactly 4 bytes; any other size throws a parse exception.
      checkFieldSize(parcel, header, 4);
      return parcel.readInt();
   }

   public static long readLong(Parcel parcel, int header) {
      // A long field must declare exactly 8 bytes.
      checkFieldSize(parcel, header, 8);
      return parcel.readLong();
   }

   public static Long readLongObject(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      // A zero-size field means null; any other size must be exactly 8.
      if (size == 0) {
         return null;
      }
      checkSize(parcel, size, 8);
      return parcel.readLong();
   }

   /** Locates the emoji metadata table inside an OpenType font buffer. */
   public static FontMetadata readMetadata(MappedByteBuffer mapped) {
      // A duplicate is used so the mapped buffer's own position and byte order stay untouched.
      // Big-endian matches OpenType.
      ByteBuffer buffer = mapped.duplicate();
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) buffer).position(buffer.position() + 4);
      // The 4-byte version is skipped, then the 16-bit table count is read; more than 100 tables
      // is rejected as unreadable.
      int tableCount = buffer.getShort() & 0xffff;
      if (tableCount <= 100) {
         ((Buffer) buffer).position(buffer.position() + 6);
         long metaOffset = -1L;
         // Each table record is 16 bytes: tag, skipped checksum, offset and skipped length.
         for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            long offset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
               metaOffset = offset;
               break;
            }
         }
         if (metaOffset != -1L) {
            // The table offset is absolute, so the skip is measured from the position reached
            // after the records. The 12 bytes after it precede the data map count.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            long dataMapCount = buffer.getInt() & 0xffffffffL;
            for (int i = 0; i < dataMapCount; i++) {
               int tag = buffer.getInt();
               long dataOffset = buffer.getInt() & 0xffffffffL;
               // Each data map has a tag, an offset relative to the meta table and a length, which
               // is read and ignored.
               buffer.getInt();
               // 'Emji' or 'emji' data map
               if (1164798569 != tag && 1701669481 != tag) {
                  continue;
               }
               ((Buffer) buffer).position((int) (dataOffset + metaOffset));
               // The matching data is read little-endian: an int root offset leads to the table
               // position, a signed int at the table leads back to the vtable, and the vtable's
               // first short is its size.
               FontMetadata metadata = new FontMetadata();
               buffer.order(ByteOrder.LITTLE_ENDIAN);
               int rootOffset = buffer.getInt(buffer.position());
               int tablePosition = buffer.position() + rootOffset;
               metadata.buffer = buffer;
               metadata.tablePosition = tablePosition;
               int vtableStart = metadata.vtableStart = tablePosition - buffer.getInt(tablePosition);
               metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
               return metadata;
            }
         }
         IoErrors.fail("Cannot read metadata.");
         return null;
      }
      IoErrors.fail("Cannot read metadata.");
      return null;
   }

   public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
      return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
   }

   /**
    * These instance operations are left to subclasses; all the other members of this class are
    * static helpers.
    */
   public abstract InputFilter[] getFilters(InputFilter[] filters);

   public abstract boolean isAllCapsEnabled();

   public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

   public abstract void setEllipsized(boolean z);

   public abstract void setEnabled(boolean enabled);

   /** Rethrows any throwable without declaring checked exceptions. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so any throwable escapes without being declared. The
      // RuntimeException return type lets callers write throw sneakyThrow(e), although it never
      // returns.
      throw (T) thrown;
   }
}
