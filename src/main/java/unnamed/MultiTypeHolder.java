/*
 * A multi-role holder in which one class serves as a stream reader, parcel decoder, list-diff
 * forwarder, content-info builder, draw-transform helper, request-pool controller, remote button
 * loader and several other adapters. A constructor fixes switchingField and fills instance with
 * the object for one role. Each method then casts instance to the type that role needs, so a
 * holder must only be used through the methods matching how it was built; a mismatched call fails
 * with ClassCastException. The stream methods share the MarkableStream set up in the InputStream
 * constructor. The Parcel readers share the read position that the String constructor rewinds to
 * zero. getRemoteCreator lazily fills instance on the shared EMPTY holder and reuses it after
 * that.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.unit.LayoutDirection;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.google.android.gms.common.internal.zax;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Implements many unrelated interfaces at once; which of their methods can be called depends
 * entirely on the object the chosen constructor stored in instance.
 */
public class MultiTypeHolder implements Measurable, ChangeListener, Recyclable, Creator, Loader, LayoutAware, Encoder, Reader, Writer, SaveStateListener, Flow, Sink, TimestampProvider, ServiceContract, Closer {
    /**
     * Wrapped object whose type is set by the constructor; after construction only
     * getRemoteCreator reassigns it, and only while it is null.
     */
    public Object instance;
    /**
     * Role tag fixed at construction; create reads it to choose between an asset loader (tag 6)
     * and a data-model loader (any other tag).
     */
    public final int switchingField;

    public static volatile MultiTypeHolder sInstance = null;
    /**
     * Declared before EMPTY so it is already set when any static code builds a holder; tag-1
     * construction falls back to it when reflection fails.
     */
    public static final DescriptorHolder sDescriptorHolder = new DescriptorHolder(1);
    /**
     * Built with tag 2, which leaves instance null, so the first getRemoteCreator call on this
     * shared holder loads the creator and later calls reuse it.
     */
    public static final MultiTypeHolder EMPTY = new MultiTypeHolder(2);

    /**
     * Chooses the initial instance from the tag: tag 2 leaves it null, and any tag without its own
     * case gets an empty HashSet.
     */
    public MultiTypeHolder(int i) {
        switchingField = i;
        switch (i) {
            case 1:
                DescriptorPool descriptorPool = DescriptorPool.DEFAULT;

                MessageInfoFactory messageInfo;
                try {
                    // Loads the descriptor-based factory reflectively. Any failure, such as a
                    // missing class or method, an invocation error or a failed cast, drops to the
                    // catch and uses sDescriptorHolder instead.
                    Method getFactoryMethod = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance");
                    messageInfo = (MessageInfoFactory) getFactoryMethod.invoke(null);
                } catch (Exception e) {
                    messageInfo = sDescriptorHolder;
                }

                // The registry receives both factories, with FALLBACK at index 0 and the reflected
                // or fallback factory at index 1.
                MessageInfoFactory[] messageInfoFactories = new MessageInfoFactory[]{
                        DescriptorHolder.FALLBACK, messageInfo};
                MessageFactoryRegistry messageFactoryRegistry =
                        new MessageFactoryRegistry();
                messageFactoryRegistry.factories = messageInfoFactories;
                Charset charset = CodecConstants.UTF_8;
                instance = messageFactoryRegistry;
                break;
            case 2:
                return;
            case 8:
                instance = new AtomicInteger();
                break;
            case 9:
                // The pool starts with a 16-slot backing array; cancelAll and resumeAll work only
                // on the first size entries.
                RequestEntry[] array = new RequestEntry[16];
                instance = new ConnectionPool(array);
                break;
            case 19:
                instance = new Density(25);
                break;
            default:
                instance = new HashSet();
                break;
        }
    }

    /**
     * Generic form: the caller supplies both the tag and the object, and nothing checks that the
     * two agree.
     */
    public MultiTypeHolder(int switchingField1, Object object) {
        switchingField = switchingField1;
        instance = object;
    }

    /**
     * Links both ways: output.wrapper points back to this holder, so writeGroup can give the
     * schema this holder to write nested fields through.
     */
    public MultiTypeHolder(CodedOutput output) {
        switchingField = 12;
        Charset charset = CodecConstants.UTF_8;
        instance = output;
        output.wrapper = this;
    }

    public MultiTypeHolder(SettingsFileSource settingsSpiCall) {
        switchingField = 10;
        // The settings file sits in the directory supplied by settingsSpiCall.
        instance = new File((File) settingsSpiCall.directory, "com.crashlytics.settings.json");
    }

    public MultiTypeHolder(TextView textView) {
        switchingField = 25;
        instance = new EmojiTextViewWrapper(textView);
    }

    public MultiTypeHolder(EditText editText) {
        switchingField = 24;
        instance = new Owner(editText, 22);
    }

    public MultiTypeHolder(CrashlyticsHolder crashlyticsController, String str) {
        switchingField = 16;
        instance = crashlyticsController;
    }

    /**
     * Base64 flag 0 is the default alphabet. The decoded bytes are loaded into a fresh Parcel, and
     * the position is reset to 0 so readColor and readTextUnit start at the first value.
     */
    public MultiTypeHolder(String string) {
        switchingField = 20;
        Parcel obtain = Parcel.obtain();
        instance = obtain;
        byte[] decode = Base64.decode(string, 0);
        ((Parcel) instance).unmarshall(decode, 0, decode.length);
        ((Parcel) instance).setDataPosition(0);
    }

    public MultiTypeHolder(ClipData clipData, int i) {
        switchingField = 14;
        instance = ContentInfoCompat.newBuilder(clipData, i);
    }

    /**
     * The mark limit 5242880 is 5 × 1024 × 1024 bytes; rewind can return to the start only while
     * no more than that has been read since the mark.
     */
    public MultiTypeHolder(InputStream inputStream, ArrayPool arrayPool) {
        switchingField = 27;
        MarkableStream markableStream = new MarkableStream(inputStream, arrayPool);
        instance = markableStream;
        markableStream.mark(5242880);
    }

    /**
     * Standard binder lookup: a null binder gives null, and a same-process implementation of the
     * descriptor is returned directly. Any other binder is wrapped in a new proxy using the same
     * descriptor.
     */
    public static SignInButtonCreatorProxy asSignInButtonCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (queryLocalInterface instanceof SignInButtonCreatorProxy) {
            return (SignInButtonCreatorProxy) queryLocalInterface;
        }
        return new SignInButtonCreatorProxy(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
    }

    /**
     * Reads the pager state inside a snapshot opened from the current one and restored in the
     * finally block, even if getValue throws. It then schedules a prefetch of index i relative to
     * the current page, passing the loader's reverse flag.
     */
    public static CancellableTask resolveStyle(MultiTypeHolder resolveStyleUseCase, int i) {
        PrefetchLoader prefetchLoader = (PrefetchLoader) resolveStyleUseCase.instance;
        StateSnapshot takeCurrent = ExceptionUtils.takeCurrent();
        ObserverFunction observer = takeCurrent != null ? takeCurrent.getWriteObserver() : null;
        StateSnapshot oldSnapshot = ExceptionUtils.openSnapshot(takeCurrent);
        PagerState pagerState;
        try {
            pagerState = (PagerState) ((MutableState) prefetchLoader.stateHolder).getValue();
        } finally {
            ExceptionUtils.restore(takeCurrent, oldSnapshot, observer);
        }
        return prefetchLoader.scheduler.schedulePrefetch(i, pagerState.currentPage, prefetchLoader.reverse, new PrefetchRequest(i, pagerState));
    }

    /**
     * Goes through the shared EMPTY holder so the remote creator is loaded only once. Any
     * exception, including a RemoteCreationException, is rewrapped with size and colour in the
     * message, e.g. "Could not get button with size 1 and color 0".
     */
    public static View createSignInButton(Context context, int i, int i2) throws RemoteCreationException {
        MultiTypeHolder holder = EMPTY;
        try {
            zax zaxVar = new zax(1, i, i2, null);
            ButtonContext buttonContext = new ButtonContext(context);
            return (View) ButtonContext.unwrap(((SignInButtonCreatorProxy) holder.getRemoteCreator(context)).createButton(buttonContext, zaxVar));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Could not get button with size ");
            sb.append(i);
            sb.append(" and color ");
            sb.append(i2);
            throw new RemoteCreationException(sb.toString(), e);
        }
    }

    @Override
    public long getTimeMillis() {
        // Despite its name, returns a packed colour by falling through three sources in order: the
        // onClick value, then the ripple configuration colour when one exists, then the value
        // under LocalKeys.KEY.
        ClickableNode clickableNode = (ClickableNode) this.instance;
        long j = clickableNode.onClick.getTimeMillis();
        // 16 is the packed value of an unspecified colour
        if (j != 16L) {
            return j;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) NodeUtils.currentValueOf(clickableNode, ModifierLocalKey.RIPPLE_CONFIGURATION);
        if (rippleConfiguration != null) {
            long j2 = rippleConfiguration.color;
            if (j2 != 16L) {
                return j2;
            }
        }
        return ((ResourceConstants) NodeUtils.currentValueOf(clickableNode, LocalKeys.KEY)).value;
    }

    @Override
    public int getUInt16() throws EndOfFileException {
        // Big-endian: Java evaluates the left operand first, so the first byte read becomes the
        // high byte, e.g. 0x01 then 0x02 gives 0x0102 = 258. End of stream on either read throws.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public short getUInt8() throws EndOfFileException {
        // Returns 0..255. Both the EndOfFileException and any IOException pass through the catch
        // and are rethrown unchanged by sneakyThrow, so they keep their own type.
        try {
            InputStream inputStream = (InputStream) instance;
            int read = inputStream.read();
            if (read == -1) {
                throw new EndOfFileException();
            }
            return (short) read;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void flushBuffer() {
        ((MarkableStream) instance).flushBuffer();
    }

    @Override
    public void onMoved(int i, int i2) {
        ((BaseDifferAdapter) instance).notifyItemMoved(i, i2);
    }

    @Override
    public Object emit(Emitter emitter, Continuation continuation) {
        // A suspended result is passed back as is so the caller suspends; a completed collect maps
        // to UnitValue.INSTANCE.
        Object collect = ((Owner) instance).collect(new EmitterCollector(emitter), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Always fills from offset 0 and loops because one stream read may return fewer bytes than
     * asked. The result is less than i only at end of stream, e.g. i = 10 on a 4-byte stream
     * returns 4. It throws only when nothing was read and the stream had ended. With i = 0 the
     * loop never runs, read stays 0 and 0 is returned.
     */
    @Override
    public int read(byte[] bArr, int i) throws EndOfFileException {
        try {
            int i2 = 0;
            int read = 0;
            while (i2 < i) {
                read = ((InputStream) instance).read(bArr, i2, i - i2);
                if (read == -1) {
                    break;
                }
                i2 = read + i2;
            }
            if (i2 == 0 && read == -1) {
                throw new EndOfFileException();
            }
            return i2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reports the click as handled only if the toolbar's own handler takes it or, failing that,
     * the window callback selects it; with no marker it returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        Marker marker = ((ActionMenuView) instance).Oooo0o;
        if (marker != null) {
            Toolbar toolbar = (Toolbar) ((ProxyHolder) marker).target;
            boolean z = false;
            if (toolbar.OoooO0O.OooO00o(menuItem)) {
                z = true;
            } else {
                MenuCallbackHolder callbackHolder = toolbar.OoooOO0;
                if (callbackHolder != null) {
                    z = ((MenuCallbackImpl) callbackHolder).wrapper.windowCallback.onMenuItemSelected(0, menuItem);
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object createCachedDependencies() {
        ComponentRuntime runtime = (ComponentRuntime) instance;
        // Passes the runtime's seven slots to CachedDependencies in order, so each slot must hold
        // the type cast here.
        return new CachedDependencies((PoolSlot) runtime.first, (PoolSlot) runtime.second, (PoolSlot) runtime.third, (PoolSlot) runtime.fourth, (com.bumptech.glide.load.engine.OooO0OO) runtime.fifth, (com.bumptech.glide.load.engine.OooO0OO) runtime.sixth, (ArrayPoolRef) runtime.seventh);
    }

    @Override
    public Object rewind() {
        // Returns to the mark set in the InputStream constructor; this holds only within the 5 MiB
        // mark limit.
        MarkableStream markableStream = (MarkableStream) instance;
        markableStream.reset();
        return markableStream;
    }

    @Override
    public void onIndexEvent(int i) {
    }

    @Override
    public void onInserted(int i, int i2) {
        ((BaseDifferAdapter) instance).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onChanged(int i, int i2) {
        ((BaseDifferAdapter) instance).notifyItemRangeChanged(i, i2, null);
    }

    @Override
    public void onFloatEvent(int i, float f) {
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onMenuChanged(MenuBuilder menuBuilder) {
        Measurable callback = ((ActionMenuView) instance).Oooo00o;
        if (callback != null) {
            callback.onMenuChanged(menuBuilder);
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        // The ContentInfo.Builder setters only apply to a holder built from ClipData and flags.
        ContentInfoCompat.setLinkUri((ContentInfo.Builder) instance, uri);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoCompat.setFlags((ContentInfo.Builder) instance, i);
    }

    @Override
    public Factory create(LoaderRegistry loaderRegistry) {
        // Tag 6 expects instance to be an AssetManager; every other tag expects a Density.
        if (this.switchingField != 6) {
            return new DataModelLoader(1, (Density) this.instance);
        }
        return new AssetLoaderFactory((AssetManager) this.instance, 0, this);
    }

    @Override
    public long calculatePopupPosition(IntSize intSize, long j, LayoutDirection layoutDirection, long j2) {
        // j3, j and j2 each pack x in the high 32 bits and y in the low 32. The arithmetic shift
        // keeps a negative x signed, and only x gets the left-to-right flag; y always passes true.
        // Masking y with 0xffffffffL stops a negative y from overwriting x in the high half of the
        // result. For example, an offset of x = 10, y = 20 adds 10 to the width and 20 to the
        // height.
        long j3 = ((LongHolder) ((Supplier) this.instance).invoke()).value;
        int x = CollectionHelpersKt.computeOffset(intSize.width + (int) (j3 >> 32), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == LayoutDirection.Ltr);
        return CollectionHelpersKt.computeOffset(intSize.height + (int) (j3 & 0xffffffffL), (int) (j2 & 0xffffffffL), (int) (j & 0xffffffffL), true) & 0xffffffffL | ((long) x) << 32;
    }

    @Override
    public void onRemoved(int i, int i2) {
        ((BaseDifferAdapter) instance).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public Fetcher openFontFile(AssetManager assetManager, String str) {
        // Does not use instance; it builds a loader from the given manager and path.
        return new AssetLoader(assetManager, str, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // getClass() forces a NullPointerException if the measurement object is null.
        AppMeasurement measurement = (AppMeasurement) ((AppMeasurementHolder) this.instance);
        measurement.getClass();
        // Nothing happens if either membership check matches. The method also returns early if the
        // bundle already holds any key from the reserved list. Only then does it set "_r" to 1 and
        // submit an event task for asynchronous handling.
        if (!EventFilter.ORIGINS.contains("clx") && !EventFilter.RESERVED_EVENTS.contains("_ae")) {
            KeyList keys = EventFilter.RESERVED_LIST;
            int count = keys.count;
            for (int index = 0; index < count; index++) {
                if (bundle.containsKey((String) keys.get(index))) {
                    return;
                }
            }
            bundle.putLong("_r", 1L);
            Jobs jobs = (Jobs) measurement.service.value;
            jobs.submit(new EventTask(jobs, "clx", "_ae", bundle, 1));
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) instance;
        try {
            // A null varargs array means zero arguments. For InvocationTargetException the
            // constructor's own exception becomes the cause, and an access failure surfaces as an
            // AssertionError.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public void checkContents(int oldIndex, int newIndex) {
        ItemStore store = (ItemStore) instance;
        Object oldItem = store.oldItems.get(oldIndex);
        Object newItem = store.newItems.get(newIndex);
        // checkContents passes only when both slots are null; exactly one null slot raises an
        // AssertionError.
        if (oldItem != null && newItem != null) {
            throw null;
        }
        if (oldItem != null || newItem != null) {
            throw new AssertionError();
        }
    }

    public boolean areItemsTheSame(int oldIndex, int newIndex) {
        ItemStore store = (ItemStore) instance;
        Object oldItem = store.oldItems.get(oldIndex);
        Object newItem = store.newItems.get(newIndex);
        if (oldItem != null && newItem != null) {
            throw null;
        }
        // Returns true only when both slots are null and false when exactly one is.
        return oldItem == null && newItem == null;
    }

    public long readColor() {
        int stability = ResourceConstants.STABILITY;
        long readLong = ((Parcel) instance).readLong();
        // The low six bits (mask 0x3f) hold a colour-space id. Ids below 16 return the value
        // unchanged. Otherwise the id is replaced by id + 1 with the upper bits kept: + binds
        // before & and |, so an id of 16 becomes 17.
        long colorSpace = 0x3fL & readLong;
        if (colorSpace < 16L) {
            return readLong;
        }
        return readLong & ~0x3fL | colorSpace + 1L;
    }

    public void cancelAll(CancellationException e) {
        ConnectionPool pool = (ConnectionPool) instance;
        int size = pool.size;
        // Snapshots the continuations before cancelling anything. The later size check expects
        // cancellation to have emptied the pool, and the copy keeps the loop indices valid while
        // that happens.
        CancellableRequest[] requests = new CancellableRequest[size];
        for (int i = 0; i < size; i++) {
            requests[i] = ((RequestEntry) pool.content[i]).continuation;
        }
        for (int i = 0; i < size; i++) {
            requests[i].cancel(e);
        }
        if (pool.size == 0) {
            return;
        }
        Preconditions.checkFailed("uncancelled requests present");
    }

    public long readTextUnit() {
        Parcel parcel = (Parcel) instance;
        byte readByte = parcel.readByte();
        long unitType;
        // Byte 1 maps to 1L << 32 and byte 2 to 2L << 32; any other byte maps to 0. In that case
        // UNSPECIFIED is returned without reading the float, so only one byte is consumed.
        if (readByte == 1) {
            unitType = 4294967296L;
        } else if (readByte == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }
        if (UnitTypes.isSame(unitType, 0L)) {
            return TextUnits.UNSPECIFIED;
        }
        return UnitPacking.pack(unitType, parcel.readFloat());
    }

    public void verifyChange(int oldIndex, int newIndex) {
        ItemStore store = (ItemStore) instance;
        Object oldItem = store.oldItems.get(oldIndex);
        Object newItem = store.newItems.get(newIndex);
        if (oldItem != null && newItem != null) {
            throw null;
        }
        throw new AssertionError();
    }

    public void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
        CodedOutput output = (CodedOutput) instance;
        ProtoMessage message = (ProtoMessage) value;
        // Group encoding: a start-group tag (wire type 3), then the message written through this
        // holder, then an end-group tag (wire type 4) with the same field number.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void resumeAll() {
        ConnectionPool pool = (ConnectionPool) instance;
        // The range covers 0..size-1; with size 0, first exceeds last and the loop is skipped.
        // Each continuation is resumed with unit in index order, the loop stops after last, and
        // then the pool is cleared.
        IndexRange range = NodeUtils.until(0, pool.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            while (true) {
                ((RequestEntry) pool.content[i]).continuation.resumeWith(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        pool.clear();
    }

    public Object getRemoteCreator(Context context) throws RemoteCreationException {
        // Loads only while instance is null; after the first success the cached proxy is returned.
        if ((SignInButtonCreatorProxy) instance == null) {
            Validation.checkNotNull(context);
            int versionCode = PlayServicesInfo.VERSION_CODE;
            Context remoteContext = null;
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY so the remote
                // package's classes can be loaded. A missing package leaves remoteContext null.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
                // remoteContext stays null and is reported below
            }
            if (remoteContext == null) {
                throw new RemoteCreationException("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                // The loaded implementation is cast to IBinder and wrapped by
                // asSignInButtonCreator before being cached in instance.
                instance = asSignInButtonCreator((IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
                        .newInstance());
            } catch (ClassNotFoundException e) {
                throw new RemoteCreationException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreationException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreationException("Could not access creator.", e);
            }
        }
        return (SignInButtonCreatorProxy) instance;
    }

    public void inset(float left, float top, float right, float bottom) {
        ArrayPoolRef drawContext = (ArrayPoolRef) instance;
        Transform transform = drawContext.getTransform();
        // Size packs width float bits in the high half and height in the low half. The new size is
        // the old one minus the insets, e.g. 100×50 with insets 10,5,10,5 gives 80×40.
        float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // A NaN also fails this check, because every comparison with NaN is false.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        drawContext.setSize(size);
        // Shifting the origin by left and top lines drawing up with the inset region.
        transform.translate(left, top);
    }

    public void rotate(long pivot, float degrees) {
        Transform transform = ((ArrayPoolRef) instance).getTransform();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Rotation about the pivot: move the origin to the pivot, rotate, then move back. The
        // pivot packs x float bits high and y low.
        transform.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        Transform transform = ((ArrayPoolRef) instance).getTransform();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Scaling about the pivot uses the same translate, transform, translate-back sequence as
        // rotate.
        transform.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public ArrayList prefetchSpans(int i) {
        ArrayList list = new ArrayList<>();
        LazyPrefetcher prefetcher = (LazyPrefetcher) instance;
        StateSnapshot current = ExceptionUtils.takeCurrent();
        ObserverFunction observer;
        if (current != null) {
            observer = current.getWriteObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = ExceptionUtils.openSnapshot(current);
        try {
            // Uses the frozen layout info while frozen and the live state otherwise. The read
            // happens inside a snapshot restored in finally; null layout info gives an empty list.
            LayoutInfo layoutInfo = prefetcher.frozen ? prefetcher.frozenLayoutInfo : (LayoutInfo) ((MutableState) prefetcher.layoutInfoState).getValue();
            if (layoutInfo != null) {
                // One counter starting at 1 is shared by every span's callback.
                IntHolder counter = new IntHolder();
                counter.element = 1;
                List spans = (List) layoutInfo.spansForIndex.invoke(i);
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    IndexedConstraint entry = (IndexedConstraint) spans.get(index);
                    PrefetchHandleProvider provider = prefetcher.handleProvider;
                    int intValue = ((Number) entry.getFirst()).intValue();
                    long constraints = ((Constraints) entry.getSecond()).value;
                    SnapshotKey key = LazyPrefetcher.KEY;
                    // One prefetch handle per span, using that span's index and packed
                    // constraints.
                    list.add(provider.createHandle(intValue, constraints, false, new PrefetchCallback(null, counter, spans, i, layoutInfo)));
                }
            }
        } finally {
            ExceptionUtils.restore(current, previous, observer);
        }
        return list;
    }

    public void translate(float dx, float dy) {
        ((ArrayPoolRef) instance).getTransform().translate(dx, dy);
    }

    public void writeBytes(int fieldNumber, ByteChunk chunk) throws IOException {
        ((CodedOutput) instance).writeBytes(fieldNumber, chunk);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new PlatformContentPayload(((ContentInfo.Builder) instance).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCompat.setExtras((ContentInfo.Builder) instance, bundle);
    }

    @Override
    public long skip(long byteCount) {
        try {
            InputStream inputStream = (InputStream) instance;
            // A negative count skips nothing and returns 0.
            if (byteCount < 0) {
                return 0;
            }
            long remaining = byteCount;
            while (remaining > 0) {
                long skip = inputStream.skip(remaining);
                // When skip makes no progress, one byte is read to tell a stall from end of
                // stream. Skipping 10 on a 3-byte stream returns 3.
                if (skip <= 0) {
                    if (inputStream.read() == -1) {
                        break;
                    } else {
                        skip = 1L;
                    }
                }
                remaining -= skip;
            }
            return byteCount - remaining;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ServiceTask loadSettings(Object obj) {
        SettingsData settingsData = (SettingsData) obj;
        com.google.firebase.crashlytics.internal.common.OooO00o controller = ((CrashlyticsHolder) this.instance).controller;
        // Missing settings give an already-completed task with a null result; otherwise the two
        // controller tasks are combined.
        if (settingsData == null) {
            return CollectionHelpersKt.immediate(null);
        }
        return CollectionHelpersKt.combine(Arrays.asList(new ServiceTask[]{com.google.firebase.crashlytics.internal.common.OooO00o.OooO00o(controller), controller.OooOOO0.OooOO0o(null, (TaskResult) controller.OooO0o0.OooOOO)}));
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged; the return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
