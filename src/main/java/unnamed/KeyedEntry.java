/*
 * Immutable pair of a Function1 key and a FourArgFunction value, exposing the key through
 * TypedKey.
 */
package unnamed;

public final class KeyedEntry implements TypedKey {
    public final Function1 key;
    public final FourArgFunction value;

    public KeyedEntry(Function1 key, FourArgFunction value) {
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.TypedKey
    public final Function1 getKey() {
        return this.key;
    }
}
