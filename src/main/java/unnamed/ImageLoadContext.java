/*
 * Context bound to the application that bundles what image loading needs: pools, caches, the
 * component list, an engine and flags. DEFAULT_OPTIONS is built once with the default cache
 * policy. The component registry is reached through a ConnectivityHolder wrapping the registry
 * supplier, and getImageViewFactory returns what that holder yields, cast to ComponentRegistry.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class ImageLoadContext extends ContextWrapper {
    public static final DefaultOptions DEFAULT_OPTIONS;
    public SpanKey transitionOptions;
    public final ArrayPoolRef bitmapPool;
    public final ResourceKeys arrayPool;
    public final ResourceKeys memoryCache;
    public final List components;
    public final TransitionOptionsMap glideContext;
    public final com.bumptech.glide.load.engine.OooO0OO engine;
    public final ExperimentFlags imageLoader;
    public final int imageViewTargetFactory;
    public final ConnectivityHolder logLevel;

    static {
        DefaultOptions options = new DefaultOptions();
        options.policy = CachePolicy.DEFAULT;
        DEFAULT_OPTIONS = options;
    }

    public ImageLoadContext(Context context, ArrayPoolRef bitmapPool, RegistrySupplier registrySupplier, ResourceKeys arrayPool, ResourceKeys memoryCache, TransitionOptionsMap transitionOptionsMap, List components, com.bumptech.glide.load.engine.OooO0OO engine, ExperimentFlags imageLoader) {
        // Whatever context is passed, the wrapper's base is its application context, so lookups
        // through this object resolve against the application.
        super(context.getApplicationContext());
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.memoryCache = memoryCache;
        this.components = components;
        this.glideContext = transitionOptionsMap;
        this.engine = engine;
        this.imageLoader = imageLoader;
        // Fixed at 4 for every instance, regardless of the arguments.
        this.imageViewTargetFactory = 4;
        this.logLevel = new ConnectivityHolder(registrySupplier);
    }

    public final ComponentRegistry getImageViewFactory() {
        return (ComponentRegistry) this.logLevel.get();
    }
}
