/*
 * Immutable wrapper that carries a single long as a Tagged object.
 */
package unnamed;

public final class LongHolder implements Tagged
{
    public final long value;
    
    public LongHolder(final long value) {
        this.value = value;
    }
}
