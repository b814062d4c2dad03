/*
 * Callback that receives a request id, a result code string and a data bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(String requestId, String resultCode, Bundle resultData);
}
