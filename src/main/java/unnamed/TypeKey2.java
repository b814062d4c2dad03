/*
 * Key naming a type plus a qualifier class. of() uses NoQualifier as the marker for an unqualified
 * type.
 */
package unnamed;

public final class TypeKey2 {
    
    public final Class qualifier;
    public final Class type;
    
    public TypeKey2(Class cls, Class cls2) {
        this.qualifier = cls;
        this.type = cls2;
    }
    
    public static TypeKey2 of(Class cls) {
        return new TypeKey2(NoQualifier.class, cls);
    }
    
    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal even with the
        // same fields.
        if (obj == null || TypeKey2.class != obj.getClass()) {
            return false;
        }
        TypeKey2 other = (TypeKey2) obj;
        if (!this.type.equals(other.type)) {
            return false;
        }
        return this.qualifier.equals(other.qualifier);
    }
    
    @Override
    public int hashCode() {
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }
    
    @Override
    public String toString() {
        Class cls = this.type;
        Class cls2 = this.qualifier;
        // An unqualified key prints just the type name; a qualified key prints "@" followed by the
        // qualifier name, a space and the type name.
        if (cls2 == NoQualifier.class) {
            return cls.getName();
        }
        return "@" + cls2.getName() + " " + cls.getName();
    }
}
