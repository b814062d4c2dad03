/*
 * Reaches Typeface.createFromFamiliesWithDefault by reflection. The lookup needs the font family
 * class to build a one-element array parameter type, alongside a String and two ints. Creating a
 * typeface wraps a single family into such an array and invokes the method statically with
 * "sans-serif" as the default family name.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflector extends TypefaceAccessor {
    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // Access checks are switched off so the later invoke can call a method that is not public;
        // a missing method surfaces as NoSuchMethodException from the lookup.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            Object objNewInstance = Array.newInstance(this.fontFamilyClass, 1);
            // The same boxed -1 is passed for both int parameters.
            Integer numValueOf = -1;
            Array.set(objNewInstance, 0, obj);
            Method method = this.createFromFamiliesWithDefaultMethod;
            return (Typeface) method.invoke(null, objNewInstance, "sans-serif", numValueOf, numValueOf);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers need not declare them.
            throw new RuntimeException(e);
        }
    }
}
