/*
 * Callback that receives a FragmentActivity through its single method.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface FragmentActivityCallback {
   void onActivity(FragmentActivity activity);
}
