/*
 * Wraps a two-argument suspend function as an AbstractScope and keeps it in the scope field.
 */
package unnamed;

public final class ScopeWrapper extends AbstractScope {
  public final SuspendFunction2 scope;

  public ScopeWrapper(SuspendFunction2 scope) {
    this.scope = scope;
  }
}
