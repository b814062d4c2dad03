/*
 * Single-method abstraction for starting an Intent with a request code that identifies its result.
 */
package unnamed;

import android.content.Intent;

public interface IntentStarter {
    void startForResult(Intent intent, int requestCode);
}
