/*
 * Continuation frame for CacheManager.continueLoad. The spill fields and the label hold the
 * suspended state, and invokeSuspend stores the result and re-enters continueLoad with this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
  Object spillState0;
  Object spillState1;
  Object spillState2;
  int label;
  Object result;
  final CacheManager owner;

  public ResumeContinuation2(CacheManager k, ContinuationBase completion) {
    super(completion);
    owner = k;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the label so continueLoad can tell it is resuming this frame
    // rather than starting a new call.
    label |= Integer.MIN_VALUE;
    return owner.continueLoad(null, this);
  }
}
