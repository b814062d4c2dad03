/*
 * A general-purpose holder that keeps two untyped slots, first and second, and an int kind. Each
 * constructor fills the slots for one role, and each method casts them to the types that role
 * needs, so a method only works on an instance built for it. Roles include SVG path parsing into a
 * growable float buffer, depth-ordered position callbacks over layout nodes, a JSON installation
 * record stored on disk, backend-class lookup from service metadata, name-ordered type bindings,
 * permission callbacks, a once-only cancel, and key-capped set trimming. Several methods cache
 * what they compute in a slot and reuse it on later calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.node.LayoutNode$LayoutState;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods from several interfaces share the same two slots; calling one on an instance built for
 * another role fails with ClassCastException at the first cast.
 */
public final class MultiTypeHolder2 implements ItemDiffer, PermissionCallback, StackTraceFilter, CancelHandle, IndexedListSource, ObjectFactory, ValueWriter
{
    /**
     * Role-dependent payload: a list, map, file, buffer offset, layout params, pool or delegate,
     * depending on the constructor used.
     */
    public Object first;
    /**
     * Role-dependent companion: a cache, scratch buffer, target view, delegate or owner. Some
     * methods replace it lazily.
     */
    public Object second;
    /**
     * Selects the branch in constructors and in onDenied, onGranted, get and toString. Every other
     * method ignores it and relies on how the slots were filled.
     */
    public int kind;

    /**
     * Only the listed kinds get special initial state. Kind 12 leaves both slots null, and every
     * unlisted kind falls to the default branch.
     */
    public MultiTypeHolder2(final int n) {
        this.kind = n;
        switch (n) {
            case 9: {
                this.first = androidx.compose.runtime.OooO0o.OooO(Boolean.FALSE);
                return;
            }
            case 11: {
                this.first = new EntryList();
                this.second = new EntryList();
                return;
            }
            case 12: {
                return;
            }
            case 14: {
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            }
            case 15: {
                this.first = new ConnectionPool(new androidx.compose.ui.node.OooO0O0[16]);
                return;
            }
            // Initial 64-float argument buffer that parsePathData writes into and grows by
            // replacing second.
            case 19: {
                this.second = new float[64];
                return;
            }
            // Kind 27 state: first keeps names in the order they were first seen, and second maps
            // each name to its list. getOrCreateList and findAssignable use this pair.
            case 27: {
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                return;
            }
            // Two insertion-ordered maps, so iteration follows the order keys were first added.
            case 28: {
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            }
            default: {
                this.first = new AtomicReference<>();
                this.second = new CompactArrayMap(0);
                return;
            }
        }
    }
    
    /**
     * Only kind 13 keeps its own state: an empty list that appendPair fills and a value whose
     * simple class name heads toString. Any other kind is overwritten with 9.
     */
    public MultiTypeHolder2(final int kind, final Object o) {
        this.kind = kind;
        switch (kind) {
            default: {
                // same state as the single-argument constructor with kind 9
                this.kind = 9;
                this.first = androidx.compose.runtime.OooO0o.OooO(Boolean.FALSE);
                this.second = androidx.compose.runtime.OooO0o.OooO(o);
                androidx.compose.runtime.OooO0o.OooO(o);
                return;
            }
            case 13: {
                this.second = o;
                this.first = new ArrayList<>();
                return;
            }
        }
    }
    
    /**
     * The boolean only picks this overload and is never read. first stays null, which lets lazy
     * getters such as getInstallationFile and findBackendFactory fill a slot later.
     */
    public MultiTypeHolder2(final int kind, final Object second, final boolean b) {
        this.kind = kind;
        this.second = second;
    }
    
    public MultiTypeHolder2(final Object o, final int n, final Object second) {
        this.kind = n;
        this.first = o;
        this.second = second;
    }
    
    /**
     * The parameter named first goes into second and the one named second into first, the reverse
     * of the neighbouring three-argument constructor.
     */
    public MultiTypeHolder2(final int n, final Object first, final Object second, final boolean b) {
        this.kind = n;
        this.second = first;
        this.first = second;
    }
    
    /**
     * Caches the frame's own layout params object so setWidth and setHeight can change it and
     * reapply it. The cast requires MarginLayoutParams.
     */
    public MultiTypeHolder2(final FrameLayout frameLayout) {
        this.kind = 3;
        this.second = frameLayout;
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        this.first = layoutParams;
        // The gravity is set only when the params are a LinearLayout's, and it changes the cached
        // object that the frame already holds.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)layoutParams).gravity = 8388611;
        }
    }
    
    /**
     * An empty map in first next to the stub; no method here reads this pairing.
     */
    public MultiTypeHolder2(final UniversalStub universalStub) {
        this.kind = 2;
        this.first = new HashMap<>();
        this.second = universalStub;
    }
    
    public MultiTypeHolder2(final GlCanvas glCanvas) {
        this.kind = 7;
        final ResourceHolder3 first = new ResourceHolder3(glCanvas);
        this.second = new ViewValueStore(3);
        this.first = first;
    }
    
    /**
     * Filters for filterStackTrace: first holds the array tried before falling back to the stub in
     * second.
     */
    public MultiTypeHolder2(final StackTraceFilter[] first) {
        this.kind = 6;
        this.first = first;
        this.second = new UniversalStub(12);
    }
    
    /**
     * Only the first two arguments are stored; the third is not kept.
     */
    public MultiTypeHolder2(final FloatSourceConfig first, final ComposeFunctionAdapter second, final AuxiliaryConfig auxiliaryConfig) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }
    
    /**
     * The flag starts at 0, so the first cancel call sees 0 and runs the task.
     */
    public MultiTypeHolder2(final SwitchTask2 first) {
        this.kind = 16;
        this.first = first;
        this.second = new AtomicFlag(0);
    }
    
    public MultiTypeHolder2(final Context context) {
        this.kind = 4;
        this.second = null;
        this.first = context;
    }
    
    /**
     * The empty CountMap in second is cleared and refilled on every onUpdate, so it holds per-key
     * counts only for the most recent update.
     */
    public MultiTypeHolder2(final KeySelector first) {
        this.kind = 1;
        this.first = first;
        final CountMap emptyCounts = CountMaps.EMPTY;
        this.second = new CountMap();
    }
    
    // Dispatches global-position callbacks through the node and its children.
    public static void dispatchHierarchy(final androidx.compose.ui.node.OooO0O0 layoutNode) {
        // Nodes with Ooooo00 at zero or below are skipped along with their whole subtree. The
        // callbacks and the recursion into children run only past this check.
        if (layoutNode.Ooooo00 > 0) {
            final LayoutNode$LayoutState state = layoutNode.OoooO0O.OooO0Oo;
            final LayoutNode$LayoutState idle = LayoutNode$LayoutState.Idle;
            int i = 0;
            // Callbacks fire only when the layout state is Idle and all four node checks pass.
            // Even when they fail, OoooOoo is still cleared and the children are still visited.
            if (state == idle && !layoutNode.OooOOOo() && !layoutNode.OooOOo0() && !layoutNode.Ooooo0o && layoutNode.Oooo0()) {
                ModifierNodeBase node = (ModifierNodeBase) layoutNode.OoooO0.OooO0oO;
                // aggregateKindSet on the head node summarizes bit 0x100 for the chain, so a clear
                // bit skips the walk entirely.
                if ((node.aggregateKindSet & 0x100) != 0x0) {
                    // The walk follows child links from the head. Each node whose kindSet has bit
                    // 0x100 is searched, together with its delegates, depth-first.
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 0x100) != 0x0) {
                            ModifierNodeBase current = node;
                            ConnectionPool stack = null;
                            // An explicit stack replaces recursion. When a delegating node has
                            // exactly one matching delegate, the loop continues straight into it.
                            // With two or more, the current node and every matching delegate are
                            // pushed and later popped by popLast.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    final PositionAwareNode positionAware = (PositionAwareNode) current;
                                    // Each PositionAwareNode reached gets onPositioned with the
                                    // coordinator that requireCoordinator returns for 256.
                                    positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                                } else if ((current.kindSet & 0x100) != 0x0 && current instanceof DelegatingNode) {
                                    ModifierNodeBase delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0x0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ConnectionPool(new ModifierNodeBase[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, current already points at that
                                    // delegate, so the loop repeats without popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.popLast(stack);
                            }
                        }
                        // Once the remaining chain no longer carries bit 0x100, no later node can
                        // match, so the walk stops early.
                        if ((node.aggregateKindSet & 0x100) == 0x0) {
                            break;
                        }
                    }
                }
            }
            // Cleared before the children are visited, whether or not callbacks ran.
            layoutNode.OoooOoo = false;
            final ConnectionPool children = layoutNode.OooOoO();
            final Object[] items = children.items;
            for (int count = children.count; i < count; ++i) {
                dispatchHierarchy((androidx.compose.ui.node.OooO0O0)items[i]);
            }
        }
    }
    
    public final void appendPair(final Object o, final String str) {
        int length = str.length();
        final String valueOf = String.valueOf(o);
        final int length2 = valueOf.length();
        // The builder is pre-sized to the exact result length. For example, name "id" and value 42
        // give "id=42", five characters. String.valueOf turns a null value into "null".
        final String pair = StringJoinHelper.join(new StringBuilder(length + 1 + length2), str, "=", valueOf);
        ((ArrayList<String>)this.first).add(pair);
    }
    
    @Override
    public final List getItemsAt(final Integer n) {
        // The delegate is always asked with null, whatever n is, and its result is returned
        // unchanged when there is no current group.
        final List itemsAt = ((IndexedListSource)this.first).getItemsAt(null);
        final Constraints constraints = (Constraints)this.second;
        final int currentGroup = constraints.currentGroup;
        if (currentGroup < 0) {
            return itemsAt;
        }
        // When currentGroup is non-negative, the traversal of that group, bounded by its size from
        // groupSize, is combined with the delegate's items through CollectionUtils.plus, traversal
        // first.
        return CollectionUtils.plus(CompatUtils.collectTraversal(constraints, n, currentGroup, constraints.groupSize(constraints.groups, currentGroup)), itemsAt);
    }
    
    /**
     * Double-checked lazy creation: the unsynchronized test avoids locking once the file is set,
     * and the second test inside the lock stops two threads from both building it. With
     * persistence key "k1" the file is PersistedInstallation.k1.json in the app's files directory.
     */
    public final File getInstallationFile() {
        if ((File)this.first == null) {
            synchronized (this) {
                if ((File)this.first == null) {
                    final AppInstance app = (AppInstance)this.second;
                    app.checkNotDeleted();
                    final File filesDir = app.context.getFilesDir();
                    final File first = new File(filesDir, "PersistedInstallation." + ((AppInstance)this.second).getPersistenceKey() + ".json");
                    this.first = first;
                }
            }
        }
        return (File)this.first;
    }
    
    @Override
    public final boolean hasItems() {
        return ((IndexedListSource)this.first).hasItems();
    }
    
    @Override
    public final boolean isEquivalent(final Object o, final Object o2) {
        final KeySelector keySelector = (KeySelector)this.first;
        // Two items count as the same entry when their selected keys are equal, regardless of the
        // rest of their contents.
        return ObjectsUtil.areEqual(keySelector.keyOf(o), keySelector.keyOf(o2));
    }
    
    @Override
    public final void onDenied() {
        // first holds the permission names. Kind 21 reports them to the DataSupplier, and every
        // other kind reports them to the MediaPickerFragment.
        switch (this.kind) {
            case 21:
                ((DataSupplier)this.second).onPermissionsDenied((String[])this.first);
                return;
            default:
                ((MediaPickerFragment)this.second).onPermissionsDenied((String[])this.first);
                return;
        }
    }
    
    @Override
    public final void onGranted() {
        // A grant makes kind 21 notify the DataSupplier and makes any other kind launch the
        // picker.
        switch (this.kind) {
            case 21:
                ((DataSupplier)this.second).onPermissionsGranted();
                return;
            default:
                ((MediaPickerFragment)this.second).launchPicker();
                return;
        }
    }
    
    @Override
    public final void onUpdate(final TrackedSet trackedSet) {
        // Counts are rebuilt from zero on each update, so they reflect only the set's current
        // contents.
        final CountMap counts = (CountMap)this.second;
        counts.clear();
        final ScatterMapBase backingSet = trackedSet.backingSet;
        final Object[] keys = backingSet.keys;
        final long[] nextIndexes = backingSet.nextIndexes;
        int next;
        // Walks the set's linked order. Bits 31 to 61 of each nextIndexes entry hold the following
        // slot, and Integer.MAX_VALUE ends the chain.
        for (int n = backingSet.firstIndex; n != Integer.MAX_VALUE; n = next) {
            // The next slot is read before the element can be removed, so removing it does not
            // lose the rest of the traversal.
            next = (int)(nextIndexes[n] >> 31 & 0x7fffffffL);
            final Object element = keys[n];
            final Object key = ((KeySelector)this.first).keyOf(element);
            final int index = counts.indexOf(key);
            int count;
            if (index >= 0) {
                count = counts.values[index];
            }
            else {
                count = 0;
            }
            // At most seven elements per key are kept. For example, nine elements sharing one key
            // in link order keep the first seven and remove the eighth and ninth.
            if (count == 7) {
                trackedSet.remove(element);
            }
            else {
                count++;
                // put takes the new count first and then the key, storing the incremented count
                // for that key.
                counts.put(count, key);
            }
        }
    }
    
    @Override
    public final void cancel() {
        // compareAndSet(0, 1) succeeds only on the first call and sets the flag to 1. The task
        // is invoked only then.
        if (((AtomicFlag)this.second).compareAndSet(0, 1)) {
            ((SwitchTask2)this.first).invoke();
        }
    }
    
    @Override
    public final StackTraceElement[] filterStackTrace(final StackTraceElement[] array) {
        // Traces of 1024 frames or fewer are returned untouched, and so is any trace already
        // within the limit after a step.
        if (array.length > 1024) {
            final StackTraceFilter[] array2 = (StackTraceFilter[])this.first;
            int i = 0;
            StackTraceElement[] filterStackTrace = array;
            // The bound of 1 means only the first filter in first is consulted. It is given the
            // original array, not an earlier filter's result.
            while (i < 1) {
                final StackTraceFilter stackTraceFilter = array2[i];
                if (filterStackTrace.length <= 1024) {
                    break;
                }
                filterStackTrace = stackTraceFilter.filterStackTrace(array);
                ++i;
            }
            // If the trace is still over 1024 frames, the stub in second gets the last chance to
            // shorten it.
            if (filterStackTrace.length > 1024) {
                filterStackTrace = ((UniversalStub)this.second).filterStackTrace(filterStackTrace);
            }
            return filterStackTrace;
        }
        return array;
    }
    
    public final void dispatch() {
        final ConnectionPool connectionPool = (ConnectionPool)this.first;
        final DepthComparator comparator = DepthComparator.INSTANCE;
        // Pending nodes are ordered by DepthComparator and then visited from the last sorted
        // position to the first.
        Arrays.sort(connectionPool.items, 0, connectionPool.count, comparator);
        final int count = connectionPool.count;
        androidx.compose.ui.node.OooO0O0[] array = (androidx.compose.ui.node.OooO0O0[])this.second;
        // Reuses the scratch array from the previous call and allocates max(16, count) only when
        // it is missing or too small. For example, 20 pending nodes with a 16-slot array allocate
        // 20 slots.
        if (array == null || array.length < count) {
            array = new androidx.compose.ui.node.OooO0O0[Math.max(16, count)];
        }
        // second stays null while dispatching, so a nested dispatch allocates its own array
        // instead of writing into this one. The array is put back at the end.
        this.second = null;
        for (int i = 0; i < count; ++i) {
            ((Object[])array)[i] = connectionPool.items[i];
        }
        // The pool is emptied before any callback runs, so nodes queued during this pass wait for
        // the next dispatch.
        connectionPool.clear();
        for (int j = count - 1; -1 < j; --j) {
            final androidx.compose.ui.node.OooO0O0 layoutNode = array[j];
            // Only nodes still flagged with OoooOoo are dispatched. dispatchHierarchy clears the
            // flag, so a node already handled as part of an earlier subtree in this pass is
            // skipped.
            if (layoutNode.OoooOoo) {
                dispatchHierarchy(layoutNode);
            }
            // Each slot is nulled after use, so the retained scratch array keeps no node
            // references.
            array[j] = null;
        }
        this.second = array;
    }
    
    public final CctBackendFactory findBackendFactory(final String s) {
        // The name-to-class map is built once and cached in second. An empty result is cached too,
        // so the package manager is queried only on the first call.
        if ((Map)this.second == null) {
            final Context context = (Context)this.first;
            BaseBundle metaData;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    }
                    else {
                        metaData = null;
                    }
                }
                else {
                    metaData = null;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                metaData = null;
            }
            Map backends;
            // A missing package manager, service entry or metadata bundle, or a
            // NameNotFoundException, all lead to an empty map, and every lookup then returns null.
            if (metaData == null) {
                backends = Collections.EMPTY_MAP;
            }
            else {
                final HashMap<String, String> found = new HashMap<>();
                for (final String key : metaData.keySet()) {
                    final Object value = metaData.get(key);
                    // Only String values under keys starting with "backend:" count. The
                    // eight-character prefix is cut off to leave the class name.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The value is a comma-separated list of backend names, each trimmed, with
                        // empty pieces skipped. For example, key "backend:a.B" with value " x ,
                        // ,y" maps both "x" and "y" to "a.B". When a name appears under two keys,
                        // the one read last from the bundle wins.
                        final String[] split = ((String)value).split(",", -1);
                        for (final String part : split) {
                            final String trim = part.trim();
                            if (!trim.isEmpty()) {
                                found.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.second = backends;
        }
        final String s2 = (String)((Map)this.second).get(s);
        if (s2 == null) {
            return null;
        }
        try {
            // Loads the class by name and calls its public no-argument constructor. A class that
            // is not a CctBackendFactory makes asSubclass throw ClassCastException, which none of
            // the catches below handle.
            return Class.forName(s2).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (ClassNotFoundException ex2) {
            new StringBuilder("Class ").append(s2).append(" is not found.");
        }
        catch (IllegalAccessException ex3) {
            new StringBuilder("Could not instantiate ").append(s2).append(".");
        }
        catch (InstantiationException ex4) {
            new StringBuilder("Could not instantiate ").append(s2).append(".");
        }
        catch (NoSuchMethodException ex5) {
            "Could not instantiate ".concat(s2);
        }
        catch (InvocationTargetException ex6) {
            "Could not instantiate ".concat(s2);
        }
        // Reached after any of the caught reflection failures, so the caller gets null as it does
        // for an unknown name.
        return null;
    }
    
    /**
     * Synchronized on this instance, as findAssignable is, so the order list and the map change
     * together. A name is recorded once, on first use, and keeps its position.
     */
    public final synchronized List getOrCreateList(final String s) {
        if (!((ArrayList<String>)this.first).contains(s)) {
            ((ArrayList<String>)this.first).add(s);
        }
        List list = (List)((HashMap)this.second).get(s);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap)this.second).put(s, list);
        }
        return list;
    }
    
    public final synchronized ArrayList findAssignable(final Class clazz, final Class clazz2) {
        final ArrayList list = new ArrayList<>();
        final ArrayList<String> list3 = (ArrayList<String>)this.first;
        for (int size = list3.size(), i = 0; i < size; ++i) {
            final List list4 = (List)((HashMap)this.second).get(list3.get(i));
            if (list4 != null) {
                for (final TypeBinding binding : (List<TypeBinding>)list4) {
                    // A binding qualifies when it accepts clazz as input and produces a subtype of
                    // clazz2. Results follow name registration order and then list order, with
                    // duplicate target classes dropped.
                    if (binding.fromClass.isAssignableFrom(clazz) && clazz2.isAssignableFrom(binding.toClass) && !list.contains(binding.toClass)) {
                        list.add(binding.toClass);
                    }
                }
            }
        }
        return list;
    }
    
    @Override
    public final void write(final SourceStream source, final int length) throws IOException {
        final int[] offset = (int[])this.first;
        try {
            // Reads length bytes into the buffer in second, starting at the offset held in
            // first[0].
            source.read((byte[])this.second, offset[0], length);
            // The offset moves forward only after a successful read. For example, offset 10 and
            // length 6 leave it at 16 for the next write.
            offset[0] += length;
        }
        finally {
            // The source is closed even when the read throws.
            source.close();
        }
    }
    
    // Splits SVG path data into path nodes, reusing the float buffer held in second.
    public final void parsePathData(final String pathData, final ArrayList list) {
        int end = pathData.length();
        int start;
        // Characters with codes up to 32, meaning spaces and control characters, are trimmed from
        // both ends before parsing.
        for (start = 0; start < end && ObjectsUtil.compare(pathData.charAt(start), 32) <= 0; start++) {}
        for (; end > start && ObjectsUtil.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        while (start < end) {
            int next;
            char command;
            // Skips forward to the next command letter.
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                final int lower = command | 0x20;
                // After OR-ing 0x20 folds uppercase to lowercase, the product is non-positive only
                // for codes 97 through 122, the ASCII letters a to z. Code 101, the letter e, is
                // excluded so exponents are not taken as commands.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Running out of text without finding a letter yields '\0', and the outer loop
                // then ends because next has reached end.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                final int lower = command | 0x20;
                // Close commands take no numbers. Every other command reads as many numbers as
                // follow it.
                if (lower != 122) {
                    for (; next < end && ObjectsUtil.compare(pathData.charAt(next), 32) <= 0; next++) {}
                    // count restarts at zero per command and buffer indexes are absolute, so for
                    // arcs only positions 3 and 4 of the first seven-value group get the
                    // one-character limit.
                    final int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // arc flags are single characters
                        if (isArc != 0 && 3 <= count && count < 5) {
                            packed = FloatParser.nextFloat(next, Math.min(next + 1, end), pathData);
                        }
                        else {
                            packed = FloatParser.nextFloat(next, end, pathData);
                        }
                        // nextFloat packs its result: the high 32 bits hold the position after the
                        // number, and the low 32 bits hold the float's bits. NaN means no number
                        // was found there.
                        next = (int)(packed >>> 32);
                        value = Float.intBitsToFloat((int)(packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            final float[] args = (float[])this.second;
                            final int newCount = count + 1;
                            args[count] = value;
                            // The buffer is doubled from the new count after each store, so the
                            // next store always has room. For example, the 64th value goes to
                            // index 63, giving a count of 64 and a new buffer of 128 floats.
                            if (newCount >= args.length) {
                                System.arraycopy(args, 0, this.second = new float[newCount * 2], 0, args.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas both separate numbers. The loop ends at the end of
                        // the text or at the first token that is not a number, such as the next
                        // command letter.
                        for (; next < end && (ObjectsUtil.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {}
                    } while (next < end && !Float.isNaN(value));
                }
                // Re-read because the loop may have replaced the buffer with a larger one.
                final float[] args = (float[])this.second;
                int index = 2;
                // Each command turns its numbers into nodes in fixed-size groups, and a trailing
                // partial group is ignored. For example, "L 1 2 3" gives count 3 and a last index
                // of 1, so it emits LineTo(1, 2) and drops the 3.
                switch (command) {
                    case 'A': {
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            // Arc flags at positions 3 and 4 are true for any non-zero value.
                            list.add(new ArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                    Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new CurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new HorizontalToNode(args[i]));
                        }
                        break;
                    }
                    case 'L': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new LineToNode(args[i], args[i + 1]));
                        }
                        break;
                    }
                    // A move uses the first pair, and each further pair becomes an implicit
                    // line-to. Fewer than two numbers emit nothing.
                    case 'M': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new MoveToNode(args[0], args[1]));
                            for (; index <= last; index += 2) {
                                list.add(new LineToNode(args[index], args[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new QuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new SmoothCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new SmoothQuadToNode(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new VerticalToNode(args[i]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        list.add(CloseNode.INSTANCE);
                        break;
                    }
                    case 'a': {
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            list.add(new RelativeArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                    Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new RelativeCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new RelativeHorizontalToNode(args[i]));
                        }
                        break;
                    }
                    case 'l': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new RelativeLineToNode(args[i], args[i + 1]));
                        }
                        break;
                    }
                    // The relative form follows the same pattern: the first pair is a relative
                    // move, and the remaining pairs are relative lines.
                    case 'm': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new RelativeMoveToNode(args[0], args[1]));
                            for (; index <= last; index += 2) {
                                list.add(new RelativeLineToNode(args[index], args[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new RelativeQuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new RelativeSmoothCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new RelativeSmoothQuadToNode(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new RelativeVerticalToNode(args[i]));
                        }
                        break;
                    }
                    default:
                        // Reached by any letter the switch does not list, such as 'b' or 'x',
                        // which the scan above still accepts as a command.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Resumes scanning where number parsing stopped, which is usually the next command
                // letter.
                start = next;
            }
            else {
                start = next;
            }
        }
    }
    
    public final void setWidth(final float n) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.first;
        // Math.round gives the nearest whole pixel, so 10.5 becomes 11 and 10.4 becomes 10. The
        // params are reassigned to the frame so the view picks up the change.
        layoutParams.width = Math.round(n);
        ((FrameLayout)this.second).setLayoutParams(layoutParams);
    }
    
    public final void setHeight(final float n) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.first;
        layoutParams.height = Math.round(n);
        ((FrameLayout)this.second).setLayoutParams(layoutParams);
    }
    
    public final LoadResult readInstallation() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads the whole file in 16384-byte chunks and then parses the collected bytes as one
        // JSON object.
        final byte[] array = new byte[16384];
        JSONObject json;
        try {
            try (final FileInputStream fileInputStream = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    final int read = fileInputStream.read(array, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
            }
        }
        catch (IOException | JSONException ex) {
            // A missing file, read error or malformed JSON all fall back to an empty object, so
            // every field below takes its default.
            json = new JSONObject();
        }
        final String optString = json.optString("Fid", (String)null);
        final PersistedInstallation$RegistrationStatus attemptMigration = PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION;
        // Status is stored as an enum ordinal, and ATTEMPT_MIGRATION's ordinal is the default. A
        // stored number outside the enum's range makes the values() lookup throw
        // ArrayIndexOutOfBoundsException.
        final int optInt = json.optInt("Status", attemptMigration.ordinal());
        final String optString2 = json.optString("AuthToken", (String)null);
        final String optString3 = json.optString("RefreshToken", (String)null);
        final long optLong = json.optLong("TokenCreationEpochInSecs", 0L);
        final long optLong2 = json.optLong("ExpiresInSecs", 0L);
        final String optString4 = json.optString("FisError", (String)null);
        final int flags = LoadResult.FLAGS;
        final LoadResultBuilder builder = new LoadResultBuilder();
        // Defaults are set first and then overwritten by the stored values. Bit 0x2 of setFlags
        // accompanies tokenCreationEpochInSecs and bit 0x1 accompanies expiresInSecs, each set
        // with its field.
        builder.tokenCreationEpochInSecs = 0L;
        builder.setFlags = (byte)(builder.setFlags | 0x2);
        builder.setStatus(attemptMigration);
        builder.expiresInSecs = 0L;
        builder.setFlags = (byte)(builder.setFlags | 0x1);
        builder.fid = optString;
        builder.setStatus(PersistedInstallation$RegistrationStatus.values()[optInt]);
        builder.authToken = optString2;
        builder.refreshToken = optString3;
        builder.tokenCreationEpochInSecs = optLong;
        builder.setFlags = (byte)(builder.setFlags | 0x2);
        builder.expiresInSecs = optLong2;
        builder.setFlags = (byte)(builder.setFlags | 0x1);
        builder.fisError = optString4;
        return builder.build();
    }
    
    public final void writeInstallation(final LoadResult loadResult) {
        try {
            final JSONObject jsonObject = new JSONObject();
            // Uses the same keys readInstallation reads, and status again as its ordinal, so both
            // methods must change together.
            jsonObject.put("Fid", loadResult.fid);
            jsonObject.put("Status", loadResult.status.ordinal());
            jsonObject.put("AuthToken", loadResult.authToken);
            jsonObject.put("RefreshToken", loadResult.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", loadResult.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", loadResult.expiresInSecs);
            jsonObject.put("FisError", loadResult.fisError);
            final AppInstance app = (AppInstance)this.second;
            app.checkNotDeleted();
            // The temp file goes in the same files directory as the installation file and is then
            // renamed onto it.
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (final FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch (IOException | JSONException ex) {
        }
    }
    
    @Override
    public final Object get() {
        // Each call builds a new object. Kind 5 makes a renderer from the module's context and the
        // provider's canvas, and every other kind makes a service from fresh stubs plus the store
        // obtained from first.
        switch (this.kind) {
            case 5: {
                final Context context = (Context)((ContextModule)this.first).context;
                final GlCanvas glCanvas = (GlCanvas)((ScopedProvider)this.second).get();
                return new CanvasRenderer(context, glCanvas);
            }
            default: {
                final SwitchStub switchStub = new SwitchStub(28);
                final UniversalStub universalStub = new UniversalStub(25);
                final Object value = ((DependencyProvider)this.first).get();
                final DependencyProvider provider = (DependencyProvider)this.second;
                final StoreHandle store = (StoreHandle)value;
                final DefaultConfig config = DefaultConfig.INSTANCE;
                return new CompositeService(switchStub, universalStub, config, store, provider);
            }
        }
    }
    
    @Override
    public final String toString() {
        // Kind 24 prints the nine temp coefficients and then the row, for example "[ 1.0 0.0 ... ]
        // row". A null row prints "[ ] null". Kind 13 prints the value's simple class name and the
        // appended pairs, such as "Foo{id=42, n=null}". Every other kind uses Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 24: {
                String s = "[ ";
                if ((SolverRow)this.first != null) {
                    for (int i = 0; i < 9; ++i) {
                        s = Column.builderOf(s).append(((SolverRow)this.first).tempCoefficients[i]).append(" ").toString();
                    }
                }
                return s + "] " + (SolverRow)this.first;
            }
            case 13: {
                final StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                final ArrayList<String> list = (ArrayList<String>)this.first;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    sb.append(list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
        }
    }
}
