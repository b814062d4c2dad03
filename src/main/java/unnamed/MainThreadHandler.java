/*
 * Handler subclass bound to the Looper passed in, optionally with a Handler.Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);}

    public MainThreadHandler(Looper looper, int i) {
        this(looper);
        // Every branch only calls Looper.getMainLooper() and discards the result, so the handler
        // stays bound to the given looper for any i.
        switch (i) {
            case 2:
                Looper.getMainLooper();
                return;
            case 3:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MainThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
