/*
 * Builds type adapters for one of several type families, chosen by factoryKind at construction.
 * Kind 0 handles collections, kind 1 handles types carrying an AdapterAnnotation, and kind 2
 * handles maps. Any other kind returns the stored CalendarAdapter for Calendar and
 * GregorianCalendar. For kinds 0 to 2 the stored object is an Owner whose getConstructor supplies
 * instances, while element, key and value adapters are fetched from the AdapterContext. A null
 * result from create means the type is declined.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

public final class MultiTypeAdapterFactory implements AdapterFactory {
    public final int factoryKind;
    public final Object typeAdapter;

    public MultiTypeAdapterFactory(int i, Object obj) {
        this.factoryKind = i;
        this.typeAdapter = obj;
    }

    /**
     * Instantiates the annotation's value class through the owner. A TypeAdapter is used as is,
     * and an AdapterFactory is asked to create one for typeToken. Anything else is reported
     * through Checks.report and null is returned. A non-null adapter is wrapped as
     * AtomicTypeAdapter(adapter, 2) only when nullSafe() is true.
     */
    public static TypeAdapter createFromAnnotation(Owner owner, AdapterContext adapterContext, TypeKey typeToken, AdapterAnnotation adapterAnnotation) {
        TypeAdapter createTypeAdapter;
        Object construct = owner.getConstructor(new TypeKey(adapterAnnotation.value())).construct();
        if (construct instanceof TypeAdapter) {
            createTypeAdapter = (TypeAdapter) construct;
        } else if (construct instanceof AdapterFactory) {
            createTypeAdapter = ((AdapterFactory) construct).create(adapterContext, typeToken);
        } else {
            Checks.report("Invalid attempt to bind an instance of ", construct.getClass().getName(), " as a @JsonAdapter for ", ChannelFactory.typeToString(typeToken.type), ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            return null;
        }
        return (createTypeAdapter == null || !adapterAnnotation.nullSafe()) ? createTypeAdapter : new AtomicTypeAdapter(createTypeAdapter, 2);
    }

    @Override // unnamed.AdapterFactory
    public final TypeAdapter create(AdapterContext adapterContext, TypeKey typeToken) {
        TypeAdapter adapter;
        switch (this.factoryKind) {
            case 0:
                Type type = typeToken.type;
                Class cls = typeToken.rawClass;
                if (!Collection.class.isAssignableFrom(cls)) {
                    return null;
                }
                // A wildcard such as ? extends List<String> is replaced by its first upper bound
                // before resolving.
                if (type instanceof WildcardType) {
                    type = ((WildcardType) type).getUpperBounds()[0];
                }
                BaseStatusBarStyle.checkArgument(Collection.class.isAssignableFrom(cls));
                Type type2 = type;
                Type resolve = ChannelFactory.resolve(type2, cls, ChannelFactory.getSupertype(type2, cls, Collection.class), new HashSet());
                if (resolve instanceof WildcardType) {
                    resolve = ((WildcardType) resolve).getUpperBounds()[0];
                }
                // The element type is the first type argument of the resolved Collection type, or
                // Object when that type is not parameterized, as with a raw collection.
                Type elementType = resolve instanceof ParameterizedType ? ((ParameterizedType) resolve).getActualTypeArguments()[0] : Object.class;
                return new ContainerAdapter(adapterContext, elementType, adapterContext.getAdapter(new TypeKey(elementType)), ((Owner) this.typeAdapter).getConstructor(typeToken));
            case 1:
                AdapterAnnotation adapterAnnotation = (AdapterAnnotation) typeToken.rawClass.getAnnotation(AdapterAnnotation.class);
                if (adapterAnnotation == null) {
                    return null;
                }
                return createFromAnnotation((Owner) this.typeAdapter, adapterContext, typeToken, adapterAnnotation);
            case 2:
                Type type3 = typeToken.type;
                if (!Map.class.isAssignableFrom(typeToken.rawClass)) {
                    return null;
                }
                Class<?> rawType = ChannelFactory.getRawType(type3);
                Type[] typeArguments;
                // Properties is fixed to String keys and String values without resolving its Map
                // supertype.
                if (type3 == Properties.class) {
                    typeArguments = new Type[]{String.class, String.class};
                } else {
                    if (type3 instanceof WildcardType) {
                        type3 = ((WildcardType) type3).getUpperBounds()[0];
                    }
                    BaseStatusBarStyle.checkArgument(Map.class.isAssignableFrom(rawType));
                    Type resolve2 = ChannelFactory.resolve(type3, rawType, ChannelFactory.getSupertype(type3, rawType, Map.class), new HashSet());
                    // A map type that does not resolve to a parameterized type gets Object keys
                    // and values.
                    typeArguments = resolve2 instanceof ParameterizedType ? ((ParameterizedType) resolve2).getActualTypeArguments() : new Type[]{Object.class, Object.class};
                }
                Type type4 = typeArguments[0];
                // Key types boolean and Boolean use BuiltinAdapters.BOOLEAN_FACTORY. For
                // Map<Boolean, Integer>, the key adapter is BOOLEAN_FACTORY and the value adapter
                // comes from the context for Integer.
                if (!(type4 == Boolean.TYPE || type4 == Boolean.class)) {
                    type4 = null;
                }
                if (type4 != null) {
                    adapter = BuiltinAdapters.BOOLEAN_FACTORY;
                } else {
                    adapter = adapterContext.getAdapter(new TypeKey(typeArguments[0]));
                }
                return new MapTypeAdapter(this, adapterContext, typeArguments[0], adapter, typeArguments[1], adapterContext.getAdapter(new TypeKey(typeArguments[1])), ((Owner) this.typeAdapter).getConstructor(typeToken));
            default:
                Class cls2 = typeToken.rawClass;
                // This is an exact class comparison, so any Calendar subclass other than
                // GregorianCalendar gets null.
                if (cls2 == Calendar.class || cls2 == GregorianCalendar.class) {
                    return (CalendarAdapter) this.typeAdapter;
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.factoryKind) {
            // Only kind 3 has a custom description; other kinds fall back to Object's toString.
            case 3:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarAdapter) this.typeAdapter) + "]";
            default:
                return super.toString();
        }
    }
}
