/*
 * Wraps a reflective Method and its receiver. invokeMethod checks the caller class through
 * InvocationBase.checkType, then calls the method with that class as its only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends InvocationBase {
    public final Method method;
    public final Object receiver;

    public MethodInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override // unnamed.InvocationBase
    public final Object invokeMethod(Class callerClass) throws IllegalAccessException, InvocationTargetException {
        InvocationBase.checkType(callerClass);
        // Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
        return this.method.invoke(this.receiver, new Object[]{callerClass});
    }
}
