/*
 * Keeps an owner's outline and clipping in step with this layer's geometry, and counts references
 * between layers. setProperties stores a new offset, size and corner radius, marks the layer dirty
 * and calls updateOutline, which builds either a path outline or a rounded-rect outline and pushes
 * it to the owner. getShape returns a cached shape built from the same geometry. recordDrawing
 * runs drawBlock and then drops references to layers gathered in the tracker. releaseUnusedLayers
 * frees a released layer that has no references left, recursing into the layers it held.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Locale;

/** Layer that keeps the outline of its owner up to date and tracks the layers it references. */
public final class RenderLayer {

  static {
    Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric");
  }

  public final LayerDrawScope drawScope;

  /** Number of references to this layer. */
  public int useCount;

  public DensityScope density;

  public LayoutDirection layoutDirection;

  /**
   * Invoked by recordDrawing while the tracker's recording flag is set.
   */
  public Function1 drawBlock;

  /** Whether the content is clipped to the outline. */
  public boolean needsRecording;

  /** Whether the outline needs to be recomputed. */
  public boolean dirty;

  /** The topLeft position of the layer within its container */
  public long topLeft;

  /** The size of the layer */
  public long size;

  /** Most recently calculated outline */
  public Outline outline;

  /** Cached shape of the outline */
  public HexParser cachedShape;

  /** Corner radius of the rounded-rect outline */
  public float alpha;

  /** Cached {@link android.graphics.RectF} */
  public RectF bounds;

  public PathWrapper pathSource;

  /** Path the outline is built from, if any. */
  public ImageBrush outlineSource;

  /** Set when the outline cannot be used for clipping. */
  public boolean clipDisabled;
  /**
   * Together with a zero useCount, this gates releaseUnusedLayers.
   */
  public boolean released;

  public ReferenceCache referenceCache;

  public DrawParams2 layerCache;

  public final LayerOwner owner;

  /**
   * Shared with recordDrawing and releaseUnusedLayers: holds the current and previous layer plus
   * the reads and pending layer maps.
   */
  public final DependencyTracker tracker;

  public long pendingTopLeft;

  /**
   * Its converted size is the fallback used by updateOutline and getShape whenever size still
   * equals the constructor's initial constant.
   */
  public long pendingSizeSource;

  public long pendingSize;

  public RenderLayer(LayerOwner owner) {
    this.owner = owner;
    this.density = ComposeUtils.DEFAULT_SCALE;
    this.layoutDirection = LayoutDirection.Ltr;
    this.drawBlock = FormatStep.CLEAR_XI;
    this.drawScope = new LayerDrawScope(this);
    this.dirty = true;
    this.topLeft = 0L;
    // size and pendingSize start at this constant; code below compares size against it to decide
    // whether to use pendingSizeSource instead.
    this.size = 9205357640488583168L;
    this.tracker = new DependencyTracker();
    owner.setClipToOutline(false);
    this.pendingTopLeft = 0L;
    this.pendingSizeSource = 0L;
    this.pendingSize = 9205357640488583168L;
  }

  /** Calculates the outline and sets it on the owner. */
  public final void updateOutline() {
    // Nothing is recomputed unless dirty, and dirty is cleared at the end either way, so
    // setProperties sets it before calling.
    if (dirty) {
      boolean needsRecording = this.needsRecording;
      LayerOwner owner = this.owner;
      // An outline is kept only when clipping is wanted or the owner has positive elevation;
      // otherwise the else branch clears both.
      if (needsRecording || owner.getElevation() > 0.0f) {
        ImageBrush outlineSource = this.outlineSource;
        if (outlineSource != null) {
          RectF rectF = this.bounds;
          if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
          }

          // Only PathWrapper sources can supply a path; any other ImageBrush reaches
          // throwUnsupported.
          boolean isPath = outlineSource instanceof PathWrapper;
          if (!isPath) {
            Preconditions3.throwUnsupported("Unable to obtain android.graphics.Path");
            return;
          }
          Path path = ((PathWrapper) outlineSource).path;
          path.computeBounds(rectF, false);
          Outline outline1;
          int sdkInt = Build.VERSION.SDK_INT;
          // On API 28 and below, a non-convex path gets no outline: any previous Outline is
          // emptied, clipDisabled is set and null is handed to the owner.
          if (sdkInt <= 28 && !path.isConvex()) {
            // Non-convex paths are not used as an outline here.
            Outline outline2 = this.outline;
            if (outline2 != null) {
              outline2.setEmpty();
            }
            this.clipDisabled = true;
            outline1 = null;
          } else {
            outline1 = this.outline;
            if (outline1 == null) {
              outline1 = new Outline();
              this.outline = outline1;
            }

            // Android 11 (API 30) and above
            if (sdkInt >= 30) {
              if (!isPath) {
                Preconditions3.throwUnsupported("Unable to obtain android.graphics.Path");
                return;
              }
              outline1.setPath(path);
            } else {
              if (!isPath) {
                Preconditions3.throwUnsupported("Unable to obtain android.graphics.Path");
                return;
              }
              outline1.setConvexPath(path);
            }

            // When the platform cannot clip to this outline, clipDisabled makes the step below
            // turn clipping off.
            this.clipDisabled = !outline1.canClip();
          }
          this.outlineSource = outlineSource;

          if (outline1 != null) {
            outline1.setAlpha(owner.getAlpha());
          }
          // The size packs the rounded path width into the high 32 bits and the height into the
          // low 32; e.g. bounds of 100.4 by 50.6 give (100 << 32) | 51.
          owner.setOutline(
              outline1,
              (long) Math.round(rectF.width()) << 32
                  | (4294967295L & Math.round(rectF.height())));

          // The outline cannot clip, so clipping is turned off and the owner is invalidated.
          if (this.clipDisabled && this.needsRecording) {
            owner.setClipToOutline(false);
            owner.invalidate();
          } else {
            owner.setClipToOutline(this.needsRecording);
          }
        } else {

          // With no path source, the outline is a rounded rect built from topLeft and size, with
          // alpha as its radius.
          owner.setClipToOutline(this.needsRecording);

          Outline outline2 = this.outline;
          if (outline2 == null) {
            outline2 = new Outline();
            this.outline = outline2;
          }
          long convertibleToSize = SizeCalculator.toSize(this.pendingSizeSource);
          long offset = this.topLeft;

          long size1 = this.size;
          if (size1 != 9205357640488583168L) {
            convertibleToSize = size1;
          }

          // topLeft holds two raw float bits, x high and y low; edges are rounded after adding the
          // size. E.g. offset (10.4, 20.0) and size (30.0, 40.6) give left 10, top 20, right 40,
          // bottom 61.
          float offsetX = Float.intBitsToFloat((int) (offset >> 32));
          float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
          int left = Math.round(offsetX);
          int top = Math.round(offsetY);
          int right =
              Math.round(Float.intBitsToFloat((int) (convertibleToSize >> 32)) + offsetX);
          int bottom =
              Math.round(Float.intBitsToFloat((int) (convertibleToSize & 4294967295L)) + offsetY);

          outline2.setRoundRect(left, top, right, bottom, this.alpha);
          outline2.setAlpha(owner.getAlpha());
          // Unlike the rect edges, this size rounds each size dimension alone, without the offset.
          owner.setOutline(
              outline2,
              (long) Math.round(Float.intBitsToFloat((int) (convertibleToSize >> 32))) << 32
                  | (4294967295L
                      & Math.round(
                          Float.intBitsToFloat((int) (convertibleToSize & 4294967295L)))));
        }
      } else {
        // No clipping and no elevation: a null outline with size 0 is set.
        owner.setClipToOutline(false);
        owner.setOutline(null, 0L);
      }
    }
    this.dirty = false;
  }

  public final void releaseUnusedLayers() {
    // Runs only for a released layer with no references. Each layer it held loses one reference
    // and gets the same check, so a chain of released layers is freed recursively.
    if (released && useCount == 0) {
      DependencyTracker tracker = this.tracker;
      RenderLayer previousReadLayer = (RenderLayer) tracker.current;
      if (previousReadLayer != null) {
        previousReadLayer.useCount -= 1;
        previousReadLayer.releaseUnusedLayers();
        tracker.current = null;
      }
      OrderedMap reads = (OrderedMap) tracker.reads;
      if (reads != null) {
        Object[] elements = reads.values;
        long[] metadata = reads.controls;
        // A controls array of length 1 gives -1, which skips the scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
          int group = 0;
          while (true) {
            long m = metadata[group];
            // Groups where this mask expression equals the constant are skipped without reading
            // slots.
            if ((((~m) << 7) & m & (-9187201950435737472L)) != -9187201950435737472L) {
              // This is 8 for every group before lastGroup and 7 for lastGroup itself, after which
              // the slotCount check ends the loop.
              int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
              for (int slot = 0; slot < slotCount; slot++) {
                // The low byte of m belongs to the current slot and m shifts down 8 bits per slot;
                // slots whose byte is below 128 are visited at index group * 8 + slot.
                if ((m & 255) < 128) {
                  int index = (group << 3) + slot;
                  RenderLayer renderLayer = (RenderLayer) elements[index];
                  renderLayer.useCount -= 1;
                  renderLayer.releaseUnusedLayers();
                }
                m >>= 8;
              }
              if (slotCount != 8) {
                break;
              }
            }
            if (group == lastGroup) {
              break;
            }
            group++;
          }
        }
        // Cleared after every held layer has lost its reference, so a later call does not
        // decrement them again.
        reads.clear();
      }
      this.owner.invalidate();
    }
  }

  public final void recordDrawing(DrawingUtils drawingUtils) {
    DependencyTracker tracker = this.tracker;

    // Sets the current read layer as the previous on the dependency tracker.
    RenderLayer current = (RenderLayer) tracker.current;
    tracker.previous = current;

    // Combines the read layers with the existing pending layers on the tracker.
    OrderedMap reads = (OrderedMap) tracker.reads;
    // Reads gathered before this drawing move into pending, which is created on first use, so they
    // are released after drawBlock runs.
    if (reads != null && reads.isNotEmpty()) {
      OrderedMap pending = (OrderedMap) tracker.pending;
      if (pending == null) {
        OrderedMap orderedMap = OrderedMaps.EMPTY;
        pending = new OrderedMap();
        tracker.pending = pending;
      }
      pending.addAll(reads);
      reads.clear();
    }
    tracker.recording = true;
    this.drawBlock.invoke(drawingUtils);
    tracker.recording = false;
    // The layer held in previous after drawing loses one reference and may be freed.
    RenderLayer previousLayerReads = (RenderLayer) tracker.previous;

    if (previousLayerReads != null) {
      previousLayerReads.useCount--;
      previousLayerReads.releaseUnusedLayers();
    }

    // Then each pending layer loses one reference, using the same group scan as
    // releaseUnusedLayers, and pending is emptied.
    OrderedMap pending = (OrderedMap)tracker.pending;
    if (pending != null && pending.isNotEmpty()) {
      Object[] elements = pending.values;
      long[] metadata = pending.controls;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;
        while (true) {
          long m = metadata[group];
          if ((((~m) << 7) & m & (-9187201950435737472L)) != -9187201950435737472L) {
            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
            for (int slot = 0; slot < slotCount; slot++) {
              if ((m & 255) < 128) {
                int index = (group << 3) + slot;
                RenderLayer renderLayer = (RenderLayer) elements[index];
                renderLayer.useCount -= 1;
                renderLayer.releaseUnusedLayers();
              }
              m >>= 8;
            }
            if (slotCount != 8) {
              break;
            }
          }
          if (group == lastGroup) {
            break;
          }
          group++;
        }
      }
      pending.clear();
    }
  }

  // Obtain the cached shape of the container. if not cached, create a new shape and update the cache
  public final HexParser getShape() {
    // The cache is returned first; setProperties nulls it, so the next call rebuilds the shape
    // from the new values.
    HexParser hexParser = this.cachedShape;
    ImageBrush outlineSource = this.outlineSource;
    if (hexParser != null) {
      return hexParser;
    }
    // A path source takes priority over the rect geometry.
    if (outlineSource != null) {
      HexParser pathBoundsProvider = new PathBoundsProvider(outlineSource);
      this.cachedShape = pathBoundsProvider;
      return pathBoundsProvider;
    }
    // Same size fallback as updateOutline: pendingSizeSource is used while size still equals the
    // initial constant.
    long convertibleToSize = SizeCalculator.toSize(this.pendingSizeSource);
    long offset = this.topLeft;

    long size = this.size;
    if (size != 9205357640488583168L) {
      convertibleToSize = size;
    }
    float left = Float.intBitsToFloat((int) (offset >> 32));
    float top = Float.intBitsToFloat((int) (offset & 4294967295L));
    float right =
        Float.intBitsToFloat((int) (convertibleToSize >> 32)) + left;
    float bottom =
        Float.intBitsToFloat((int) (convertibleToSize & 4294967295L)) + top;
    HexParser rectOutline;
    float f = this.alpha;

    // With a positive corner radius, use a rounded rect
    if (f > 0.0f) {
      // The radius goes into both 32-bit halves as raw float bits, giving equal x and y radii.
      rectOutline =
          new LayoutInfoHolder(
              ComposeUtils.createUniformCorners(
                  left,
                  top,
                  right,
                  bottom,
                  (long) Float.floatToRawIntBits(f) << 32
                      | (4294967295L & Float.floatToRawIntBits(f))));
    } else {
      // Otherwise use a plain rect
      rectOutline =
          new RectOutline(
              new FloatRect(
                  left, top, right, bottom));
    }
    this.cachedShape = rectOutline;
    return rectOutline;
  }

  public final void setProperties(float alpha, long offset, long size) {
    // Returns early only when offset, size and radius are unchanged and no path source is set.
    if (ContentScope.isSameOffset(this.topLeft, offset)
        && SizeComparator.isSameSize(this.size, size)
        && this.alpha == alpha
        && this.outlineSource == null) {
      return;
    }
    this.cachedShape = null;
    // Clearing outlineSource sends the next updateOutline into the rounded-rect branch.
    this.outlineSource = null;
    this.dirty = true;
    this.clipDisabled = false;

    this.topLeft = offset;
    this.size = size;
    this.alpha = alpha;

    // Recomputes immediately, so the owner's outline matches the new geometry when this returns.
    updateOutline();
  }
}
