/*
 * A binder interface for a remote callback that reports its version and sends an event carrying a
 * long, a bundle and two strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
    int getInterfaceVersion();

    void sendEvent(long j, Bundle bundle, String str, String str2);
}
