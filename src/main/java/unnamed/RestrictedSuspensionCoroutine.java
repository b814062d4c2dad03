package unnamed;

/** Continuation that only accepts an empty coroutine context. */
public abstract class RestrictedSuspensionCoroutine extends ContinuationBase {

  public RestrictedSuspensionCoroutine(Continuation continuation) {
    super(continuation);
    // A null continuation is accepted; any non-empty context is rejected, so getContext can always
    // report the empty one.
    if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
      Preconditions3.throwIllegalArgument(
          "Coroutines with restricted suspension must have EmptyCoroutineContext");
      throw null;
    }
  }

  /** Always the empty coroutine context. */
  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
