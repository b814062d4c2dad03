/*
 * Bound property reference whose index field chooses which field get reads from the receiver,
 * casting the receiver to the matching type. invoke just calls get, and computeReflected returns
 * the object itself.
 */
package unnamed;

public final class PropertyReference extends BoundPropertyReference implements ReadableProperty {

    public int index;

    public final ReflectedCallable computeReflected() {
        // Touches the factory before returning this object as its own reflected form.
        ReflectionHolder.factory.getClass();
        return this;
    }

    // Reads the property selected by index from the bound receiver
    public final Object get() {
        // Indexes 0 to 7 each map to one field, and any other value, negative included, reads
        // nanoseconds. A receiver of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                return ((DateFields) this.receiver).day;
            case 1:
                return ((TimeFields) this.receiver).hours;
            case 2:
                return ((TimeFields) this.receiver).minutes;
            case 3:
                return ((TimeFields) this.receiver).seconds;
            case 4:
                return ((DateFields) this.receiver).month;

            case 5:
                return ((SignedIntTriple) this.receiver).first;

            case 6:

                return ((SignedIntTriple) this.receiver).second;

            case 7:
                return ((SignedIntTriple) this.receiver).third;

            default:
                return ((TimeFields) this.receiver).nanoseconds;
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }

    /**
     * The index starts at 0, so get reads day until the index is changed.
     */
    protected PropertyReference() {
        super(null, null, null, null, 0);
    }
}
