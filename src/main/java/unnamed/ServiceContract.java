/*
 * Extends ValueSupplier without declaring any members of its own.
 */
package unnamed;

public interface ServiceContract extends ValueSupplier {
}
