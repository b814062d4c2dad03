/*
 * A reusable slot that records the WorkContext position when it is claimed. When drained, it frees
 * itself and returns the items taken from that recorded position.
 */
package unnamed;

public final class DelayedCheck extends ItemSource {
  public long pendingTime = -1L;
  public SuspendedTask pendingTask;

  @Override
  public final boolean accepts(SourceOwner owner) {
    WorkContext context = (WorkContext) owner;
    // A negative pendingTime means free; a new slot starts free.
    if (this.pendingTime >= 0L) {
      return false;
    } else {
      long position = context.position;
      // Lowers the context floor so that it is never above this claimed position.
      if (position < context.floor) {
        context.floor = position;
      }

      this.pendingTime = position;
      return true;
    }
  }

  @Override
  public final PendingResume[] getItems(SourceOwner owner) {
    WorkContext context = (WorkContext) owner;
    long time = this.pendingTime;
    // Cleared before taking the range, so the slot can be claimed again at once.
    this.pendingTime = -1L;
    this.pendingTask = null;
    return context.takeRange(time);
  }
}
