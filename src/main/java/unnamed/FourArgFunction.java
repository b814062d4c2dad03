/*
 * Declares a function that takes four objects and returns an object.
 */
package unnamed;

public interface FourArgFunction extends Argument {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
