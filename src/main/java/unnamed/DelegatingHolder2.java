/*
 * An ItemHolder that only keeps the DataSupplier given to its constructor.
 */
package unnamed;

public final class DelegatingHolder2 implements ItemHolder {

    public final DataSupplier delegate;

    public DelegatingHolder2(DataSupplier delegate) {
        this.delegate = delegate;
    }
}
