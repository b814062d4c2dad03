/*
 * Set of map keys whose iteration order and array copies come from list, while membership is
 * answered by looking the key up in map.
 */
package unnamed;

public final class ImmutableSetView extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient KeyList list;

    public ImmutableSetView(ImmutableMapBase map, KeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        return this.list.copyIntoArray(target);
    }

    @Override
    public final AbstractIterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        // map must be a RegularMap here, or size throws ClassCastException.
        RegularMap regularMap = (RegularMap) this.map;
        return regularMap.entryCount;
    }

    @Override
    public final ImmutableListBase getList() {
        throw null;
    }
}
