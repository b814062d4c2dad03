/*
 * Coroutine exception handler that passes errors to the handler returned by Thread's
 * getUncaughtExceptionPreHandler. That method is found by reflection once and cached; outside the
 * API range checked in onError, nothing happens.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LegacyUncaughtHandler extends AbstractCoroutineElement implements ExceptionHandler {
    // Holds this object until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public LegacyUncaughtHandler() {
        super(t61.OooOoo);
    }

    @Override // unnamed.ExceptionHandler
    public final void onError(z10 coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // The platform pre-handler is only consulted on API 26 and 27.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Method method;
            // Any value other than the sentinel is the cached lookup result, possibly null, so a
            // failed lookup is never retried.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // A method that is not both public and static is discarded, since it is
                    // invoked with a null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                // Both success and failure are cached; concurrent callers may each run the lookup
                // before one result is stored.
                this._preHandler = method;
            }
            Object obj;
            if (method != null) {
                obj = method.invoke(null, null);
            } else {
                obj = null;
            }
            // The returned object may be null or another type; only a
            // Thread.UncaughtExceptionHandler receives the throwable, with the current thread.
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
