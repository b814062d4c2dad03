/*
 * Single-method interface that produces an object from a bk2 argument.
 */
package unnamed;

public interface Resolver {
    Object resolve(bk2 args);
}
