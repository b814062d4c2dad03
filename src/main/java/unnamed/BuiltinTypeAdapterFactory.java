/*
 * Picks adapters for built-in types, with the integer kind deciding which single family this
 * factory instance recognizes. create returns null whenever the requested type is outside that
 * family, so the caller can try another factory. For arrays and Timestamp it first asks the
 * context for a nested adapter (the element type's, or Date's) and wraps it. Date-like kinds get a
 * DateTypeAdapter, and each of those kinds uses its own mode number.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class BuiltinTypeAdapterFactory implements AdapterFactory {
    /**
     * Kinds 0 to 5 select arrays, java.util.Date, Object, java.sql.Date, Time and Timestamp; every
     * other value selects enums.
     */
    public final int kind;

    public BuiltinTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypeAdapter create(AdapterContext context, TypeKey typeKey) {
        switch (kind) {
            case 0:
                Type type = typeKey.type;
                // Arrays arrive either as GenericArrayType (for example T[] or List<String>[]) or
                // as a Class whose isArray is true; anything else is not handled here.
                if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class<?>) type).isArray())) {
                    return null;
                }
                
                Type elementType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class<?>) type).getComponentType();
                
                // The element adapter comes from the context, so nested arrays such as int[][]
                // recurse back through this same case.
                TypeAdapter elementAdapter = context.getAdapter(new TypeKey(elementType));
                
                return new ContainerAdapter(context, elementAdapter, CoroutineUtils.getRawType(elementType));
            
            case 1:
                if (typeKey.rawClass == Date.class) {
                    return new DateTypeAdapter(2);
                }
                return null;
            
            case 2:
                if (typeKey.rawClass == Object.class) {
                    return new ObjectTypeAdapter(context);
                }
                return null;
            
            case 3:
                if (typeKey.rawClass == java.sql.Date.class) {
                    return new DateTypeAdapter(0);
                }
                return null;
            
            case 4:
                if (typeKey.rawClass == Time.class) {
                    return new DateTypeAdapter(1);
                }
                return null;
            
            case 5:
                if (typeKey.rawClass == Timestamp.class) {
                    TypeAdapter dateAdapter = context.getAdapter(new TypeKey(Date.class));
                    // Timestamp does not get its own date adapter; it wraps whatever adapter the
                    // context supplies for java.util.Date.
                    return new AtomicTypeAdapter(dateAdapter, 3);
                }
                return null;
            
            default:
                // Enum.class itself is rejected. An enum constant with a body is an anonymous
                // subclass whose isEnum() is false, so its superclass is used to reach the
                // declared enum.
                if (Enum.class.isAssignableFrom(typeKey.rawClass) && typeKey.rawClass != Enum.class) {
                    Class<?> enumClass = typeKey.rawClass.isEnum() ? typeKey.rawClass : typeKey.rawClass.getSuperclass();
                    return new ContainerAdapter(enumClass);
                }
                return null;
        }
    }
}
