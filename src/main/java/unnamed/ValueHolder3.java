/*
 * A value holder that exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder3 extends ValueHolderBase {
    Object getValue();
}
