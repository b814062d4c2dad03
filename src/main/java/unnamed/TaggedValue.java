/*
 * Immutable pair of an integer kind and an arbitrary payload object.
 */
package unnamed;

public final class TaggedValue {
    public final Object payload;
    public final int kind;

    public TaggedValue(int i, Object obj) {
        this.payload = obj;
        this.kind = i;
    }
}
