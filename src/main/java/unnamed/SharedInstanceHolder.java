/*
 * Holds one ValueWrapperAdapter, taken from SharedInstances.LAZY_VALUE when this class is first
 * initialized.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final ValueWrapperAdapter value = (ValueWrapperAdapter)SharedInstances.LAZY_VALUE.getValue();
}
