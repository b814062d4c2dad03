/*
 * Wraps a TriFunction, given at construction, as a public final delegate field.
 */
package unnamed;

public final class ScopedWrapper implements EventListener2 {
    public final TriFunction delegate;

    public ScopedWrapper(TriFunction triFunction) {
        this.delegate = triFunction;
    }
}
