package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Registry of backends, created on demand by name
 */
public final class BackendRegistry {


  // Backends created so far, by name
  public final HashMap backends;

  // Looks up backend factories by name
  public final MultiTypeHolder2 factoryRegistry;

  // Context and clocks handed to new backends
  public final GlCanvas config;

  /**
   * Creates an empty registry
   */
  public BackendRegistry(Context ctx, GlCanvas config) {
    this.backends = new HashMap();
    this.factoryRegistry = new MultiTypeHolder2(ctx);
    this.config = config;
  }

  /**
   * Gets (or creates) backend for given name
   */
  public synchronized Backend getBackend(String name) {
    // Uses containsKey, so a null returned by a factory is cached too.
    if (backends.containsKey(name)) {
      return (Backend) backends.get(name);
    }

    CctBackendFactory factory = factoryRegistry.findBackendFactory(name);
    // An unknown name caches nothing, so later calls repeat the lookup.
    if (factory == null) {
      return null;
    }

    Backend backend =
        factory.create(
            new BackendContext(
                (Context) config.context,
                (Clock) config.clock,
                (Clock) config.timeSource,
                name
            )
        );

    backends.put(name, backend);
    return backend;
  }

}
