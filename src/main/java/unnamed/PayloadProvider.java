/*
 * Abstract supplier whose subclasses return a Payload from a no-argument get.
 */
package unnamed;

public abstract class PayloadProvider {
    public abstract Payload get();
}
