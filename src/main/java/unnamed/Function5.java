/*
 * Declares a five-argument function type returning Object, extending Argument.
 */
package unnamed;

public interface Function5 extends Argument {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
