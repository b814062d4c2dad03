package unnamed;

import android.database.DataSetObserver;

/**
 * Data set observer that forwards change notifications to its target.
 *
 * <ol>
 *   <li>Kind 0, target = {@link DataAdapter}: Sets dataValid to true or false, notifies the target
 *       adapter.
 *   <li>Otherwise, target = {@link PopupController}: On change, updates the popup if it is
 *       currently shown; on invalidation, dismisses it.
 * </ol>
 */
public final class SwitchingDataSetObserver extends DataSetObserver {
  /**
   * Any value other than 0 selects the PopupController behaviour, so target must match kind or the
   * casts throw.
   */
  public final int kind;
  public final Object target;

  public SwitchingDataSetObserver(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override // android.database.DataSetObserver
  public final void onChanged() {
    int kind = this.kind;
    Object obj = this.target;
    switch (kind) {
      // dataValid is set before notifying, so the adapter's listeners already see the new state.
      case 0:
        ((DataAdapter) obj).dataValid = true;
        ((DataAdapter) obj).notifyDataSetChanged();
        return;
      default:
        PopupController popupController = (PopupController) obj;
        // Changes while the popup is hidden are ignored; it is not reopened.
        if (popupController.popupWindow.isShowing()) {
          popupController.update();
          return;
        }
        return;
    }
  }

  @Override // android.database.DataSetObserver
  public final void onInvalidated() {
    int kind = this.kind;
    Object obj = this.target;
    switch (kind) {
      case 0:
        ((DataAdapter) obj).dataValid = false;
        ((DataAdapter) obj).notifyDataSetInvalidated();
        return;
      default:
        ((PopupController) obj).dismiss();
        return;
    }
  }
}
