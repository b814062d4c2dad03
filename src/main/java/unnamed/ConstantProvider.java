/*
 * Extractor that ignores the ClientSettings passed to extract and returns the object given to its
 * constructor.
 */
package unnamed;

public final class ConstantProvider implements Extractor {
    public final int index;
    public final Object value;

    public ConstantProvider(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override // unnamed.Extractor
    public final Object extract(ClientSettings clientSettings) {
        int i = this.index;
        return this.value;
    }
}
