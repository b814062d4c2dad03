/*
 * Wraps a reflected property so it is set once and read with a check: apply2 stores a value only
 * when the field is empty, and get throws when the field is unset.
 */
package unnamed;

public final class RequiredFieldAccessor implements Transformer3 {
    public final ReflectedPropertyBase field;
    public RequiredFieldAccessor(ReflectedPropertyBase property) {
        super();
        this.field = property;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        // Returns null when the value is newly stored or equal to the current one, so setting "a"
        // over "a" is accepted silently.
        Object object = field.get(p1);
        if(object == null) {
            field.setValue(p1, p2);
            return null;
        }
        if(object.equals(p2))
            return null;
        // a different value is already set: hand it back
        return object;
    }

    public final Object get(Object p1) {
        Object object = field.get(p1);
        if(object == null)
            throw new IllegalStateException("Field " + getName() + " is not set");
        return object;
    }

    @Override
    public final String getName() {
        // The property must also implement NamedReference, or this cast throws.
        return ((NamedReference)field).getName();
    }
}
