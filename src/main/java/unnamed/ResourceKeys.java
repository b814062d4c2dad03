/*
 * Implements many small callback interfaces in one class, and type changes only what toString
 * returns. Most callbacks do nothing or return a constant. The main logic is a polygon builder: it
 * turns ColorStop points into a shape by rotating or mirroring them around (0.5, 0.5), and a
 * pattern built from it is cached lazily. Bit helpers pack four 15-bit fields into a long. A
 * stack-trace filter collapses runs of repeated frames.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

public class ResourceKeys implements StringTransformer, ScrollListener, FragmentActivityCallback, ValueSupplier, StateFactory, DigestKeyWriter, ScrollCallback, ValueFunction, StackTraceFilter, LoaderFactory, MediaSourceReader, LongTransform {
  public final int type;
  /**
   * Shared instance with type 29, which falls through to the default toString.
   */
  public static final ResourceKeys DEFAULT = new ResourceKeys(29);
  public static ResourceKeys secondaryInstance = null;
  public static ResourceKeys cachedInstance = null;

  public ResourceKeys(int type) {
    this.type = type;
  }

  @Override
  public void updateDiskCacheKey(byte[] bytes, Object value, MessageDigest digest) {
  }

  @Override
  public void onActivity(FragmentActivity fragmentActivity) {
  }

  public PolygonShape getCachedPattern() {
    // The shape is built once and kept in ResourceDefaults.cachedPattern, and later calls return
    // the stored shape.
    PolygonShape pattern = ResourceDefaults.cachedPattern;
    if (pattern == null) {
      // Two stops at (0.193, 0.277) and (0.176, 0.055), each with Stop(0.053, 2), and 10
      // divisions. Flags 12 contains bit 8, so the rotation branch runs and yields 20 points.
      return ResourceDefaults.cachedPattern = buildPoints(this,
              CollectionHelpersKt.listOf(new ColorStop[]{new ColorStop((long) Float.floatToRawIntBits(0.193F) << 32
              | Float.floatToRawIntBits(0.277F) & 0xffffffffL, new Stop(0.053F, 2)),
              new ColorStop((long) Float.floatToRawIntBits(0.176F) << 32 | Float.floatToRawIntBits(0.055F) & 0xffffffffL,
              new Stop(0.053F, 2))}), 10, 12).create();
    }

    return pattern;
  }

  @Override
  public Object apply(Object constructor) {
    // True when String is one of the constructor's parameter types, returned boxed as a Boolean.
    return Arrays.asList(((Constructor) constructor).getParameterTypes()).contains(String.class);
  }

  // Reads the 15-bit field at the given index.
  public static final int extractField15(int fieldIndex, long packed) {
    int none = IntBounds.NONE;
    // Shifts by 15 bits per index, so index 0 reads bits 0–14 and index 3 reads bits 45–59; for
    // example packFields(1, 2, 3, 4) read at index 1 gives 2.
    return (int) (packed >> fieldIndex * 15) & 0x7fff;
  }

  // Packs four 15-bit values into one long with the top bit set.
  public static long packFields(int clipX, int clipY, int clipW, int clipH) {
    // Each value is masked to 15 bits first, so 32768 packs as 0. The top bit is set whatever the
    // inputs are, so the result is always negative.
    return (long) (clipY & 0x7fff) << 15 | clipX & 0x7fff | (long) (clipW & 0x7fff) << 30 | (long) (clipH & 0x7fff) << 45
            | 0x8000000000000000L;
  }

  public void onLayoutChanged(PopupLayout layout, int first, int second) {
  }

  // Either repeats the points around the center or mirrors them in alternating sections.
  public static PolygonShape buildPoints(ResourceKeys keys, List stops, int divisions, int flags) {
    // A point packs two float bit patterns, with x in the high 32 bits and y in the low 32; this
    // one is the center (0.5, 0.5).
    long center = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
    List points;
    // Bit 8 of flags selects rotation; without that bit the stops are mirrored section by section.
    if ((flags & 8) != 0) {
      int size = stops.size();
      // Yields size × divisions points, with each stop repeated once per division.
      IndexRange range = HexParser.rangeUntil(0, size * divisions);
      ArrayList rotated = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while (true) {
        IndexIterator indices = (IndexIterator) iterator;
        if (!indices.hasNext) {
          break;
        }

        int index = indices.nextInt();
        ResourceKeys defaults = ResourceDefaults.defaultKeys;
        // index % size picks the stop and the integer index / size picks the division. For
        // example, with 2 stops and 10 divisions, index 5 is stop 1 in division 2, turned by 72
        // degrees.
        int stopIndex = index % size;
        long point = ((ColorStop) stops.get(stopIndex)).packedPoint;
        float angle = index / size * 360.0F / divisions / 360.0F * 2.0F * 3.1415927F;
        // The value from Offset is rotated with x cos − y sin and x sin + y cos, and then combined
        // with center through plus.
        long relative = ContentScope.Offset(point, center);
        int xBits = (int) (relative >> 32);
        float x = Float.intBitsToFloat(xBits);
        double radians = angle;
        float rotatedX = x * (float) Math.cos(radians);
        int yBits = (int) (relative & 0xffffffffL);
        float newX = rotatedX - Float.intBitsToFloat(yBits) * (float) Math.sin(radians);
        float sinPart = Float.intBitsToFloat(xBits) * (float) Math.sin(radians);
        float newY = Float.intBitsToFloat(yBits) * (float) Math.cos(radians) + sinPart;
        long moved = ContentScope.plus((long) Float.floatToRawIntBits(newX) << 32
                | Float.floatToRawIntBits(newY) & 0xffffffffL, center);
        // Each rotated point keeps the Stop of its source stop.
        rotated.add(new ColorStop(moved, ((ColorStop) stops.get(stopIndex)).stop));
      }

      points = rotated;
    } else {
      ListBuilder builder = CollectionHelpersKt.newListBuilder();
      // angles holds each stop's direction in degrees, from atan2(y, x) of its Offset from the
      // center, and lengths holds that Offset's length.
      ArrayList angles = new ArrayList<>(stops.size());
      int size = stops.size();

      for (int i = 0; i < size; i++) {
        ColorStop entry = (ColorStop) stops.get(i);
        ResourceKeys defaults = ResourceDefaults.defaultKeys;
        long relative = ContentScope.Offset(entry.packedPoint, center);
        angles.add(Float.valueOf((float) Math.atan2(Float.intBitsToFloat((int) (relative & 0xffffffffL)),
                Float.intBitsToFloat((int) (relative >> 32))) * 180.0F / 3.1415927F));
      }

      ArrayList lengths = new ArrayList<>(stops.size());
      int count = stops.size();

      for (int i = 0; i < count; i++) {
        lengths.add(Float.valueOf(ContentScope.length(ContentScope.Offset(((ColorStop) stops.get(i)).packedPoint, center))));
      }

      // There are twice as many sections as divisions; 10 divisions give 20 sections of 18 degrees
      // each.
      int sections = divisions * 2;
      float sectionAngle = 360.0F / sections;

      for (int section = 0; section < sections; section++) {
        Iterator iterator = CollectionHelpersKt.indicesOf(stops).iterator();

        while (true) {
          IndexIterator indices = (IndexIterator) iterator;
          if (!indices.hasNext) {
            break;
          }

          int idx = indices.nextInt();
          // Odd sections walk the stops in reverse order.
          int odd = section % 2;
          if (odd != 0) {
            idx = stops.size() - 1 - idx;
          }

          // In odd sections the stop that reverses to index 0 is dropped, so each odd section adds
          // size − 1 points; with 2 stops and 10 divisions that gives 20 + 10 = 30 points.
          if (idx > 0 || odd == 0) {
            ResourceKeys defaults = ResourceDefaults.defaultKeys;
            float base = section * sectionAngle;
            float offset;
            if (odd == 0) {
              offset = ((Number) angles.get(idx)).floatValue();
            } else {
              // With 18-degree sections and stop angles 5 and 12, reversed idx 1 gives 18 − 12 + 2
              // × 5 = 16 degrees past the start of the section.
              float mirrored = sectionAngle - ((Number) angles.get(idx)).floatValue();
              offset = ((Number) angles.get(0)).floatValue() * 2.0F + mirrored;
            }

            // Builds a unit vector from degrees (cos in the high half, sin in the low), scales it
            // by the stop's length with times, and combines it with center through plus.
            double radians = (base + offset) / 360.0F * 2.0F * 3.1415927F;
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            long cosBits = Float.floatToRawIntBits(cos);
            long moved = ContentScope.plus(ContentScope.times(Float.floatToRawIntBits(sin) & 0xffffffffL | cosBits << 32,
                    ((Number) lengths.get(idx)).floatValue()), center);
            builder.add(new ColorStop(moved, ((ColorStop) stops.get(idx)).stop));
          }
        }
      }

      points = builder.build();
    }

    // Flattens the points into x0, y0, x1, y1 and so on; even indices take the high 32 bits and
    // odd indices take the low 32 bits.
    int length = points.size() * 2;
    float[] coordinates = new float[length];

    for (int i = 0; i < length; i++) {
      long point = ((ColorStop) points.get(i / 2)).packedPoint;
      coordinates[i] = Float.intBitsToFloat((int) (i % 2 == 0 ? point >> 32 : point & 0xffffffffL));
    }

    // Stops are collected in point order, so entry i belongs to point i of coordinates.
    ListBuilder roundings = CollectionHelpersKt.newListBuilder();

    for (ColorStop entry : (List<ColorStop>) points) {
      roundings.add(entry.stop);
    }

    ListBuilder stopValues = roundings.build();
    float cx = Float.intBitsToFloat((int) (center >> 32));
    float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
    return BaseStatusBarStyle.create(coordinates, Stop.DEFAULT, stopValues, cx, cy);
  }

  public void getScreenBounds(View view, Rect outRect) {
    // Fills outRect with the full display size in pixels from the origin, whatever the view's
    // position.
    DisplayMetrics metrics = view.getResources().getDisplayMetrics();
    outRect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
  }

  public boolean matches(CharSequence sequence) {
    return false;
  }

  @Override
  public Object createState() {
    return new ObjectState();
  }

  @Override
  public String transform(String v, String defining) {
    return null;
  }

  // Collapses repeated frame sequences, keeping at most ten repetitions of each.
  @Override
  public StackTraceElement[] filterStackTrace(StackTraceElement[] input) {
    // seen maps each frame to the index where it was last recorded. If frame k was seen at p, the
    // run input[p..k) is compared with input[k..2k−p).
    HashMap seen = new HashMap<>();
    StackTraceElement[] recurring = new StackTraceElement[input.length];
    int index = 0;
    int recurrenceCounter = 1;
    int next;

    for (int k = 0; k < input.length; k = next + 1) {
      StackTraceElement element = input[k];
      Integer previousIndex = (Integer) seen.get(element);
      matched: {
        if (previousIndex != null) {
          int previous = previousIndex;
          int length = k - previous;
          // The comparison runs only when the whole candidate repeat fits inside the array.
          if (k + length <= input.length) {
            int x = 0;
            while (true) {
              if (x >= length) {
                int repeat = k - previousIndex.intValue();
                // A repeat is copied only while fewer than ten have been kept in a row, and next
                // skips past the run in either case. For A B A B A B, k = 2 matches, copies A B
                // and jumps to k = 4.
                if (recurrenceCounter < 10) {
                  System.arraycopy(input, k, recurring, index, repeat);
                  index += repeat;
                  recurrenceCounter++;
                }

                repeat--;
                next = repeat + k;
                break matched;
              }

              if (!input[previous + x].equals(input[k + x])) {
                break;
              }

              x++;
            }
          }
        }

        // With no repeat, the single frame is copied and the repetition counter resets.
        recurring[index] = input[k];
        index++;
        recurrenceCounter = 1;
        next = k;
      }

      // Only the first frame of a skipped run gets its index recorded, because k still points to
      // the start of the run.
      seen.put(element, k);
    }

    StackTraceElement[] result = new StackTraceElement[index];
    System.arraycopy(recurring, 0, result, 0, index);
    // When nothing was dropped, the original array is returned rather than the copy.
    if (index < input.length) {
      return result;
    } else {
      return input;
    }
  }

  @Override
  public long transform(long v) {
    return v;
  }

  @Override
  public void onScrollLimit(int first, int second, int third, boolean atLimit) {
  }

  @Override
  public void onScrollProgress(int first, int second, int third, int viewX) {
  }

  @Override
  public SourceLoader create(ResourceHolder3 multiFactory) {
    // Wraps the model loader registered for Uri to AssetFileDescriptor.
    return new WrappedLoader(multiFactory.findModelLoader(Uri.class, AssetFileDescriptor.class), 0);
  }

  @Override
  public void readTrack(MediaExtractor extractor, Object source) throws IOException {
    // source must be a ParcelFileDescriptor, or the cast throws ClassCastException.
    extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
  }

  @Override
  public void readMetadata(MediaMetadataRetriever data, Object source) {
    data.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
  }

  @Override
  public Object get() {
    // Each call creates a new single-thread executor.
    return new ExecutorWrapper(0, Executors.newSingleThreadExecutor());
  }

  @Override
  public String toString() {
    // Only type 18 has its own text: the hash code in hex plus the simple name of the Kotlin class
    // for RegistryOwner. All other types use Object's toString.
    switch (type) {
      case 18: {
        int hashCode = hashCode();
        TextChecks.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return "CreationExtras.Key@" + hex + "<" + ReflectionHolder.createKotlinClass(RegistryOwner.class).getSimpleName() + ">";
      }
      default:
        return super.toString();
    }
  }
}
