/*
 * KindedCancellationException subtype that passes its string and int to the superclass unchanged.
 */
package unnamed;

public final class NamedIndexKey extends KindedCancellationException {
    public NamedIndexKey(String str, int i) {
        super(str, i);
    }
}
