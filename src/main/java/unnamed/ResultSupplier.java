/*
 * Single-method interface for objects that produce an Argument result.
 */
package unnamed;

public interface ResultSupplier {
    Argument getResult();
}
