/*
 * Pointer input handler that runs a gesture block, wrapped as a PointerHandlerBlock, through
 * CoroutineUtils.runInScope with the incoming scope and continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
   public final GestureBlock block;
   public final CoroutineOwner callback;

   public SuspendingPointerHandler(GestureBlock block, CoroutineOwner callback) {
      this.block = block;
      this.callback = callback;
   }

   @Override
   public final Object invoke(InputScope scope, ContinuationHandle continuation) {
      CoroutineOwner callback = this.callback;
      GestureBlock block = this.block;
      Object result = CoroutineUtils.runInScope(new PointerHandlerBlock(scope, block, callback, null), continuation);
      // The suspension marker is passed up unchanged so the caller suspends. Any completed result
      // is replaced by UnitValue.INSTANCE.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }
}
