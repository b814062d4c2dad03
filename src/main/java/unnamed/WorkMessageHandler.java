/*
 * Runs the LoadData carried by a message of kind 1 and reports it handled; for any other kind it
 * returns false, so the Handler uses its own handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class WorkMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            LoadData wrapper = (LoadData) msg.obj;
            wrapper.process();
            return true;
        }
        return false;
    }
}
