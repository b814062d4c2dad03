/*
 * Key that pairs an int code with a reflective Method. Equality and hashing use the code and the
 * method's name only.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int code;
    public final Method method;

    public MethodKey(int code, Method method) {
        this.code = code;
        this.method = method;
        // Making the method accessible when the key is built lets later reflective calls reach
        // non-public methods.
        method.setAccessible(true);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MethodKey) {
            MethodKey other = (MethodKey) object;
            // Parameter types are ignored, so overloads that share a name and code count as the
            // same key.
            if (this.code == other.code && this.method.getName().equals(other.method.getName())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int n = this.code * 31;
        return n + this.method.getName().hashCode();
    }
}
