/*
 * Builds once, at class load, a lookup from each of the nine primitive classes, void included, to
 * its wrapper class, and publishes it read-only as primitiveToWrapper.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveTypes {
    public static final Map primitiveToWrapper;

    static {
        // Capacity 16 keeps the nine entries below the 0.75 load threshold of 12, so neither map
        // resizes.
        HashMap primMap = new HashMap(16);
        HashMap wrapMap = new HashMap(16);
        Class booleanType = Boolean.TYPE;
        primMap.put(booleanType, Boolean.class);
        wrapMap.put(Boolean.class, booleanType);
        Class byteType = Byte.TYPE;
        primMap.put(byteType, Byte.class);
        wrapMap.put(Byte.class, byteType);
        Class charType = Character.TYPE;
        primMap.put(charType, Character.class);
        wrapMap.put(Character.class, charType);
        Class doubleType = Double.TYPE;
        primMap.put(doubleType, Double.class);
        wrapMap.put(Double.class, doubleType);
        Class floatType = Float.TYPE;
        primMap.put(floatType, Float.class);
        wrapMap.put(Float.class, floatType);
        Class intType = Integer.TYPE;
        primMap.put(intType, Integer.class);
        wrapMap.put(Integer.class, intType);
        Class longType = Long.TYPE;
        primMap.put(longType, Long.class);
        wrapMap.put(Long.class, longType);
        Class shortType = Short.TYPE;
        primMap.put(shortType, Short.class);
        wrapMap.put(Short.class, shortType);
        // void is included, so looking up Void.TYPE yields Void.class.
        Class voidType = Void.TYPE;
        primMap.put(voidType, Void.class);
        wrapMap.put(Void.class, voidType);
        // Read-only view: put throws UnsupportedOperationException, and a class that is not
        // primitive, such as String.class, looks up as null.
        primitiveToWrapper = Collections.unmodifiableMap(primMap);
        Collections.unmodifiableMap(wrapMap);
    }
}
