/*
 * Gathers small services in one class: listing this app's running processes, checking and
 * requesting permissions, measuring a window from a context, packing scale factors, drawing Icon
 * and Drawable values in a composer, and wrapping registrar components. An instance's typeId is
 * fixed at construction and changes only build, createCollection and toString. Shared instances
 * sit in static fields, and getInstance lazily adds one with typeId 0. The bitmap methods keep no
 * pool: both getters allocate, putBitmap recycles at once, and trimToSize and clearMemory do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class SystemHelper implements MutationPolicy, MenuPresenterCallback, BitmapRecycler, ByteRangeReader, WindowInfoFactory, ScaleCalculator, ComponentCreator, ResultContinuation, ObjectFactory, WordBoundaryReader, LoaderFactoryBuilder, CollectionConstructor, IconRenderer, ProcessInfoSource, PermissionHelper {
    public static SystemHelper sInstance;
    /**
     * Prebuilt instances use typeIds 1 and 3 to 14. Id 8 names itself NeverEqualPolicy and id 13
     * builds the empty loader factory. None uses 22, so createCollection on any of them gives a
     * LinkedHashSet.
     */
    public static final SystemHelper sCoreInstance = new SystemHelper(1);
    public static final ModulesScreen sMessagePolicy = new ModulesScreen(6);
    public static final SystemHelper sTypeThree = new SystemHelper(3);
    public static final SystemHelper sTypeFour = new SystemHelper(4);
    public static final SystemHelper sTypeFive = new SystemHelper(5);
    public static final SystemHelper sTypeSix = new SystemHelper(6);
    public static final SystemHelper sTypeSeven = new SystemHelper(7);
    public static final SystemHelper sTypeEight = new SystemHelper(8);
    public static final SystemHelper sTypeNine = new SystemHelper(9);
    public static final SystemHelper sTypeTen = new SystemHelper(10);
    public static final SystemHelper sTypeEleven = new SystemHelper(11);
    public static final SystemHelper sTypeTwelve = new SystemHelper(12);
    public static final SystemHelper sTypeThirteen = new SystemHelper(13);
    public static final SystemHelper sTypeFourteen = new SystemHelper(14);

    public final int typeId;

    public SystemHelper(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Builds one ProcessEntry for each running process that shares this app's uid, in the order
     * the ActivityManager reports them.
     */
    public static ArrayList getRunningProcesses(Context context) {
        context.getClass();

        int myUid = context.getApplicationInfo().uid;
        String myProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        Iterable runningAppProcesses;
        // A missing ActivityManager or a null list is treated as an empty list, so the result is
        // empty rather than an error.
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyItemList.INSTANCE;
        }
        ArrayList nonNullProcesses = new ArrayList<>();
        for (Object next : runningAppProcesses) {
            if (next != null) {
                nonNullProcesses.add(next);
            }
        }

        ArrayList list = new ArrayList<>();
        int size = nonNullProcesses.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object next2 = nonNullProcesses.get(j);
            j++;
            // With own uid 10123, a process that reports uid 10456 is skipped.
            if (((ActivityManager.RunningAppProcessInfo) next2).uid == myUid) {
                list.add(next2);
            }
        }
        ArrayList list2 = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(list, 10));
        int size2 = list.size();
        while (i < size2) {
            Object next3 = list.get(i);
            i++;
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next3;
            ProcessEntryBuilder details = new ProcessEntryBuilder();
            String processName = runningAppProcessInfo.processName;
            // A null name goes to ModulesScreen.throwNpe, and return null runs only if that call
            // returns.
            if (processName == null) {
                ModulesScreen.throwNpe("Null processName");
                return null;
            }

            details.processName = processName;
            details.pid = runningAppProcessInfo.pid;
            // Setting bits 0x1, 0x2 and 0x4 marks pid, importance and defaultProcess as filled
            // before build.
            byte flags = (byte) (details.setFlags | 0x1);
            details.importance = runningAppProcessInfo.importance;
            details.setFlags = (byte) (flags | 0x2);
            details.defaultProcess = ObjectsUtil.areEqual(processName, myProcessName);
            details.setFlags |= 0x4;
            list2.add(details.build());
        }
        return list2;
    }

    /**
     * Stops at the first permission whose check is nonzero. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] array) {
        for (String permission : array) {
            if (HexParser.checkSelfPermission(context.getApplicationContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests only permissions not yet granted. If none are missing, onGranted runs at once;
     * otherwise the callback is stored on the fragment and the missing names are requested. Asking
     * for CAMERA and RECORD_AUDIO with CAMERA granted requests only RECORD_AUDIO.
     */
    public static void requestPermissions(BaseMediaFragment baseMediaFragment, String[] array, PermissionCallback callback) {
        ArrayList permissionGroups = new ArrayList<>();
        permissionGroups.add(array);
        // A gone activity returns without ever invoking the callback.
        if (CoroutineIntrinsics.isActivityGone(baseMediaFragment.getActivity()))
            return;

        FragmentActivity activity = baseMediaFragment.getActivity();
        ArrayList list = new ArrayList<>();
        int size = permissionGroups.size();
        int i = 0;
        while (i < size) {
            Object next = permissionGroups.get(i);
            i++;
            for (String s : (String[]) next) {
                if (HexParser.checkSelfPermission(activity, s) != 0) {
                    list.add(s);
                }
            }
        }

        if (list.size() > 0) {
            baseMediaFragment.permissionCallback = callback;
            String[] missing = new String[list.size()];
            list.toArray(missing);
            baseMediaFragment.requestPermissions(missing, 10086);
            HexParser.requestPermissions(activity, missing, 10086);
            return;
        }
        callback.onGranted();
    }

    /**
     * From API 33, n picks the permission: 1 images, 2 video, 3 audio, and any other value needs
     * both images and video. n = 0 on API 34 is true only if both are granted. Below 33, n is
     * ignored.
     */
    public static boolean hasMediaPermission(final Context context, final int n) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (n == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            }
            if (n == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
            if (n == 3) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
            }
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
        } else {
            return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * The second null check inside the lock stops two racing callers from each creating an
     * instance.
     */
    public static SystemHelper getInstance() {
        if (SystemHelper.sInstance == null) {
            synchronized (SystemHelper.class) {
                if (SystemHelper.sInstance == null) {
                    SystemHelper.sInstance = new SystemHelper(0);
                }
            }
        }
        return SystemHelper.sInstance;
    }

    /**
     * Always false, so no two values ever count as equivalent.
     */
    @Override
    public boolean isEquivalent(Object object, Object o) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public Bitmap createBitmap(int n, int height, Bitmap.Config bitmap$Config) {
        return Bitmap.createBitmap(n, height, bitmap$Config);
    }

    /**
     * Copies lookupTableIndex bytes starting at dimensionIndex, so (a, 4, 3) gives a[4..6].
     * Following Arrays.copyOfRange, an end past the array pads with zeros and a start past the
     * length throws.
     */
    @Override
    public byte[] transform(byte[] byteArray, int dimensionIndex, int lookupTableIndex) {
        return Arrays.copyOfRange(byteArray, dimensionIndex, lookupTableIndex + dimensionIndex);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * An Activity found by unwrapping gets bounds from the calculator for its API level. An
     * InputMethodService or Application gets the default display's full real size. Any other
     * context is rejected.
     */
    @Override
    public WindowInfo createWindowInfo(Context context, DensityProvider densityProvider) {
        context.getClass();
        densityProvider.getClass();
        Context context2 = context;
        // Unwrap until an Activity or InputMethodService is found; otherwise fall back to the given context
        while (true) {
            // Reaching a non-wrapper restarts from the original context. An Application's base is
            // not a wrapper, so context2 returns to the Application and passes the check below.
            if (!(context2 instanceof ContextWrapper)) {
                context2 = context;
                break;
            }

            if (context2 instanceof Activity || context2 instanceof InputMethodService)
                break;

            ContextWrapper wrapper = (ContextWrapper) context2;

            if (wrapper.getBaseContext() == null)
                break;

            context2 = wrapper.getBaseContext();
            context2.getClass();
        }
        if (context2 instanceof Activity) {
            Activity activity = (Activity) context2;
            activity.getClass();
            densityProvider.getClass();
            WindowBoundsCalculator.Companion.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            Rect rect = (sdkInt >= 30 ? BoundsApi30.BOUNDS_CALCULATOR
                    : sdkInt >= 29 ? BoundsApi29.BOUNDS_CALCULATOR
                    : sdkInt >= 28 ? BoundsApi28.BOUNDS_CALCULATOR
                    : BoundsBase.BOUNDS_CALCULATOR)
                    .computeBounds(activity);
            Bounds bounds = new Bounds(rect);
            float density = densityProvider.getDensity(activity);
            return new WindowInfo(bounds, density);
        }
        // A wrapper with a null base that is not an Activity, InputMethodService or Application
        // ends up here. return null runs only if throwIllegalArgument returns.
        if (!(context2 instanceof InputMethodService) && !(context2 instanceof Application)) {
            Preconditions3.throwIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        final Object systemService = context.getSystemService("window");
        systemService.getClass();
        final Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int n = point.x;
        int intValue = point.y;
        // A real size of 1080 by 2400 gives Rect(0, 0, 1080, 2400).
        Rect rect2 = new Rect(0, 0, n, intValue);
        float density2 = densityProvider.getDensity(context);
        return new WindowInfo(rect2, density2);
    }

    @Override
    public long combine(long j1, long j2) {
        // Both sizes are packed as two floats (high and low 32 bits); the larger ratio wins
        float sx = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j1 >> 32));
        float sy = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j1 & 0xffffffffL));
        // Sizes (100, 200) and (300, 400) give ratios 3 and 2, so 3.0f is packed into both halves.
        float finalscale = Math.max(sx, sy);
        long packed = (long) Float.floatToRawIntBits(finalscale) << 32 | Float.floatToRawIntBits(finalscale) & 0xffffffffL;
        int i = PackedScale.DEFAULT;
        return packed;
    }

    /**
     * Any source that is not a WordBoundarySource fails the cast.
     */
    @Override
    public long readWordBoundary(ProtoReader reader, int n) {
        return ((WordBoundarySource) reader.source).getWordBoundary(n);
    }

    @Override
    public Bitmap getBitmap(final int n, final int n2, final Bitmap.Config config) {
        return Bitmap.createBitmap(n, n2, config);
    }

    @Override
    public void trimToSize(final int n) {
    }

    /**
     * Looks up the Executor under the LightweightMarker qualifier and wraps it in an
     * ExecutorDispatcher. A null lookup fails at getClass().
     */
    @Override
    public Object getExtended(DependencyContainer container) {
        Object o = container.get(new QualifiedKey(LightweightMarker.class, Executor.class));
        o.getClass();
        Executor executor = (Executor) o;
        return new ExecutorDispatcher(executor);
    }

    @Override
    public void clearMemory() {
    }

    /**
     * The argument can only be null, since any other object fails the Void cast. The result is
     * already complete with TRUE.
     */
    @Override
    public AsyncResult toTask(final Object o) {
        Void v = (Void) o;
        return CollectionHelpersKt.forResult(Boolean.TRUE);
    }

    @Override
    public boolean canCloseMenu(final MenuModel menu) {
        return false;
    }

    /**
     * dirty ORs 4 (changed drawable) or 2 (unchanged) with n. With n = 48, an unchanged drawable
     * gives 50, whose low bits equal 2, so the body may be skipped. A changed one gives 52, which
     * forces it.
     */
    public void drawIconComposable(Drawable drawable, ComposerHandle composer, int n) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(257732500);
        int dirty = (state.changed(drawable) ? 4 : 2) | n;
        if (state.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = Spacing.padding(ModifierRoot.INSTANCE, Dimens.DEFAULT_PADDING);
            boolean changed = state.changed(drawable);
            Object remembered = state.rememberedValue();
            // The draw lambda is rebuilt only when the drawable changed or nothing is remembered
            // yet.
            if (changed || remembered == EmptyMarker.VALUE) {
                remembered = new SwitchLambda(9, drawable);
                state.updateRememberedValue(remembered);
            }
            CanvasBox.Content(DrawModifiers.drawWith(modifier, (Func1) remembered), state, 0);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, drawable, n, 16);
        }
    }

    /**
     * Loads the icon's drawable for the current context and draws it with padding. The skip test
     * compares dirty & 0x13 with 18: with n = 16, an unchanged icon gives 18 and may skip, while a
     * changed icon gives 20 and forces the body.
     */
    public void loadIconComposable(Icon icon, ComposerHandle composer, int n) {
        ComposerState state = (ComposerState) composer;
        state.startRestartGroup(2116504409);
        int dirty = (state.changed(icon) ? 4 : 2) | n;
        RestartScope scope;
        IconRestartLambda restartLambda;
        if (state.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) state.consume(CompositionLocals.LOCAL_CONTEXT);
            // Reloads when either the icon or the context instance changed.
            boolean changed = state.changedInstance(icon) | state.changedInstance(context);
            Object remembered = state.rememberedValue();
            if (changed || remembered == EmptyMarker.VALUE) {
                remembered = icon.loadDrawable(context);
                state.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // A null drawable draws nothing and closes the group early with restart variant 0.
            if (drawable == null) {
                scope = state.endRestartGroup();
                if (scope != null) {
                    restartLambda = new IconRestartLambda(this, icon, n, 0);
                    scope.block = restartLambda;
                    return;
                }
                return;
            }
            drawIconComposable(drawable, state, 48);
        } else {
            state.skipToGroupEnd();
        }
        scope = state.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartLambda = new IconRestartLambda(this, icon, n, 1);
        scope.block = restartLambda;
    }

    /**
     * Looks for this process by pid in getRunningProcesses. If it is missing, builds an entry with
     * importance 0 and defaultProcess false.
     */
    public ProcessEntry getCurrentProcessInfo(Context context) {
        context.getClass();
        int pid = android.os.Process.myPid();
        ArrayList runningProcesses = getRunningProcesses(context);
        int n11 = runningProcesses.size();
        int i = 0;
        Object o;
        do {
            // Past the end, o is set to null and the loop breaks before the while condition would
            // cast it.
            if (i >= n11) {
                o = null;
                break;
            }
            o = runningProcesses.get(i);
            ++i;
        }
        while (((ProcessEntryImpl) (ProcessEntry) o).pid != pid);

        ProcessEntry entry = (ProcessEntry) o;
        if (entry == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            String currentProcessName;
            // Above API 33 the name comes from Process.myProcessName, from 28 to 33 from
            // Application.getProcessName with null replaced, and below 28 no name is available.
            if (sdkInt > 33) {
                currentProcessName = android.os.Process.myProcessName();
                currentProcessName.getClass();
            } else if (sdkInt >= 28) {
                currentProcessName = Application.getProcessName();
                if (currentProcessName == null) {
                    currentProcessName = "";
                }
            } else {
                currentProcessName = "";
            }
            ProcessEntryBuilder details = new ProcessEntryBuilder();
            details.processName = currentProcessName;
            details.pid = pid;
            byte flags = (byte) (details.setFlags | 0x1);
            details.importance = 0;
            details.defaultProcess = false;
            details.setFlags = (byte) ((byte) (flags | 0x2) | 0x4);
            return details.build();
        }
        return entry;
    }

    @Override
    public LoaderFactory build(ResourceHolder3 resourceHolder3) {
        // Every typeId except 13 gets a new DataModelLoader on each call.
        switch (this.typeId) {
            case 13: {
                return EmptyLoaderFactory.INSTANCE;
            }
            default: {
                return new DataModelLoader(
                        0,
                        new BoundsApi29(19)
                );
            }
        }
    }

    /**
     * Keeps order. Each named component is replaced by a copy that keeps every field but uses a
     * MultiplexCallback over the name and the original; unnamed components pass unchanged.
     */
    public List getComponentsWithNames(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        for (RegistrarComponent component : (List<RegistrarComponent>) (List) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                MultiplexCallback multiplexCallback = new MultiplexCallback(name, 0, component);
                component = new RegistrarComponent(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, multiplexCallback, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    /**
     * typeId 22 gives a sorted TreeMap, and any other gives an insertion-ordered LinkedHashSet.
     */
    @Override
    public Object createCollection() {
        switch (this.typeId) {
            case 22: {
                return new TreeMap<>();
            }
            default: {
                return new LinkedHashSet<>();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.typeId) {
            case 8: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }
}
