/*
 * Callback contract for writing state into a Bundle when instance state is saved.
 */
package unnamed;

import android.os.Bundle;

public interface SaveStateListener {
    void onSaveInstanceState(Bundle outState);
}
