/*
 * Adapter that forwards puzzle item clicks to PrintActivity.onPuzzleLayoutSelected, passing along
 * the held activity, the item and its position.
 */
package unnamed;

import com.ixmevan.colour.printer.activity.PrintActivity;
import com.ixmevan.colour.printer.feature.print.adapter.PuzzleItemAdapter;

public final class PuzzleClickBridge implements PuzzleItemAdapter.OnItemClickListener, cv2 {
    public final PrintActivity activity;

    public PuzzleClickBridge(PrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PuzzleLayoutApi item, int position) {
        PrintActivity.onPuzzleLayoutSelected(activity, item, position);
    }
}
