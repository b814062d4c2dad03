/*
 * Obtains the Unsafe instance through reflection and also offers that lookup as a privileged
 * action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    // Finds the Unsafe singleton by scanning its static fields
    public static Unsafe getUnsafe() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();

      // The first field whose value is an Unsafe wins; if none matches, null is returned.
      for (Field f : fields) {
         f.setAccessible(true);
         Object o = f.get(null);
         if (Unsafe.class.isInstance(o)) {
            return (Unsafe) Unsafe.class.cast(o);
         }
      }

      return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
      return getUnsafe();
    }
}
