/*
 * Abstract base for nodes that work against a LayoutNode2. Subclasses must supply processing,
 * updating, invalidation, reset, disposal, event handling and target resolution. The callbacks
 * onReset, onEnter, onExit and onClear have empty bodies by default, so overriding them is
 * optional.
 */
package unnamed;

import java.util.Set;

public abstract class PieceNode {
  
  public void onReset() {}

  /**
   * Unless overridden, every subclass returns the same shared SchedulerHolder.scheduler instance
   * as its default state.
   */
  public LocalStateMap getDefaultState() {
    return SchedulerHolder.scheduler;
  }

  public abstract MeasureResult3 process(LayoutNode2 node, Flagged flagged, SuspendFunction2 updater);

  public abstract void prepare(LayoutNode2 node, SuspendFunction2 updateScheduler);

  public void onExit(ComposerHandle composer) {}

  public void onClear() {}

  public abstract EffectContext getSizeInfo();

  public abstract boolean isSupported();

  public abstract boolean isEnabled();

  public abstract boolean isActive();

  public abstract boolean needsUpdate();

  public void onEnter(ComposerHandle composer) {}

  public abstract MeasureResult3 update(LayoutNode2 node, Flagged flagged, MeasureResult3 result);

  public abstract void invalidate(LayoutNode2 node);

  public abstract long getTimestamp();

  public abstract FocusPolicy getFocusPolicy();

  public abstract void reset(LayoutNode2 node);

  public abstract Handle2 createHandle(HandleRequest request);

  public abstract void dispose(LayoutNode2 node);

  public abstract void updateKeys(Set keys);

  public abstract void handleEvent(EventRecord event);

  public abstract CancelHandle resolveTarget(FocusRequest request);
}
