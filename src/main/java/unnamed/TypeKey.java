/*
 * Hash-map key for a reflective Type. The type is canonicalized once, its raw class and hash are
 * computed in the constructor, and equality uses typesEqual on the canonical forms.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeKey {

    public final Type type;
    public final int hash;
    public final Class rawClass;


    public TypeKey(Type type) {
        // A null type throws NullPointerException.
        type.getClass();
        this.type = CoroutineUtils.canonicalize(type);
        this.rawClass = CoroutineUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeKey) {
            return CoroutineUtils.typesEqual(this.type, ((TypeKey) obj).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.typeToString(this.type);
    }
}
