/*
 * Holds one process-wide atomic reference, initialised at class load from
 * PlatformHelper.collectionHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
  public static final AtomicReference state;

  static {
    state = new AtomicReference<>(PlatformHelper.collectionHolder);
  }
}
