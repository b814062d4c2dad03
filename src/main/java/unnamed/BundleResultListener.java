package unnamed;

import android.os.Bundle;

/**
 * Receives a result bundle delivered for a request key.
 */
public interface BundleResultListener {

    /**
     * The request key identifies which request the delivered bundle answers.
     */
    void onResult(String requestKey, Bundle result);
}
