/*
 * Annotation value holding a single string, with equality, hashing and printing based on that
 * string.
 */
package unnamed;

public final class StringAnnotation implements AnnotationValue
{
    public final String value;
    
    public StringAnnotation(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Both equals and hashCode dereference value, so they need it to be non-null.
        return o instanceof StringAnnotation && this.value.equals(((StringAnnotation)o).value);
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StringAnnotation(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
