/*
 * Accessor fixed to a single ListSpec value. It reports RequiredFields.nullInstance as its type
 * and extracts by reading the date from a DateFields.
 */
package unnamed;

public final class ValueKeyAdapter extends Accessor {
    
    public final ListSpec value;
    
    public ValueKeyAdapter(ListSpec value) {
        this.value = value;
    }
    
    @Override
    public final ListSpec getValue() {
        return this.value;
    }
    
    @Override
    public final FieldsCopyable getType() {
        return RequiredFields.nullInstance;
    }
    
    @Override
    public final Object extract(FieldsCopyable fieldsCopyable) {
        // Any argument that is not a DateFields throws ClassCastException.
        return ((DateFields) fieldsCopyable).getDate();
    }
}
