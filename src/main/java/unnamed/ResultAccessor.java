/*
 * Accessor keyed by a ListSpec that reports Codec.SCHEMA as its schema. It reads a value by
 * casting the container to BundleResult and returning getData, and a null container fails at
 * getClass.
 */
package unnamed;

public final class ResultAccessor extends Accessor {
    public final ListSpec key;

    public ResultAccessor(ListSpec key) {
        this.key = key;
    }

    @Override
    public final ListSpec getKey() {
        return this.key;
    }

    @Override
    public final Descriptor getSchema() {
        return Codec.SCHEMA;
    }

    @Override
    public final Object getValue(Descriptor container) {
        BundleResult dataBundle = (BundleResult) container;
        dataBundle.getClass();
        return dataBundle.getData();
    }
}
