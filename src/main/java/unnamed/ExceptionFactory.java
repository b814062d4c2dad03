/*
 * Builds an exception of a given class that wraps a source exception, using reflection over the
 * class's public constructors. A static comparator fixes the order in which constructors are
 * tried. createThrowable walks that order and fills each constructor's parameters from the source.
 * It stops at the first instance it manages to create and links the source as that instance's
 * cause. If no constructor fits, it fails with IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ExceptionFactory {
    public static final e43 constructorComparator;

    static {
        ResourceKeys resourceKeys = new ResourceKeys(7);
        hm ordering = new hm(resourceKeys, t72.OooOOO0);
        // Built once; createThrowable sorts every candidate list with it.
        constructorComparator = new e43(ordering);
    }

    // Tries the public constructors in comparator order, filling String and Throwable
    // parameters from the given exception; throws if none of them can be used.
    public static void createThrowable(Class cls, Exception exc) {
        List constructors = Arrays.asList(cls.getConstructors());
        e43 comparator = constructorComparator;
        comparator.getClass();
        if (constructors == null) {
            Iterator it = constructors.iterator();
            ArrayList copy = new ArrayList<>();
            it.getClass();
            while (it.hasNext()) {
                copy.add(it.next());
            }
            constructors = copy;
        }
        Object[] array = constructors.toArray();
        Arrays.sort(array, comparator);
        List sortedList = Arrays.asList(array);
        sortedList.getClass();
        ArrayList sorted = new ArrayList<>(sortedList);
        int size = sorted.size();
        int i = 0;
        while (i < size) {
            Object next = sorted.get(i);
            i++;
            Constructor constructor = (Constructor) next;
            Class[] parameterTypes = constructor.getParameterTypes();
            // Arguments are filled per parameter: each String gets exc.toString() and each
            // Throwable gets exc itself, so a (String, Throwable) constructor receives the
            // source's text and the source.
            Object[] args = new Object[parameterTypes.length];
            int index = 0;
            Object instance;
            while (true) {
                int length = parameterTypes.length;
                instance = null;
                if (index < length) {
                    Class parameterType = parameterTypes[index];
                    if (parameterType.equals(String.class)) {
                        args[index] = exc.toString();
                    } else {
                        if (!parameterType.equals(Throwable.class)) {
                            // Any other parameter type leaves instance null, so this constructor
                            // is skipped and the next in order is tried.
                            break;
                        }
                        args[index] = exc;
                    }
                    index++;
                    continue;
                }
                try {
                    // A zero-parameter constructor reaches here with an empty array; reflective
                    // failures are swallowed and count as no instance.
                    instance = constructor.newInstance(args);
                } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException ignored) {
                }
                break;
            }
            Throwable created = (Exception) instance;
            if (created != null) {
                // A cause set by the constructor is kept; exc is attached only when none is
                // present.
                if (created.getCause() == null) {
                    created.initCause(exc);
                }
                return;
            }
        }
        String valueOf = String.valueOf(cls);
        // 82 is the length of the two fixed message pieces, 49 plus 33 characters, so only the
        // class text adds to it.
        int capacity = valueOf.length() + 82;
        String message = new StringBuilder(capacity).append("No appropriate constructor for exception of type ").append(valueOf)
                .append(" in response to chained exception").toString();
        throw new IllegalArgumentException(message, exc);
    }
}
