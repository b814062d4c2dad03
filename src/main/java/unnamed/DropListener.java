/*
 * Callback that readies a view for a drop onto a target view.
 */
package unnamed;

import android.view.View;

public interface DropListener {
  void prepareForDrop(View v, View dropTarget, int drawY, int drawX);
}
