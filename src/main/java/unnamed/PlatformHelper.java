/*
 * Gathers many small single-method implementations in one class whose instances differ only by
 * kind; most methods ignore kind, and only createCollection and toString branch on it. Static
 * helpers build a shared-counter VersionRepository, falling back to a canonical-path CounterStore
 * when the native library can't be loaded. They also make sure a file's parent directory exists,
 * rethrowing any failure unchecked. The remaining methods cover equality by reference, byte
 * copying and ByteBuffer wrapping, float bit packing, visible display bounds, package signatures
 * and executor lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class PlatformHelper implements Equality, Validator, Extractor, Reducer, SessionEntry, ValueProvider3, Transformer, Scaler, Listenable, Serializer, FileMatcher, ByteTransform, Accumulator, LongBinaryOp, MergeFunction {
    public static PlatformHelper instance;
    public static final PlatformHelper referentialPolicy = new PlatformHelper(1);
    public static final MapFactory defaultMapFactory = new MapFactory(1);
    public static final MapFactory emptyMapFactory = new MapFactory(2);
    public static final PlatformHelper nullPolicy = new PlatformHelper(3);
    public static final PlatformHelper unusedPolicy = new PlatformHelper(4);
    public static final PlatformHelper byteArrayPolicy = new PlatformHelper(6);
    public static final PlatformHelper floatPolicy = new PlatformHelper(7);
    public static final PlatformHelper longPolicy = new PlatformHelper(8);
    public static final PlatformHelper intPolicy = new PlatformHelper(9);
    public static final PlatformHelper stringPolicy = new PlatformHelper(10);
    public static final Preconditions3 emptyFactoryA = new Preconditions3(21);
    public static final Preconditions3 emptyFactoryB = new Preconditions3(22);
    public static final Preconditions3 emptyFactoryC = new Preconditions3(23);
    public static final Preconditions3 emptyFactoryD = new Preconditions3(24);
    public static final PlatformHelper boxPolicy = new PlatformHelper(12);
    public static final PlatformHelper arrayPolicy = new PlatformHelper(13);
    public static final HolderMarker collectionHolder = new HolderMarker();
    public final int kind;

    public PlatformHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Lazily creates the kind-0 instance; the second null check under the class lock keeps two
     * racing threads from each creating one.
     */
    public static PlatformHelper getInstance() {
        if (PlatformHelper.instance == null) {
            synchronized (PlatformHelper.class) {
                if (PlatformHelper.instance == null) {
                    PlatformHelper.instance = new PlatformHelper(0);
                }
            }
        }
        return PlatformHelper.instance;
    }

    public static VersionRepository createSharedCounterStore(Reader2 reader, Tracker tracker, ContextScope scope, Provider2 provider) {
        EmptyListSingleton emptyList = EmptyListSingleton.INSTANCE;
        // A successful load selects a CounterStore over a ScopedFileMapper for the scope; both
        // failure kinds below fall back to FormatStep.CANONICAL_PATH. Each path wraps the store in
        // a VersionRepository with one CounterHolder over the empty list.
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError error) {
            CounterStore store = new CounterStore(reader, FormatStep.CANONICAL_PATH, provider);
            List list = CollectionHelpersKt.singleton(new CounterHolder(emptyList, null));
            return new VersionRepository(store, list, tracker, scope);
        } catch (SecurityException e) {
            CounterStore store = new CounterStore(reader, FormatStep.CANONICAL_PATH, provider);
            List list = CollectionHelpersKt.singleton(new CounterHolder(emptyList, null));
            return new VersionRepository(store, list, tracker, scope);
        }
        return new VersionRepository(new CounterStore(reader, new ScopedFileMapper(scope), provider), CollectionHelpersKt.singleton(new CounterHolder(emptyList, null)), tracker, scope);
    }

    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // A plain file where the parent directory should be is deleted only if its name
                // matches "firebaseSessions"; if that delete fails, the method logs and returns
                // without creating anything.
                if (parentFile.exists() && !parentFile.isDirectory()) {
                    if (ObjectsUtil.nameMatches(parentFile.getName(), "firebaseSessions")) {
                        if (!parentFile.delete()) {
                            Logger3.warn(parentFile, "Failed to delete conflicting file: ");
                            return;
                        }
                    }
                }
                if (!parentFile.isDirectory()) {
                    // API 26 and up create the directory through the Path-based helper, wrapping
                    // any failure in an IOException; older versions use mkdirs and log only when
                    // the directory still doesn't exist afterwards, so a directory that already
                    // appeared isn't reported.
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            NotificationChannels.ensureDirectory(parentFile.toPath(), new FileAttribute[0]);
                            return;
                        } catch (Exception e) {
                            throw new IOException("Failed to create directory: " + parentFile, e);
                        }
                    }
                    if (!parentFile.mkdirs()) {
                        if (!parentFile.isDirectory()) {
                            Logger3.warn(parentFile, "Failed to create directory: ");
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, including the IOException built above, leaves unchanged without
            // being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean referentialEquals(Object a, Object b) {
        // Compares identity only, so equal but distinct objects count as different.
        return a == b;
    }

    @Override
    public Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public float getFloatValue() {
        return Float.NaN;
    }

    @Override
    public byte[] transform(byte[] data, int offset, int length) {
        // Copies exactly length bytes starting at offset; System.arraycopy throws
        // IndexOutOfBoundsException when that range runs past data.
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return (byte[]) copy;
    }

    @Override
    public long getLongValue() {
        int unsetValue = ResourceConstants.UNSPECIFIED_ID;
        return ResourceConstants.UNSPECIFIED_VALUE;
    }

    @Override
    public void addListener(LifecycleListener2 wp) {
    }

    @Override
    public long combine(long a, long b) {
        float aFloat = AnimationFactory.computeFloat(a, b);
        int rawBits = Float.floatToRawIntBits(aFloat);
        long rawBitsLong = (long) rawBits;
        // Puts the float's raw bits in both halves: the mask stops sign extension from filling the
        // high half, and the shift drops it, so 1.0f (0x3F800000) becomes 0x3F8000003F800000.
        long combined = ((long) Float.floatToRawIntBits(aFloat) & 4294967295L) | (rawBitsLong << 32);
        int unsetValue = FloatBits.BITS;
        return combined;
    }

    @Override
    public Rect getVisibleBounds(Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getRectSize gives the app area, which can exclude the navigation bar; in multi-window
        // mode that area is returned unchanged.
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point size = new Point();
            display.getRealSize(size);
            Resources resources = activity.getResources();
            int navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = 0;
            // getIdentifier returns 0 when the resource isn't defined, which leaves the bar height
            // at 0 so no edge moves.
            if (navBarId > 0) {
                navBarHeight = resources.getDimensionPixelSize(navBarId);
            }
            // Extend the bounds over the navigation bar when that makes them match the real display size
            if (rect.bottom + navBarHeight == size.y) {
                // The bottom edge is tried first: bottom 2200 plus a 140 bar matches a real height
                // of 2340, so bottom becomes 2340; only if that fails is the right edge tested
                // against the real width.
                rect.bottom = rect.bottom + navBarHeight;
            } else if (rect.right + navBarHeight == size.x) {
                rect.right = rect.right + navBarHeight;
            }
        }
        return rect;
    }

    @Override
    public void removeListener(LifecycleListener2 wp) {
        // Adding is a no-op, but removal still detaches the listener.
        wp.detach();
    }

    @Override
    public Object extract(ClientOptions b) {
        // The executor is looked up under a key pairing ThreadSource with Executor and cast before
        // being wrapped.
        Object executorObj = b.get(new TypeKey2(ThreadSource.class, Executor.class));
        Executor executor = (Executor) executorObj;
        return new ExecutorDispatcher(executor);
    }

    @Override
    public boolean accept(Object value, File file, ResourceOptions options) {
        ByteBuffer buffer = (ByteBuffer) value;
        try {
            // Write failures are reported as false; only IOException is caught.
            ByteBufferWriter.write(buffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public DecodedResource transform(DecodedResource s, ResourceOptions mf) {
        return s;
    }

    @Override
    public Object deserialize(byte[] data) {
        // ByteBuffer.wrap shares the array, so later changes to data show through the buffer.
        return ByteBuffer.wrap(data);
    }

    @Override
    public GraphicsSink getSource() {
        return null;
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is the value of PackageManager.GET_SIGNATURES; an unknown package name raises
        // NameNotFoundException.
        int SIGNATURE_FLAGS = 64;
        PackageInfo packageInfo = pm.getPackageInfo(packageName, SIGNATURE_FLAGS);
        return packageInfo.signatures;
    }

    @Override
    public Object createCollection() {
        // Kind 22 gives an insertion-ordered LinkedHashMap; every other kind gets an ArrayDeque.
        switch (kind) {
            case 22:
                return new LinkedHashMap();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public String toString() {
        // Only kinds 10 and 21 get fixed names; other kinds fall back to Object's class-and-hash
        // form.
        switch (kind) {
            case 10:
                return "ReferentialEqualityPolicy";
            case 21:
                return "Empty";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }
}
