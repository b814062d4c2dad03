/*
 * Immutable record of how one reflected Field is bound: its name, TypeAdapter, AdapterContext and
 * TypeKey, plus flags for serialized, deserialized, required and null-safe handling.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final TypeAdapter adapter;
    public final TypeKey accessor;
    public final Field field;
    public final AdapterContext typeInfo;
    public final boolean nullSafe;
    public final String name;
    public final boolean required;
    public final boolean serialized;
    public final boolean deserialized;

    /**
     * The first two booleans set serialized and deserialized, the one after the Field sets
     * required, and the last sets nullSafe, so callers must keep this argument order.
     */
    public FieldBinding(String str, boolean z, boolean z2, Field field, boolean z3, TypeAdapter typeAdapter, AdapterContext adapterContext, TypeKey access, boolean z4) {
        this.field = field;
        this.required = z3;
        this.adapter = typeAdapter;
        this.typeInfo = adapterContext;
        this.accessor = access;
        this.nullSafe = z4;
        this.name = str;
        this.serialized = z;
        this.deserialized = z2;
    }
}
