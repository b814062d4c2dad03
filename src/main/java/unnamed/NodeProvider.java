/*
 * Source of a LongTransform, returned through its single getNode method.
 */
package unnamed;

public interface NodeProvider {
    LongTransform getNode();
}
