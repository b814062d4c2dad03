/*
 * Called with a name string. On a match, it passes Unit to the scope's state.resumeValue, and when
 * that returns a FailureMarker it instead runs a TrySendWrapper through runInContext in the empty
 * coroutine context. The results of both paths are discarded, and Unit is returned every time.
 */
package unnamed;

import java.io.File;

/**
 * Sends Unit to the channel flow scope when the given name matches the file's name.
 */
public final class FileNameFilter extends AbstractLambda implements Function1 {
  final File file;
  final DeferredJob scope;

  public FileNameFilter(File file, DeferredJob deferredJob) {
    super(1);
    this.file = file;
    this.scope = deferredJob;
  }

  @Override
  public final Object invoke(Object obj) {
    if (ObjectsUtil.nameMatches(
        (String) obj, this.file.getName())) {
      UnitValue unitValue = UnitValue.INSTANCE;
      // The DeferredJob given to the constructor must be a ChannelFlowScope or this cast throws.
      ChannelFlowScope channelScope = (ChannelFlowScope) this.scope;
      Object resumeValue = channelScope.state.resumeValue(unitValue);
      if (!(resumeValue instanceof FailureMarker)) {
        UnitValue unitValue2 = (UnitValue) resumeValue;
      } else {
        TrySendWrapper withReceiverSuspend =
            new TrySendWrapper(channelScope, unitValue, null);
        Object invoke =
            CollectionHelpersKt.runInContext(
                EmptyCoroutineContext.INSTANCE, withReceiverSuspend);
        Object obj2 = ((ResultBox) invoke).value;
      }
    }
    return UnitValue.INSTANCE;
  }
}
