/*
 * A CacheReference with no referent: getEntry and get return null, clear does nothing, and copyFor
 * throws ClassCastException for every argument.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Reference placeholder that holds no value.
 */
public final class NullReference implements CacheReference {

  @Override
  public final CacheEntry getEntry() {
    return null;
  }

  @Override
  public final CacheReference copyFor(ReferenceQueue queue, LinkedCacheEntry entry) {
    throw new ClassCastException();
  }

  @Override
  public final void clear() {
  }

  @Override
  public final Object get() {
    return null;
  }
}
