/*
 * Declares a three-argument function that returns an Object.
 */
package unnamed;

public interface TriFunction extends Argument {
    Object invoke(Object obj, Object obj2, Object obj3);
}
