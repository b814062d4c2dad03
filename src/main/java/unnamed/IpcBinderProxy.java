package unnamed;

import android.os.IBinder;

/**
 * A binder proxy with no behavior of its own that forwards its binder, string and int to
 * BinderProxy2.
 */
public final class IpcBinderProxy extends BinderProxy2 implements BinderInterface {
    public IpcBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
