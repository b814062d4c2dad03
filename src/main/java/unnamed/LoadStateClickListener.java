package unnamed;

import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

/** Forwards clicks to one of two handlers of the adapter, chosen by the click type. */
public final class LoadStateClickListener implements View.OnClickListener {

  public final int clickType;

  public final DefaultTrailingLoadStateAdapter adapter;

  public LoadStateClickListener(
      DefaultTrailingLoadStateAdapter adapter, int clickType) {

    this.clickType = clickType;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View it) {

    // Click type 0 goes to the first handler. Every other value, negatives included, goes to the
    // second.
    switch (clickType) {
      case 0:
      DefaultTrailingLoadStateAdapter.OooO0Oo(adapter, it);
      return;

      default:
      DefaultTrailingLoadStateAdapter.OooO0o0(adapter, it);
    }
  }
}
