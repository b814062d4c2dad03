/*
 * Routes a view click to one of the PrintActivity handlers, chosen by the fixed actionId passed in
 * at construction, so each instance serves a single action.
 */
package unnamed;

import android.view.View;

import com.ixmevan.colour.printer.activity.PrintActivity;

public final class PrintClickListener implements View.OnClickListener {
  public final int actionId;
  public final PrintActivity activity;

  public PrintClickListener(
      PrintActivity printActivity,
      int actionId){
    this.actionId = actionId;
    this.activity = printActivity;
  }

  @Override
  public final void onClick(View v) {
    int id = this.actionId;
    // Ids 0 to 9 each map to one handler; every other value, including negatives and 10 or more,
    // falls through to the rotate handler.
    switch (id) {
      case 0:
        PrintActivity.onLightPrintClick(this.activity, v);
        break;
      case 1:
        PrintActivity.onNormalPaperClick(this.activity, v);
        break;
      case 2:
        PrintActivity.onBrightenPaperClick(this.activity, v);
        break;
      case 3:
        PrintActivity.onLightPrintEditDoneClick(this.activity, v);
        break;
      case 4:
        PrintActivity.onCompleteClick(this.activity, v);
        break;
      case 5:
        PrintActivity.onBgPrintClick(this.activity, v);
        break;
      case 6:
        PrintActivity.onBackClick(this.activity, v);
        break;
      case 7:
        PrintActivity.onPrintNowClick(this.activity, v);
        break;
      case 8:
        PrintActivity.onMultiPicClick(this.activity, v);
        break;
      case 9:
        PrintActivity.onCropModeClick(this.activity, v);
        break;
      default:
        PrintActivity.onRotateClick(this.activity, v);
        break;
    }
  }
}
