/*
 * Holds Throwable's two suppression methods as Method objects for reflective calls; both are
 * resolved once, in the static initialiser.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    // Looks up the suppression methods of Throwable reflectively; null where absent.
    static {
        Method addSuppressed;
        Method getSuppressed;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            // Running off the end of the array leaves null; a match breaks out with the method
            // still held in addSuppressed.
            if (i >= length) {
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[i];
            if (ObjectsUtil.areEqual(addSuppressed.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = addSuppressed.getParameterTypes();
                // Only an addSuppressed taking exactly one parameter of type Throwable is
                // accepted; any other overload is skipped.
                Class<?> parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectsUtil.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        ADD_SUPPRESSED = addSuppressed;
        int index = 0;
        while (true) {
            if (index >= length) {
                getSuppressed = null;
                break;
            }
            getSuppressed = methods[index];
            // getSuppressed is matched by name alone, and the first one in getMethods order is
            // kept.
            if (ObjectsUtil.areEqual(getSuppressed.getName(), "getSuppressed")) {
                break;
            } else {
                index++;
            }
        }
        GET_SUPPRESSED = getSuppressed;
    }
}
