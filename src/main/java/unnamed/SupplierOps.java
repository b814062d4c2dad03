/*
 * A provider whose kind decides how invoke builds a new ResourceConstants: ZERO_SUPPLIER, which is
 * kind 0, converts a fixed int through ObjectsUtil.fromInt, while DEFAULT_SUPPLIER and every other
 * kind use ResourceConstants.DEFAULT_VALUE.
 */
package unnamed;

public final class SupplierOps implements Provider2 {
    public static final SupplierOps DEFAULT_SUPPLIER;
    public static final SupplierOps ZERO_SUPPLIER;
    public final int kind;

    static {
        ZERO_SUPPLIER = new SupplierOps(0);
        DEFAULT_SUPPLIER = new SupplierOps(1);
    }

    public SupplierOps(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long value = ObjectsUtil.fromInt(1308617531);
                return new ResourceConstants(value);
            default:
                return new ResourceConstants(ResourceConstants.DEFAULT_VALUE);
        }
    }
}
