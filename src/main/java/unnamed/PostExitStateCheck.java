package unnamed;

import androidx.compose.animation.EnterExitState;

/** True when both states are PostExit and the exit transition has not finished. */
public final class PostExitStateCheck extends AbstractLambda implements SuspendFunction2 {
  final ExitTransition exit;

  public PostExitStateCheck(ExitTransition exit) {
    super(2);
    this.exit = exit;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    EnterExitState from = (EnterExitState) obj;
    EnterExitState to = (EnterExitState) obj2;
    EnterExitState postExit = EnterExitState.PostExit;
    // Identity comparison works because EnterExitState values are enum constants. The cast
    // requires exit to be an Owner2.
    return from == postExit && to == postExit && !((Owner2) exit).exitInfo.finished;
  }
}
