/*
 * Delivers a FontResult by type: type 0 hands it to one ResultTarget, and any other type treats
 * target as a request key and passes the result to every callback queued under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback9 implements ValueConsumer {
    public final int type;
    public final Object target;

    public ResultCallback9(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        if (type == 0) {
            FontResult result = (FontResult) obj;
            // A null result is replaced by FontResult(-3), so the target always receives an
            // object.
            if (result == null) {
                result = new FontResult(-3);
            }
            ResultTarget resultTarget = (ResultTarget) this.target;
            resultTarget.onResult(result);
            return;
        }
        FontResult result = (FontResult) obj;
        Object lock = RequestRegistry.lock;
        ArrayList callbacks;
        // Taking and removing the list under the lock gives one delivery per key; a later call
        // finds no list and returns.
        synchronized (lock) {
            KeyedMap pendingRequests = RequestRegistry.pendingRequests;
            callbacks = (ArrayList) pendingRequests.get((String) this.target);
            if (callbacks == null) {
                return;
            }
            pendingRequests.remove((String) this.target);
        }
        for (int i = 0; i < callbacks.size(); i++) {
            ((ValueConsumer) callbacks.get(i)).accept(result);
        }
    }
}
