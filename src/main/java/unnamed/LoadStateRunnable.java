/*
 * Runnable that defers one of two static TrailingLoadStateAdapter calls for a given adapter,
 * chosen by the action code stored at construction.
 */
package unnamed;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class LoadStateRunnable implements Runnable {
   public final int action;
   public final TrailingLoadStateAdapter adapter;

   public LoadStateRunnable(TrailingLoadStateAdapter adapter, int action) {
      this.action = action;
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      int action = this.action;
      TrailingLoadStateAdapter adapter = this.adapter;
      // Only 0 selects OooO00o; every other value, such as 1 or -1, selects OooO0O0.
      switch(action) {
         case 0:
            TrailingLoadStateAdapter.OooO00o(adapter);
            break;
         default:
            TrailingLoadStateAdapter.OooO0O0(adapter);
      }

   }
}
