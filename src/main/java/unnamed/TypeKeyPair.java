/*
 * TypedKey holding a type function and a key descriptor. getKey always returns null, and getType
 * returns the stored function.
 */
package unnamed;

public final class TypeKeyPair implements TypedKey {
    public final Function1 type;
    public final KeyDescriptor descriptor;

    public TypeKeyPair(Function1 function1, KeyDescriptor descriptor) {
        this.type = function1;
        this.descriptor = descriptor;
    }

    @Override // unnamed.TypedKey
    public final Function1 getKey() {
        // Always null. No key function is stored.
        return null;
    }

    @Override // unnamed.TypedKey
    public final Function1 getType() {
        return this.type;
    }
}
