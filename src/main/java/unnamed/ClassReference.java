/*
 * Wraps a Java Class as a KClassProvider whose equality and hash code follow the wrapped class,
 * and whose text form says that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference implements KClassProvider {

    /**
     * The underlying Java class corresponding to this KClass instance.
     */
    final public Class kotlinClass;


    public ClassReference(Class jClass) {
        this.kotlinClass = jClass;
    }


    @Override 
    final public boolean equals(Object other) {
        return other instanceof ClassReference
                && ObjectsUtil.equal(kotlinClass, ((ClassReference) other).kotlinClass);
    }


    @Override
    final public int hashCode() {
        // Calls hashCode on the wrapped class, so a null class passed to the constructor throws
        // here.
        return kotlinClass.hashCode();
    }

    
    @Override
    final public String toString() {
        return kotlinClass.toString() + " (Kotlin reflection is not available)";
    }


    @Override
    public final Class getJClass() {
        return kotlinClass;
    }

}
