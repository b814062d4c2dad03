/*
 * Forces reflective access to fields and methods for JSON serialization. The constructor looks up
 * the sun.misc.Unsafe singleton and the AccessibleObject.override field, leaving either one null
 * when it is unavailable. makeAccessible writes true into override through Unsafe.putBoolean at
 * that field's offset. Failing that, it falls back to setAccessible(true) and turns a
 * SecurityException into a JsonAccessException.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsafeAccessibleOverrider extends ReflectionAccess {
    public static Class unsafeClass;
    public final Object unsafeInstance;
    public final Field overrideField;

    public UnsafeAccessibleOverrider() {
        Field field = null;
        Object unsafe = null;
        try {
            // Any failure here, such as a missing class, an absent field or refused access, leaves
            // the Unsafe instance null.
            unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            unsafe = declaredField.get(null);
        } catch (Exception unused) {
        }
        this.unsafeInstance = unsafe;
        try {
            // When the lookup fails, overrideField stays null and only the setAccessible path
            // below is used.
            field = AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException unused2) {
        }
        this.overrideField = field;
    }

    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        Object unsafe = this.unsafeInstance;
        if (unsafe != null) {
            Field field = this.overrideField;
            if (field != null) {
                try {
                    // set AccessibleObject.override directly through Unsafe
                    long overrideOffset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, field);
                    // The Unsafe methods are fetched by reflection on every call; any exception in
                    // this block drops through to setAccessible.
                    Method putBoolean = unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class);
                    putBoolean.invoke(unsafe, accessibleObject, overrideOffset, Boolean.TRUE);
                    return;
                } catch (Exception unused) {
                }
            }
        }
        try {
            accessibleObject.setAccessible(true);
        } catch (SecurityException e) {
            throw new JsonAccessException("Gson couldn't modify fields for " + accessibleObject
                    + "\nand sun.misc.Unsafe not found.\nEither write a custom type adapter, or make fields accessible, or include sun.misc.Unsafe.",
                    e);
        }
    }
}
