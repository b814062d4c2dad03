/*
 * Single-method interface that produces an untyped value on demand through get.
 */
package unnamed;

public interface Supplier {
    Object get();
}
