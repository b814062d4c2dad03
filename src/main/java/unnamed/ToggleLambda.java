/*
 * Single-argument function that ignores its argument and runs the holder's callback only while its
 * state is expanded, then returns Unit.
 */
package unnamed;

public final class ToggleLambda extends Lambda implements Function1 {
   final ToggleHolder this$0;

   public ToggleLambda(ToggleHolder holder) {
      super(1);
      this$0 = holder;
   }

   @Override
   public final Object invoke(Object arg) {
      ToggleHolder localToggleHolder = this.this$0;
      if (localToggleHolder.state.expanded) {
         localToggleHolder.callback.invoke();
      }
      return Unit.INSTANCE;
   }
}
