/*
 * Immutable pair of two objects. The shorter constructors fill each missing slot with
 * SystemHelper.sTypeFour rather than null.
 */
package unnamed;

public final class ObjectPair
{
    public final Object first;
    public final Object second;
    
    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
    
    public ObjectPair() {
        this(SystemHelper.sTypeFour, SystemHelper.sTypeFour);
    }
    
    public ObjectPair(final Object o) {
        this(o, SystemHelper.sTypeFour);
    }
}
