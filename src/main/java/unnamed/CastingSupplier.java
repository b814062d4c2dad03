/*
 * Reads a ValueSource on each invoke and casts the result by kind. Kind 0 gives a PrimaryResult
 * and any other kind gives a SecondaryResult. A FailureMarker value becomes null.
 */
package unnamed;

public final class CastingSupplier implements Provider2 {
    public final int kind;
    public final ValueSource source;

    public CastingSupplier(ValueSource prop, int type) {
        this.kind = type;
        this.source = prop;
    }

    @Override
    public final Object invoke() {
        int type;
        type = this.kind;
        ValueSource prop = this.source;
        switch (type) {
            case 0:
                Object value0 = prop.get();
                // A value that is neither a FailureMarker nor the expected type makes the cast
                // throw ClassCastException.
                return value0 instanceof FailureMarker ? null : (PrimaryResult)value0;
            default:
                Object value1 = prop.get();
                return value1 instanceof FailureMarker ? null : (SecondaryResult)value1;
        }
    }
}
