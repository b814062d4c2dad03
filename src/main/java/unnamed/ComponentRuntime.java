/*
 * Holds one of three unrelated setups in seven Object-typed fields, depending on which constructor
 * ran: seven suppliers, four executors and two listeners plus a pool, or a component registry. In
 * the registry setup, the constructor gathers components from the extra list and from registrar
 * providers, drops repeated coroutine-dispatcher components, sorts them, wraps each in a provider,
 * indexes them by interface into direct and set maps, checks dependencies, runs the collected
 * tasks outside the lock, then may initialize eagerly. getProvider, getLazyProvider and
 * getSetProvider read those maps. get() only works for the supplier setup.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRuntime implements ComponentContainer, ServiceContract {
    /**
     * Shared fallback that getSetProvider returns when a key has no set holder, so that method
     * never returns null.
     */
    public static final NullProviderImpl NullProvider = new NullProviderImpl(0);
    /**
     * The fields are typed Object because each constructor stores a different kind in them, for
     * example a context supplier, an executor, or the Component-to-provider HashMap in the
     * registry setup; every reader casts back to what its constructor stored.
     */
    public final Object componentProviders;
    public final Object initialized;
    public final Object lazyComponents;
    public final Object registrarProcessor;
    public final Object sequence;
    public final Object setProviders;
    public final Object uiExecutor;

    /**
     * Supplier setup: only stores the suppliers, and get() reads them back in this same pairing;
     * canvasSupplier is kept in sequence and read through NotificationBuilder2.
     */
    public ComponentRuntime(Supplier contextSupplier, Supplier registrySupplier, Supplier factorySupplier, NotificationBuilder2 canvasSupplier, Supplier executorSupplier, Supplier secondFactorySupplier, Supplier thirdFactorySupplier) {
        this.componentProviders = contextSupplier;
        this.lazyComponents = registrySupplier;
        this.setProviders = factorySupplier;
        this.sequence = canvasSupplier;
        this.uiExecutor = executorSupplier;
        this.initialized = secondFactorySupplier;
        this.registrarProcessor = thirdFactorySupplier;
    }

    /**
     * Executor setup: stores four executors and two listeners, and creates a pool of size 150
     * whose factory lambda captures this instance.
     */
    public ComponentRuntime(EngineExecutor executor, EngineExecutor executor2, EngineExecutor executor3, EngineExecutor executor4,
            com.bumptech.glide.load.engine.OooO0OO engineListener, com.bumptech.glide.load.engine.OooO0OO engineListener2) {
        this.registrarProcessor = HexParser.createPool(150, new PoolFactoryLambda(26, this));
        this.componentProviders = executor;
        this.lazyComponents = executor2;
        this.setProviders = executor3;
        this.sequence = executor4;
        this.uiExecutor = engineListener;
        this.initialized = engineListener2;
    }

    /**
     * Registry setup. A registrar provider is dropped from the local copy once it yields a
     * non-null registrar or throws ErrorException; one that yields null stays in the copy but adds
     * no components.
     */
    public ComponentRuntime(UiExecutor executor, ArrayList registrarProviders, ArrayList extraComponents, SystemHelper systemHelper) {
        this.componentProviders = new HashMap<>();
        this.lazyComponents = new HashMap<>();
        this.setProviders = new HashMap<>();
        this.sequence = new HashSet<>();
        this.initialized = new AtomicReference<>();
        this.uiExecutor = new PendingExecutor(executor);
        this.registrarProcessor = systemHelper;
        ArrayList components = new ArrayList<>();
        Class[] publishedTypes = {BlockingDispatcher.class, LightweightDispatcher.class};
        // The pending executor is registered first, under its own class plus the two dispatcher
        // types, and this runtime next, so both can be resolved like any other component.
        components.add(Component.of(this.uiExecutor, PendingExecutor.class, publishedTypes));
        int i = 0;
        components.add(Component.of(this, ComponentRuntime.class));
        Iterator it = extraComponents.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            // Null entries in extraComponents are skipped, not rejected.
            if (component != null) {
                components.add(component);
            }
        }
        ArrayList registrars = new ArrayList<>();
        Iterator it2 = registrarProviders.iterator();
        while (it2.hasNext()) {
            registrars.add(it2.next());
        }
        ArrayList tasks = new ArrayList<>();
        // All map building happens under the instance lock; the tasks gathered here are run only
        // after the lock is released.
        synchronized (this) {
            Iterator it3 = registrars.iterator();
            while (it3.hasNext()) {
                LazyProvider provider = (LazyProvider) it3.next();
                try {
                    ComponentRegistrar componentRegistrar = (ComponentRegistrar) provider.get();
                    if (componentRegistrar != null) {
                        // The system helper expands one registrar into its list of components,
                        // which are appended after the built-in and extra ones.
                        components.addAll(((SystemHelper) this.registrarProcessor).getComponentsWithNames(componentRegistrar));
                        it3.remove();
                    }
                } catch (ErrorException e) {
                    it3.remove();
                }
            }
            // Only the first component exposing a given coroutine dispatcher interface is kept
            Iterator it4 = components.iterator();
            while (it4.hasNext()) {
                for (Object obj : ((Component) it4.next()).interfaces.toArray()) {
                    // Matching is by substring on the interface's string form; seen names stay in
                    // the sequence set, and the break stops scanning a component as soon as one of
                    // its names repeats.
                    if (obj.toString().contains("kotlinx.coroutines.CoroutineDispatcher")) {
                        if (((HashSet) this.sequence).contains(obj.toString())) {
                            it4.remove();
                            break;
                        }
                        ((HashSet) this.sequence).add(obj.toString());
                    }
                }
            }
            // With existing providers, the sort runs on a new list holding the existing keys plus
            // the new components, while only components itself is registered below.
            if (((HashMap) this.componentProviders).isEmpty()) {
                AnimationFactory.sort(components);
            } else {
                ArrayList allComponents = new ArrayList<>(((HashMap) this.componentProviders).keySet());
                allComponents.addAll(components);
                AnimationFactory.sort(allComponents);
            }
            Iterator it5 = components.iterator();
            while (it5.hasNext()) {
                Component component = (Component) it5.next();
                // Each component is bound to a DoubleCheckProvider around a ComponentProvider that
                // refers back to this runtime.
                DoubleCheckProvider provider = new DoubleCheckProvider(new ComponentProvider(this, 0, component));
                ((HashMap) this.componentProviders).put(component, provider);
            }
            // Direct and set maps must be filled before checkMissingDependencies, since it checks
            // each dependency key against them.
            tasks.addAll(buildDirectProviders(components));
            tasks.addAll(buildSetProviders());
            checkMissingDependencies();
        }
        // Each task pairs a holder already present for a key with a provider that arrived later
        // for the same key; running them after the synchronized block keeps that work outside the
        // lock.
        int size = tasks.size();
        while (i < size) {
            Object task = tasks.get(i);
            i++;
            ((Runnable) task).run();
        }
        // Eager creation only happens if a Boolean was stored in initialized by this point; a null
        // leaves every component lazy.
        Boolean eager = (Boolean) ((AtomicReference) this.initialized).get();
        if (eager != null) {
            initializeEagerComponents((HashMap) this.componentProviders, eager);
        }
    }

    /**
     * Walks the dependencies of every registered component. A set dependency (type 2) with no set
     * holder gets an empty holder backed by a concurrent set; a type 1 dependency with no direct
     * provider throws NamedFontException naming the component and key; any other unmet type gets
     * an empty ProviderHolder. Example: a type 0 dependency on an unbound key K leaves K mapped to
     * an empty holder, so getProvider(K) then returns non-null.
     */
    public void checkMissingDependencies() {
        HashMap hashMap = (HashMap) this.lazyComponents;
        HashMap hashMap2 = (HashMap) this.setProviders;
        for (Component component : (Set<Component>) ((HashMap) this.componentProviders).keySet()) {
            for (Dependency dependency : (Set<Dependency>) component.dependencies) {
                boolean isSet = dependency.type == 2;
                TypeKey2 key = dependency.key;
                if (isSet && !hashMap2.containsKey(key)) {
                    Set emptySet = (Set) Collections.EMPTY_SET;
                    SetHolder holder = new SetHolder();
                    holder.provider = null;
                    holder.items = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    holder.items.addAll(emptySet);
                    hashMap2.put(key, holder);
                    continue;
                }
                if (!hashMap.containsKey(key)) {
                    int type = dependency.type;
                    if (type == 1) {
                        throw new NamedFontException("Unsatisfied dependency for component " + component + ": " + key);
                    }
                    if (type == 2) {
                        continue;
                    }
                    hashMap.put(key, new ProviderHolder(ProviderHolder.EMPTY_VALUE, ProviderHolder.EMPTY_PROVIDER));
                }
            }
        }
    }

    /**
     * Synchronized with the map building; an unknown key gives the shared NullProvider.
     */
    @Override
    public synchronized LazyProvider getSetProvider(TypeKey2 hv) {
        SetHolder holder = (SetHolder) ((HashMap) this.setProviders).get(hv);
        if (holder != null) {
            return holder;
        }
        return NullProvider;
    }

    /**
     * Returns null when the key has neither a provider nor a placeholder; a null key fails the
     * argument check before the lookup.
     */
    @Override
    public synchronized LazyProvider getProvider(TypeKey2 hv) {
        Arguments.checkNotNull(hv, "Null interface requested.");
        return (LazyProvider) ((HashMap) this.lazyComponents).get(hv);
    }

    /**
     * Normalizes the lookup to a ProviderHolder: an absent key gets a new empty holder, an
     * existing holder is returned as is, and any other provider is wrapped with a null value.
     */
    @Override
    public ProviderHolder getLazyProvider(TypeKey2 hv) {
        LazyProvider provider = getProvider(hv);
        if (provider == null) {
            return new ProviderHolder(ProviderHolder.EMPTY_VALUE, ProviderHolder.EMPTY_PROVIDER);
        }
        if (provider instanceof ProviderHolder) {
            return (ProviderHolder) provider;
        }
        return new ProviderHolder(null, provider);
    }

    /**
     * Forces creation of components whose creation mode is 1, and of mode 2 ones only when z is
     * true; others stay lazy. The pending collection is then taken from the pending executor under
     * its lock and set to null, so it is drained at most once.
     */
    public void initializeEagerComponents(HashMap map, boolean z) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Component component = (Component) entry.getKey();
            LazyProvider provider = (LazyProvider) entry.getValue();
            int creation = component.creation;
            if (creation == 1 || creation == 2 && z) {
                provider.get();
            }
        }
        PendingExecutor pendingExecutor = (PendingExecutor) this.uiExecutor;
        Collection pending;
        synchronized (pendingExecutor) {
            pending = pendingExecutor.pending;
            if (pending != null) {
                pendingExecutor.pending = null;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            Iterator iterator = pending.iterator();
            // When at least one entry was pending, PendingEventHandler.handle() is called once.
            if (iterator.hasNext()) {
                iterator.next().getClass();
                PendingEventHandler.handle();
            }
        }
    }

    /**
     * Binds each kind 0 component under every interface it publishes. The first component for a
     * key takes the map slot; a later one yields a task pairing the existing entry, cast to
     * ProviderHolder, with the later provider.
     */
    public ArrayList buildDirectProviders(ArrayList components) {
        HashMap map = (HashMap) this.lazyComponents;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = components.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            if (component.kind == 0) {
                LazyProvider provider = (LazyProvider) ((HashMap) this.componentProviders).get(component);
                for (TypeKey2 key : (Set<TypeKey2>) component.interfaces) {
                    if (!map.containsKey(key)) {
                        map.put(key, provider);
                        continue;
                    }
                    ProviderHolder holder = (ProviderHolder) (LazyProvider) map.get(key);
                    arrayList.add(new ActivityTask2(holder, 3, provider));
                }
            }
        }
        return arrayList;
    }

    /**
     * Groups the providers of every non-kind-0 component by interface; e.g. two components both
     * publishing K give K a set of two providers. A key without a set holder gets a new holder
     * filled with its group, while a key that already has one produces one task per provider
     * instead.
     */
    public ArrayList buildSetProviders() {
        HashMap setMap = (HashMap) this.setProviders;
        ArrayList arrayList = new ArrayList<>();
        HashMap map = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.componentProviders).entrySet()) {
            Component component = (Component) entry.getKey();
            if (component.kind == 0) {
                continue;
            }
            LazyProvider provider = (LazyProvider) entry.getValue();
            for (TypeKey2 hv : (Set<TypeKey2>) component.interfaces) {
                if (!map.containsKey(hv)) {
                    map.put(hv, new HashSet<>());
                }
                ((Set) map.get(hv)).add(provider);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (!setMap.containsKey(entry2.getKey())) {
                TypeKey2 key = (TypeKey2) entry2.getKey();
                Set providers = (Set) (Collection) entry2.getValue();
                SetHolder holder = new SetHolder();
                holder.provider = null;
                holder.items = Collections.newSetFromMap(new ConcurrentHashMap<>());
                holder.items.addAll(providers);
                setMap.put(key, holder);
                continue;
            }
            SetHolder holder = (SetHolder) setMap.get(entry2.getKey());
            for (LazyProvider provider : (Set<LazyProvider>) entry2.getValue()) {
                arrayList.add(new ActivityTask2(holder, 4, provider));
            }
        }
        return arrayList;
    }

    /**
     * Each call reads every supplier once and builds a new ComponentBuilder from the current
     * values plus a new FontProvider and UniversalStub. On an instance built by another
     * constructor the casts fail with ClassCastException.
     */
    public Object get() {
        Context ctx = (Context) ((Supplier) this.componentProviders).get();
        BackendRegistry registry = (BackendRegistry) ((Supplier) this.lazyComponents).get();
        Factory factory = (Factory) ((Supplier) this.setProviders).get();
        GlCanvas canvas = (GlCanvas) ((NotificationBuilder2) this.sequence).get();
        Executor executor = (Executor) ((Supplier) this.uiExecutor).get();
        Factory secondaryFactory = (Factory) ((Supplier) this.initialized).get();
        FontProvider fontProvider = new FontProvider(28);
        UniversalStub stub = new UniversalStub(25);
        Factory tertiaryFactory = (Factory) ((Supplier) this.registrarProcessor).get();
        ComponentBuilder builder = new ComponentBuilder(0);
        builder.context = ctx;
        builder.backendRegistry = registry;
        builder.factory = factory;
        builder.canvas = canvas;
        builder.executor = executor;
        builder.secondaryFactory = secondaryFactory;
        builder.fontProvider = fontProvider;
        builder.stub = stub;
        builder.tertiaryFactory = tertiaryFactory;
        return builder;
    }
}
