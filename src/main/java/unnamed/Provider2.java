/*
 * Argument subtype that supplies a value through a no-argument invoke.
 */
package unnamed;

public interface Provider2 extends Argument {
    Object invoke();
}
