package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Reflectively invokes a static method with the requested class and the stored int argument.
public final class ReflectiveCallback extends i31 {
    public final Method method;
    public final int index;

    public ReflectiveCallback(int index, Method method) {
        this.method = method;
        this.index = index;
    }

    @Override
    public final Object invokeWithClass(Class c) throws IllegalAccessException, InvocationTargetException {
        validateClass(c);
        // The index is boxed to Integer; the target method must take a Class and an int, in that
        // order.
        Object[] arguments = {c, index};
        return method.invoke(null, arguments);
    }
}
