/*
 * Accessor that turns a ParsedFieldsAdapter into a DateTimeValue made from its date and time
 * fields. It reports ValueSchema.INSTANCE as its schema and the given ListSpec as its source.
 */
package unnamed;

public final class ValueWrapperAdapter extends Accessor {
    public final ListSpec source;

    public ValueWrapperAdapter(ListSpec listSpec) {
        this.source = listSpec;
    }

    @Override // unnamed.Accessor
    public final Object decodeValue(Descriptor descriptor) {
        // Any other Descriptor type fails here with ClassCastException.
        ParsedFieldsAdapter parsed = (ParsedFieldsAdapter) descriptor;
        return new DateTimeValue(parsed.dateFields.toDate(), parsed.timeFields.toTime());
    }

    @Override // unnamed.Accessor
    public final Descriptor getSchema() {
        return ValueSchema.INSTANCE;
    }

    @Override // unnamed.Accessor
    public final ListSpec getSource() {
        return this.source;
    }
}
